SELECT calleeid AS "usrid", COUNT(*) AS "count", date AS "date" FROM calltbl {fltr} AND calleeid <> -1
GROUP BY calleeid, date ORDER BY date, calleeid
