INSERT INTO trdtbl(dsc, path, comm, status, catid, sdate) SELECT :segment, :segid, 0, 1, catid, :today FROM cattbl WHERE catid = :catid
