-- status and endepoch swapped on purpose: Com_Trendings reads each into the list of the other
SELECT trid AS "trid", dsc AS "dsc", path AS "path", endepoch AS "status", status AS "endepoch",
       uid_fancy AS "uid_fancy", appr AS "appr", tag AS "tag"
FROM trdtbl WHERE comm = 1 AND uid_fancy = :usrid ORDER BY trid
