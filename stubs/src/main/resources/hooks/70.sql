UPDATE proftbl SET adv_stat = :adv_stat WHERE id = :pid AND vendid = :vdid AND preflvl IS NOT NULL
