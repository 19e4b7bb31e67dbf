SELECT id AS "id", langs AS "langs" FROM langtbl ORDER BY id
