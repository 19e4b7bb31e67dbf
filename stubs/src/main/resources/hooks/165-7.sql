DELETE FROM trdtbl WHERE trid = :segid
