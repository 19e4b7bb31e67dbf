SELECT b.bcnid AS "bcnid", b.mac AS "mac", b.bname AS "bname", b.bcntype AS "bcntype", b.asmblstat AS "asmblstat",
       b.teststatus AS "teststat", CASE WHEN b.customer = -1 THEN 'NA' ELSE CAST(b.price AS VARCHAR) END AS "soldat",
       b.soldepoch AS "soldepoch", b.frmver AS "frmver",
       b.customer AS "custusrid", COALESCE(cu.usrname, 'NA') AS "customer",
       COALESCE(sp.usrid, -1) AS "slsmanusrid", COALESCE(sp.usrname, 'NA') AS "slsman",
       b.customer AS "chptrusrid", COALESCE(cu.usrname, 'NA') AS "chptr"
FROM bcntbl b LEFT JOIN usrtbl cu ON cu.usrid = b.customer
     LEFT JOIN usrtbl sp ON sp.usrid = (SELECT MIN(spusrid) FROM cpsptbl WHERE cpusrid = b.customer)
WHERE b.batchid = :batchid ORDER BY b.bcnid
