UPDATE redmtbl SET respocecode = :status_paytm, respoce = :key, gateway = :gateway WHERE redeem_id = :orderid
