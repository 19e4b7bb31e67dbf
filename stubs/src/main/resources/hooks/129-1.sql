SELECT COUNT(*) AS "count", dt AS "date" FROM usrtbl {fltr} GROUP BY dt ORDER BY dt
