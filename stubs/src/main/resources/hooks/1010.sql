INSERT INTO proftbl(vendid, uid, pname, lang, data, link, spd) VALUES (:vendid, :uid, :pname, :lang, :data, :audio_lnk, :spd)
