UPDATE usrtbl SET salesperson = 1 WHERE usrid = :bcnid
