UPDATE trdtbl SET appr = :segment WHERE trid = :segid AND :segment IN ('0','1')
