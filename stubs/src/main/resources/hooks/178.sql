SELECT u.usrid AS "usrid", u.usrname AS "usrname", u.contactno AS "contactno", t.sdate AS "sdate", t.endepoch AS "epoch"
FROM trdtbl t JOIN usrtbl u ON u.usrid = t.uid_fancy WHERE t.path = :path ORDER BY u.usrid
