UPDATE redmtbl SET txnid = :txnid, rpstat = :rpstat, respoce = :our_stat WHERE redeem_id = :orderid
