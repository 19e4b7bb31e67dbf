SELECT id AS "id", pname AS "pname", COALESCE(link, 'NA') AS "link", uid AS "uid",
       data AS "data", tag AS "tag", COALESCE(spd, id) AS "spd"
FROM proftbl WHERE enabled = 1 AND (:lang = 'ALL' OR lang = :lang) ORDER BY id
