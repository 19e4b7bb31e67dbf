INSERT INTO bchtbl(batch, reusedbcn, qrbcn) VALUES (:batch, :segid, :qrbcn)
