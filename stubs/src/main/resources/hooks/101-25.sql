UPDATE proftbl SET spd = :link WHERE id = :pid
