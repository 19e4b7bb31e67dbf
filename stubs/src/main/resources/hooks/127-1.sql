SELECT usrtbl.usrname || ' - ' || usrtbl.contactno AS "usrname", COUNT(*) AS "count"
FROM calltbl, usrtbl {fltr}
GROUP BY usrtbl.usrid, usrtbl.usrname, usrtbl.contactno ORDER BY usrtbl.usrid
