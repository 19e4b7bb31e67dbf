UPDATE redmtbl SET aprvl_stat = CASE :key WHEN '2' THEN 1 ELSE 2 END, aprvl_dsc = :reason WHERE redeem_id = :redeemid AND aprvl_stat = 0
