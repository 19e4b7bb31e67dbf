UPDATE bchtbl SET batch = :batch WHERE batchid = :batchid
