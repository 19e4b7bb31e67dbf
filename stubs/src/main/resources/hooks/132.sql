SELECT b.bcnid AS "bcnid", b.mac AS "mac", CASE WHEN b.asmblstat = 'NA' THEN 0 ELSE 1 END AS "assembled",
       b.asmblstat AS "assembledstat", b.burnt AS "burnt", CASE WHEN b.teststatus = 'NA' THEN 0 ELSE 1 END AS "tested",
       b.bcntype AS "bcntype",
       COALESCE((SELECT MIN(spusrid) FROM cpsptbl WHERE cpusrid = b.customer), -1) AS "salesperson",
       b.customer AS "customer", CASE WHEN b.customer = -1 THEN 'NA' ELSE CAST(b.price AS VARCHAR) END AS "soldat",
       b.soldepoch AS "soldepoch", b.batchid AS "batchid", b.pkgstat AS "pkgstat", COALESCE(t.batch, 'NA') AS "batch",
       b.teststatus AS "teststatus", b.model AS "model", b.bname AS "bname",
       CASE WHEN b.teststatus = 'NA' THEN 0 ELSE 1 END AS "reset"
FROM bcntbl b LEFT JOIN bchtbl t ON t.batchid = b.batchid
WHERE CASE :key WHEN '7' THEN b.batchid = -1 AND b.customer = -1 ELSE b.mac ILIKE '%' || :search || '%' END
ORDER BY b.bcnid
