SELECT v.vendid AS "vendid", v.usrid AS "usrid", u.usrname AS "usrname", v.gstno AS "gstno", v.cin AS "cin",
       v.panno AS "panno", v.areaid AS "areaidd", a.name AS "areaname", a.code AS "pin",
       v.aprvsts AS "aprvsts", v.panpath AS "panpath", u.contactno AS "contactno"
FROM vendtbl v JOIN usrtbl u ON u.usrid = v.usrid JOIN loctbl a ON a.locid = v.areaid
WHERE v.aprvsts = :stat AND (:areaid = '-1' OR v.areaid = :areaid) ORDER BY v.vendid
