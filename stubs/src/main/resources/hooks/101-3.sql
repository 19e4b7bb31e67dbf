UPDATE proftbl SET enabled = :link WHERE id = :pid
