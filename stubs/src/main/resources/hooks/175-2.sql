SELECT catid AS "usrid", cat AS "usrname", status AS "contactno" FROM cattbl ORDER BY catid
