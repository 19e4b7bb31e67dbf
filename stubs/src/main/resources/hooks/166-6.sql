SELECT batchid AS "segmentid", batch AS "segment", status AS "img_link", reusedbcn AS "status"
FROM bchtbl WHERE reusedbcn = 1 ORDER BY batchid
