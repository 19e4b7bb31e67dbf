SELECT u.usrname AS "usrname",
       m.n AS "callercalls", r.n AS "calleecalls", m.advs AS "calleradvs", r.advs AS "calleeadvs",
       m.pts AS "callercallpoints", r.pts AS "calleecallpoints", m.advpts AS "calleradvpoints", r.advpts AS "calleeadvpoints",
       m.pts + r.pts + m.advpts + r.advpts AS "callertotpoints", d.pts AS "callerrdmpoints",
       m.pts + r.pts + m.advpts + r.advpts - d.pts AS "calleravailpoints",
       m.tpts AS "callercallpointstoday", r.tpts AS "calleecallspointstoday",
       r.tadvpts AS "calleeadvpointstoday", m.tadvpts AS "calleradvpointstoday",
       m.wpts AS "callercallspointsweekly", r.wpts AS "calleecallspointsweekly",
       r.wadvpts AS "calleeadvpointsweekly", m.wadvpts AS "calleradvpointsweekly",
       m.mpts AS "callercallpointsmonthly", r.mpts AS "calleecallspointsmonthly",
       r.madvpts AS "calleeadvpointsmonthly", m.madvpts AS "calleradvpointsmonthly",
       o.t AS "msdopenpoints", o.w AS "msdopenpointsweek", o.a AS "msdopenpointstillnow"
FROM usrtbl u,
     (SELECT COUNT(*) AS n, COALESCE(SUM(c.calleradvs), 0) AS advs,
             COALESCE(SUM(c.callerpoints), 0) AS pts, COALESCE(SUM(c.calleradvpoints), 0) AS advpts,
             COALESCE(SUM(CASE WHEN c.date = :today THEN c.callerpoints END), 0) AS tpts,
             COALESCE(SUM(CASE WHEN c.date = :today THEN c.calleradvpoints END), 0) AS tadvpts,
             COALESCE(SUM(CASE WHEN c.date > :weekfrom AND c.date <= :today THEN c.callerpoints END), 0) AS wpts,
             COALESCE(SUM(CASE WHEN c.date > :weekfrom AND c.date <= :today THEN c.calleradvpoints END), 0) AS wadvpts,
             COALESCE(SUM(CASE WHEN c.date > :monthfrom AND c.date <= :today THEN c.callerpoints END), 0) AS mpts,
             COALESCE(SUM(CASE WHEN c.date > :monthfrom AND c.date <= :today THEN c.calleradvpoints END), 0) AS madvpts
      FROM calltbl c JOIN usrtbl x ON x.usrid = c.callerid WHERE x.contactno = TRIM(:mobno)) m,
     (SELECT COUNT(*) AS n, COALESCE(SUM(c.calleeadvs), 0) AS advs,
             COALESCE(SUM(c.calleepoints), 0) AS pts, COALESCE(SUM(c.calleeadvpoints), 0) AS advpts,
             COALESCE(SUM(CASE WHEN c.date = :today THEN c.calleepoints END), 0) AS tpts,
             COALESCE(SUM(CASE WHEN c.date = :today THEN c.calleeadvpoints END), 0) AS tadvpts,
             COALESCE(SUM(CASE WHEN c.date > :weekfrom AND c.date <= :today THEN c.calleepoints END), 0) AS wpts,
             COALESCE(SUM(CASE WHEN c.date > :weekfrom AND c.date <= :today THEN c.calleeadvpoints END), 0) AS wadvpts,
             COALESCE(SUM(CASE WHEN c.date > :monthfrom AND c.date <= :today THEN c.calleepoints END), 0) AS mpts,
             COALESCE(SUM(CASE WHEN c.date > :monthfrom AND c.date <= :today THEN c.calleeadvpoints END), 0) AS madvpts
      FROM calltbl c JOIN usrtbl x ON x.usrid = c.calleeid WHERE x.contactno = TRIM(:mobno)) r,
     (SELECT COALESCE(SUM(d.redeempoints), 0) AS pts
      FROM redmtbl d JOIN usrtbl x ON x.usrid = d.usrid WHERE x.contactno = TRIM(:mobno) AND d.aprvl_stat <> 2) d,
     (SELECT COALESCE(SUM(CASE WHEN o.date = :today THEN o.points END), 0) AS t,
             COALESCE(SUM(CASE WHEN o.date > :weekfrom AND o.date <= :today THEN o.points END), 0) AS w,
             COALESCE(SUM(o.points), 0) AS a
      FROM msdopentbl o JOIN usrtbl x ON x.usrid = o.usrid WHERE x.contactno = TRIM(:mobno)) o
WHERE u.contactno = TRIM(:mobno)
