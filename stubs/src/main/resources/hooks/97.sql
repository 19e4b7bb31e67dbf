INSERT INTO vendtbl(usrid, gstno, cin, panno, areaid, aprvsts) VALUES (:usrid, :gst, :cin, :pan, :areaid, :stat)
