UPDATE bcntbl SET batchid = -1, teststatus = 'NA' WHERE bcnid = :bcnid AND batchid = :batchid AND customer = -1
