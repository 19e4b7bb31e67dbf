SELECT t.trid AS "trid", t.dsc AS "dsc", t.path AS "path", t.status AS "status", t.endepoch AS "endepoch",
       t.uid_fancy AS "uid_fancy", t.appr AS "appr", t.tag AS "tag",
       COALESCE(t.catid, -1) AS "catid", COALESCE(c.cat, 'NA') AS "cat"
FROM trdtbl t LEFT JOIN cattbl c ON c.catid = t.catid WHERE t.comm = 0 AND t.uid_fancy = :usrid ORDER BY t.trid
