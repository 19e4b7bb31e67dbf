INSERT INTO cattbl(cat) VALUES (:segment)
