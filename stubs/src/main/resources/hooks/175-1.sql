SELECT usrid AS "usrid", usrname AS "usrname", contactno AS "contactno" FROM usrtbl WHERE org = :path ORDER BY usrid
