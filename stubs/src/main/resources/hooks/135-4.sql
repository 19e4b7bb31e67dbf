SELECT m.salseid AS "salseid", m.cpusrid AS "cpusrid", cp.usrname AS "cp", m.spusrid AS "spusrid",
       sp.usrname AS "sp", m.status AS "status", m.cpusrid || '-' || m.spusrid AS "key"
FROM cpsptbl m JOIN usrtbl cp ON cp.usrid = m.cpusrid JOIN usrtbl sp ON sp.usrid = m.spusrid
WHERE m.cpusrid = :userid ORDER BY m.salseid
