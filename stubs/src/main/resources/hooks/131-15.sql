UPDATE bcntbl SET batchid = :batchid, teststatus = 'NA' WHERE bcnid = :bcnid AND customer = -1 AND EXISTS (SELECT 1 FROM bchtbl WHERE batchid = :batchid)
