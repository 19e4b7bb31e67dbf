SELECT qtreftbl.reuid AS "reuid", usrtbl.usrname AS "usrname", COUNT(*) AS "count"
FROM qtreftbl, usrtbl WHERE usrtbl.usrid = qtreftbl.reuid {fltr}
GROUP BY qtreftbl.reuid, usrtbl.usrname ORDER BY qtreftbl.reuid
