UPDATE usrtbl SET chptr = 1 WHERE usrid = :bcnid
