SELECT r.redeem_id AS "redeem_id", r.date AS "date", r.usrid AS "usrid", r.redeempoints AS "redeempoints",
       r.totalcost AS "totalcost", r.redeemtype AS "redeemtype", r.restatus AS "restatus", r.paytmnumber AS "paytmnumber",
       r.reqepoch AS "reqepoch", u.usrname AS "usrname", u.contactno AS "contactno", r.ifsc AS "ifsc",
       r.bankacno AS "bankacno", r.respocecode AS "respocecode", r.respoce AS "respoce",
       r.beneficiaryname AS "beneficiaryname", r.upicode AS "upicode", r.aprvl_dsc AS "aprvl_dsc",
       r.aprvl_stat AS "aprvl_stat", r.payout_id AS "payout_id", r.rpepoch AS "rpepoch", r.txnid AS "txnid",
       r.rpstat AS "rpstat"
FROM redmtbl r JOIN usrtbl u ON u.usrid = r.usrid
WHERE (:mobno = '-1' OR u.contactno = :mobno) AND (:stats = '-1' OR r.aprvl_stat = :stats)
  AND r.gateway IN ('NA', CASE :key WHEN '1' THEN 'PAYTM' ELSE 'RAZOR PAY' END)
ORDER BY r.reqepoch, r.redeem_id
