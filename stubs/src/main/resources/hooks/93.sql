SELECT usrid AS "usrid", usrname AS "usrname" FROM usrtbl WHERE contactno = TRIM(:mobno)
