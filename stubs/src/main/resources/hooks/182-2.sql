SELECT a.name AS "areaname", COUNT(*) AS "count" FROM qtreftbl, usrtbl, loctbl a
WHERE qtreftbl.usrid = usrtbl.usrid AND usrtbl.areaid = a.locid {fltr}
GROUP BY a.locid, a.name ORDER BY a.name
