MERGE INTO cpsptbl(cpusrid, spusrid) KEY(cpusrid, spusrid) VALUES (:bcnid, :usrid)
