UPDATE proftbl SET tag = :link WHERE id = :pid
