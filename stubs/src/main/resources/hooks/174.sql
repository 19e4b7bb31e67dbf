-- for each id in usrid
MERGE INTO trdtbl(dsc, path, comm, status, uid_fancy, endepoch, appr, sdate) KEY(uid_fancy, path)
VALUES (:dsc, :path, 1, 2, :id, :endepoch, 1, :today)
