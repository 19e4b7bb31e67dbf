SELECT vendid AS "vendid" FROM vendtbl WHERE usrid = :usrid
