UPDATE cattbl SET status = :segment WHERE catid = :segid AND :segment IN ('0','1')
