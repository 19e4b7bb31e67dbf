INSERT INTO usrtbl(usrname, contactno, dt, epoch) VALUES (NULLIF(:usrname, 'NA'), NULLIF(TRIM(:mobno), 'NA'), :today, :now)
