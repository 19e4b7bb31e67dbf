UPDATE redmtbl SET aprvl_stat = 1, aprvl_dsc = :reason WHERE redeem_id = :redeemid AND aprvl_stat = 0
