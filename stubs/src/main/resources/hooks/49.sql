SELECT locid AS "id", name AS "name", code AS "code" FROM loctbl
 WHERE lvl = :key AND (:key = '0' OR parent = :id) ORDER BY name
