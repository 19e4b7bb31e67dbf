SELECT callerid AS "usrid", COUNT(*) AS "count", date AS "date" FROM calltbl {fltr} AND callerid <> -1
GROUP BY callerid, date ORDER BY date, callerid
