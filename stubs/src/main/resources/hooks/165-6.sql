UPDATE trdtbl SET catid = :segment WHERE trid = :segid AND EXISTS (SELECT 1 FROM cattbl WHERE catid = :segment)
