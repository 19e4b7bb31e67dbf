DELETE FROM vendtbl WHERE vendid = :vendid
