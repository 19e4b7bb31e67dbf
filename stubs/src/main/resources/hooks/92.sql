SELECT a.locid AS "areaid", a.name AS "areaname", a.code AS "pin", co.name AS "countryname",
       s.name AS "statename", d.name AS "distname", t.name AS "talukname", c.name AS "cityname"
FROM loctbl a JOIN loctbl c ON c.locid = a.parent JOIN loctbl t ON t.locid = c.parent
     JOIN loctbl d ON d.locid = t.parent JOIN loctbl s ON s.locid = d.parent JOIN loctbl co ON co.locid = s.parent
WHERE a.lvl = 5 AND (a.name ILIKE '%' || :searchitem || '%' OR a.code ILIKE '%' || :searchitem || '%')
ORDER BY a.locid
