UPDATE trdtbl SET status = CASE :segment WHEN '1' THEN 2 ELSE 0 END WHERE trid = :segid AND :segment IN ('0','1')
