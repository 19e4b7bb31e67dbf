SELECT u.usrid AS "usrid", u.usrname AS "usrname", u.contactno AS "contact",
       COALESCE((SELECT MAX(date) FROM calltbl WHERE callerid = u.usrid), '0001-01-01') AS "callerdate",
       COALESCE((SELECT MAX(date) FROM calltbl WHERE calleeid = u.usrid), '0001-01-01') AS "calleedate"
FROM usrtbl u
WHERE u.usrid NOT IN (SELECT callerid FROM calltbl {fltr}) AND u.usrid NOT IN (SELECT calleeid FROM calltbl {fltr})
ORDER BY u.usrid
