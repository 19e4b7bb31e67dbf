SELECT qtreftbl.reuid AS "reuid", usrtbl.usrname AS "usrname", qtreftbl.dt AS "count"
FROM qtreftbl, usrtbl WHERE usrtbl.usrid = qtreftbl.usrid AND qtreftbl.reuid = :usrid {fltr}
ORDER BY qtreftbl.dt, qtreftbl.usrid
