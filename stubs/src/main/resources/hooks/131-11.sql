INSERT INTO usrtbl(usrname, contactno, dt, epoch) VALUES (NULLIF(:usrid, 'NA'), :bcnat, :today, :now)
