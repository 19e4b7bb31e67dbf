UPDATE bchtbl SET status = :batch WHERE batchid = :batchid AND :batch IN ('0','1')
