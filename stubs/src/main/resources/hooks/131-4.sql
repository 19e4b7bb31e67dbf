UPDATE bcntbl SET asmblstat = :asmblstat WHERE bcnid = :bcnid
