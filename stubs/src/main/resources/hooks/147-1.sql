SELECT (SELECT COUNT(*) FROM bchtbl WHERE qrbcn = 0) AS "totalqbcn",
       (SELECT COUNT(*) FROM bchtbl WHERE qrbcn = 1) AS "totalqrqt",
       COUNT(CASE WHEN t.qrbcn = 0 AND b.customer = -1 AND b.teststatus = 'NA'  THEN 1 END) AS "bcnup",
       COUNT(CASE WHEN t.qrbcn = 1 AND b.customer = -1 AND b.teststatus = 'NA'  THEN 1 END) AS "qrup",
       COUNT(CASE WHEN t.qrbcn = 0 AND b.customer = -1 AND b.teststatus <> 'NA' THEN 1 END) AS "bcnburnt",
       COUNT(CASE WHEN t.qrbcn = 1 AND b.customer = -1 AND b.teststatus <> 'NA' THEN 1 END) AS "qrburnt",
       COUNT(CASE WHEN t.qrbcn = 0 AND b.customer <> -1 THEN 1 END) AS "bcnsold",
       COUNT(CASE WHEN t.qrbcn = 1 AND b.customer <> -1 THEN 1 END) AS "qrsold"
FROM bcntbl b JOIN bchtbl t ON t.batchid = b.batchid
