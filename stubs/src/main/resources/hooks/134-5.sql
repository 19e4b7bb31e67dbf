SELECT usrid AS "usrid", usrname AS "usrname", contactno AS "mobno", salesperson AS "salesperson", chptr AS "chptr"
FROM usrtbl WHERE contactno = :mobno
