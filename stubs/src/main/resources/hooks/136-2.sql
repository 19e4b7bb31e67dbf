SELECT t.batchid AS "batchid", t.batch AS "batch", SUM(b.price) AS "sum", COUNT(*) AS "qty"
FROM bchtbl t JOIN bcntbl b ON b.batchid = t.batchid
WHERE b.customer = :chptr
GROUP BY t.batchid, t.batch ORDER BY t.batchid
