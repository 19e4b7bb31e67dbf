UPDATE trdtbl SET status = :segment WHERE trid = :segid AND :segment IN ('0','1')
