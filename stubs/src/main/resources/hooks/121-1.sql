SELECT p.pname AS "pname", u.usrname AS "usrname", COUNT(*) AS "count"
FROM burntbl b, proftbl p, vendtbl v, usrtbl u
WHERE b.profid = p.id AND p.vendid = v.vendid AND v.usrid = u.usrid {fltr}
GROUP BY p.id, p.pname, u.usrname ORDER BY p.id
