SELECT dt AS "dt", COUNT(*) AS "count" FROM usrtbl WHERE dt >= :dt AND dt <= :today GROUP BY dt ORDER BY dt
