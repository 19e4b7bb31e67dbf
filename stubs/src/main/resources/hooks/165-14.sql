UPDATE trdtbl SET catid = NULL WHERE catid = :segid;
DELETE FROM cattbl WHERE catid = :segid
