SELECT t.batchid AS "batchid", t.batch AS "batch", SUM(b.price) AS "sum", COUNT(*) AS "qty"
FROM bchtbl t JOIN bcntbl b ON b.batchid = t.batchid
WHERE t.status = 1 AND b.customer = -1
GROUP BY t.batchid, t.batch ORDER BY t.batchid
