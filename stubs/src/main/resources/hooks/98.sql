UPDATE vendtbl SET usrid = COALESCE(CAST(NULLIF(:usrid, 'NA') AS INT), usrid), gstno = :gst, cin = :cin,
       panno = :pan, areaid = :areaid, aprvsts = :stat
 WHERE vendid = :vendid
