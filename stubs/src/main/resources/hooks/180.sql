UPDATE redmtbl SET respocecode = :status_paytm, respoce = :key, gateway = :gateway,
       payout_id = :payout_id, rpepoch = :rpepoch, rpstat = :rpstat
 WHERE redeem_id = :orderid
