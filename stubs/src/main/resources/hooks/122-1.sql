SELECT usrid AS "usrid", usrname AS "usrname", epoch AS "epoch", contactno AS "contactno"
FROM usrtbl WHERE dt = :epoch ORDER BY epoch
