UPDATE bcntbl SET teststatus = :teststat, price = :amt WHERE bcnid = :bcnid
