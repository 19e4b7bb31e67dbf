INSERT INTO trdtbl(dsc, path, comm, status, sdate) VALUES (:segment, :segid, 1, 2, :today)
