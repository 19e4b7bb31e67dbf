SELECT DISTINCT org AS "org" FROM usrtbl WHERE org <> 'NA' ORDER BY org
