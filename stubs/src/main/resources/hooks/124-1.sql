SELECT (SELECT COUNT(*) FROM usrtbl WHERE dt = :today) AS "today",
       (SELECT COUNT(*) FROM usrtbl WHERE dt > :weekfrom  AND dt <= :today) AS "week",
       (SELECT COUNT(*) FROM usrtbl WHERE dt > :monthfrom AND dt <= :today) AS "month",
       (SELECT COUNT(*) FROM usrtbl WHERE dt > :yearfrom  AND dt <= :today) AS "year",
       (SELECT COUNT(*) FROM usrtbl) AS "total"
