UPDATE bcntbl SET customer = :usrid, soldepoch = :now WHERE batchid = :bcnid AND customer = -1
