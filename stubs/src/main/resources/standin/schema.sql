-- Stand-in server's database (H2): the remote server's tables that the screens use, and the rows
-- a run needs that no screen of this program can create. Loaded once into a fresh database.
CREATE TABLE usrtbl (                      -- every user: app users, vendors' owners, channel partners, sales persons
  usrid       INT AUTO_INCREMENT PRIMARY KEY,
  usrname     VARCHAR(100) NOT NULL,
  contactno   VARCHAR(15)  NOT NULL UNIQUE, -- 10-digit mobile; requests call it "mobno"
  password    VARCHAR(100),                 -- sign-in stand-in only; NULL = cannot log in
  dt          VARCHAR(10)  NOT NULL,        -- install/registration date (122-124, 129)
  epoch       BIGINT       NOT NULL,        -- install instant (122)
  org         VARCHAR(100) NOT NULL DEFAULT 'NA', -- organisation name, 'NA' = none (175 k1, 177)
  chptr       INT NOT NULL DEFAULT -1,      -- 1 = channel partner (131 k8, 134)
  salesperson INT NOT NULL DEFAULT -1,      -- 1 = sales person (131 k9, 134)
  areaid      INT NOT NULL DEFAULT -1       -- loctbl.locid of the user's area (182)
);
CREATE TABLE qtreftbl (usrid INT PRIMARY KEY,          -- installed user
  reuid INT NOT NULL DEFAULT -1,                       -- referrer usrid, -1 = none (125)
  dt VARCHAR(10) NOT NULL);
CREATE TABLE calltbl (                     -- one row per call; -1 = party not registered (107, 126-128)
  callerid INT NOT NULL DEFAULT -1, calleeid INT NOT NULL DEFAULT -1, date VARCHAR(10) NOT NULL,
  callerpoints INT NOT NULL DEFAULT 0,    calleepoints INT NOT NULL DEFAULT 0,     -- call points earned
  calleradvs INT NOT NULL DEFAULT 0,      calleeadvs INT NOT NULL DEFAULT 0,       -- ads viewed
  calleradvpoints INT NOT NULL DEFAULT 0, calleeadvpoints INT NOT NULL DEFAULT 0); -- ad points earned
CREATE TABLE loctbl (                      -- location chain (49, 92; areas for vendors)
  locid INT AUTO_INCREMENT PRIMARY KEY,
  lvl INT NOT NULL,                        -- 0 country, 1 state, 2 district, 3 taluk, 4 city, 5 area
  parent INT NOT NULL,                     -- locid of level lvl-1 (0 for a country)
  name VARCHAR(100) NOT NULL,
  code VARCHAR(10) NOT NULL DEFAULT 'NA'); -- country code (lvl 0), pin (lvl 5)
CREATE TABLE vendtbl (vendid INT AUTO_INCREMENT PRIMARY KEY,
  usrid INT NOT NULL UNIQUE,               -- one vendor per user (96)
  gstno VARCHAR(15) NOT NULL, cin VARCHAR(30) NOT NULL, panno VARCHAR(20) NOT NULL,
  areaid INT NOT NULL,                     -- loctbl.locid of an area
  aprvsts INT NOT NULL,                    -- 1 approved, 0 un-approved
  panpath VARCHAR(200) NOT NULL DEFAULT 'NA'); -- scan of the PAN card (written by another program)
CREATE TABLE langtbl (id INT AUTO_INCREMENT PRIMARY KEY, langs VARCHAR(30) NOT NULL UNIQUE);
CREATE TABLE proftbl (                     -- busy profiles (41, 101, 1010), their preference (70, 74), burns (121)
  id INT AUTO_INCREMENT PRIMARY KEY,
  vendid INT NOT NULL DEFAULT 0,           -- 0 = admin profile
  uid INT NOT NULL DEFAULT 0,
  pname VARCHAR(100) NOT NULL, lang VARCHAR(30) NOT NULL, data VARCHAR(300) NOT NULL,
  link VARCHAR(500),                       -- tune URL; NULL = none uploaded
  tag VARCHAR(50) NOT NULL DEFAULT 'NA',
  spd INT,                                 -- NULL = same as id
  enabled INT NOT NULL DEFAULT 1,          -- 0 = deleted (101 k3)
  preflvl INT, prefloc INT,                -- preference: hook-74 key (1 country .. 6 area) and that level's locid
  adv_stat INT NOT NULL DEFAULT 0);        -- 1 preference active
CREATE TABLE msdopentbl (usrid INT NOT NULL, date VARCHAR(10) NOT NULL, points INT NOT NULL DEFAULT 0); -- 107
CREATE TABLE burntbl (profid INT NOT NULL, date VARCHAR(10) NOT NULL);  -- one burn of a profile (121)
CREATE TABLE redmtbl (                     -- redeem requests (15, 107, 116, 117, 180, 181)
  redeem_id INT AUTO_INCREMENT PRIMARY KEY, usrid INT NOT NULL, redeempoints INT NOT NULL,
  totalcost VARCHAR(15) NOT NULL,          -- rupees, e.g. '150.00'
  redeemtype INT NOT NULL,                 -- 3 Paytm wallet, 4 bank, 6 GPay UPI, 7 PhonePe UPI
  reqepoch BIGINT NOT NULL, date VARCHAR(10) NOT NULL DEFAULT 'NA', restatus VARCHAR(10) NOT NULL DEFAULT '0',
  paytmnumber VARCHAR(15) NOT NULL DEFAULT 'NA', ifsc VARCHAR(15) NOT NULL DEFAULT 'NA',
  bankacno VARCHAR(30) NOT NULL DEFAULT 'NA', beneficiaryname VARCHAR(100) NOT NULL DEFAULT 'NA',
  upicode VARCHAR(60) NOT NULL DEFAULT 'NA',
  aprvl_stat INT NOT NULL DEFAULT 0,       -- 0 requested, 1 approved and paid, 2 rejected
  aprvl_dsc VARCHAR(200) NOT NULL DEFAULT 'NA',
  gateway VARCHAR(10) NOT NULL DEFAULT 'NA',             -- 'PAYTM' | 'RAZOR PAY'
  respocecode VARCHAR(20) NOT NULL DEFAULT 'NA', respoce VARCHAR(200) NOT NULL DEFAULT 'NA',
  payout_id VARCHAR(40) NOT NULL DEFAULT 'NA', rpepoch VARCHAR(20) NOT NULL DEFAULT 'NA',
  txnid VARCHAR(40) NOT NULL DEFAULT 'NA', rpstat VARCHAR(20) NOT NULL DEFAULT 'NA');
CREATE TABLE rzptbl (stat INT NOT NULL, rkey VARCHAR(60) NOT NULL, rsecret VARCHAR(100) NOT NULL); -- 38
CREATE TABLE cattbl (catid INT AUTO_INCREMENT PRIMARY KEY, cat VARCHAR(100) NOT NULL,
  status INT NOT NULL DEFAULT 1);          -- 1 enabled, 0 disabled
CREATE TABLE trdtbl (                      -- trending musics (165, 167, 174, 178)
  trid INT AUTO_INCREMENT PRIMARY KEY, dsc VARCHAR(200) NOT NULL, path VARCHAR(500) NOT NULL,
  comm INT NOT NULL,                       -- 0 normal (Trendings), 1 commercial (Com_Trendings)
  status INT NOT NULL,                     -- normal: 1 active / 0; commercial: 2 active / 0
  catid INT,                               -- normal only
  uid_fancy INT NOT NULL DEFAULT -1,       -- -1 general item; usrid for a copy assigned by 174
  endepoch BIGINT NOT NULL DEFAULT 0, appr INT NOT NULL DEFAULT 0,
  tag VARCHAR(50) NOT NULL DEFAULT 'NA',
  sdate VARCHAR(10) NOT NULL);             -- creation/assignment date
CREATE TABLE bchtbl (batchid INT AUTO_INCREMENT PRIMARY KEY, batch VARCHAR(100) NOT NULL,
  status INT NOT NULL DEFAULT 1,           -- 1 active
  reusedbcn INT NOT NULL, qrbcn INT NOT NULL);  -- flags 1/0: reused-beacon batch, QR-code batch
CREATE TABLE bcntbl (bcnid INT AUTO_INCREMENT PRIMARY KEY, mac VARCHAR(20) NOT NULL UNIQUE,
  bname VARCHAR(50) NOT NULL,
  model INT NOT NULL,                      -- 0..3
  bcntype VARCHAR(20) NOT NULL,            -- DRIVING | GENERAL | QB MODEL X | QB MODEL Z
  batchid INT NOT NULL DEFAULT -1,         -- -1 = in no batch ("unused")
  asmblstat VARCHAR(30) NOT NULL DEFAULT 'NA',  -- assembly condition; 'NA' = not assembled
  teststatus VARCHAR(30) NOT NULL DEFAULT 'NA', -- WORKING / NOT WORKING; 'NA' = not burnt/tested
  price INT NOT NULL DEFAULT 0,
  customer INT NOT NULL DEFAULT -1,        -- buyer usrid (a channel partner), -1 = unsold
  soldepoch BIGINT NOT NULL DEFAULT 2208985139, -- 2208985139 = unsold
  burnt VARCHAR(10) NOT NULL DEFAULT 'NA', pkgstat INT NOT NULL DEFAULT 0,
  frmver VARCHAR(20) NOT NULL DEFAULT '0');  -- written by the workshop's other screens, not by these
CREATE TABLE cpsptbl (salseid INT AUTO_INCREMENT PRIMARY KEY, cpusrid INT NOT NULL, spusrid INT NOT NULL,
  status INT NOT NULL DEFAULT 1,           -- 1 active salesman
  UNIQUE (cpusrid, spusrid));              -- salesman bound to a channel partner
CREATE TABLE smstbl (smsid INT AUTO_INCREMENT PRIMARY KEY,   -- SMS outbox (request 1003; the SMS gateway's stand-in)
  number VARCHAR(15) NOT NULL, msg VARCHAR(500) NOT NULL, template VARCHAR(100) NOT NULL);
CREATE TABLE otptbl (contactno VARCHAR(15) PRIMARY KEY, otp VARCHAR(10) NOT NULL); -- sign-in stand-in's OTPs
-- the admin for the login (the sign-in stand-in checks contactno + password); its org gives hook 177
-- an organisation, which Com_Trendings asks for when it opens
INSERT INTO usrtbl(usrname, contactno, password, dt, epoch, org)
VALUES ('admin', '9999999999', 'admin123', '2024-01-01', 1704067200, 'HEAD OFFICE');
-- Razorpay key id and secret for hook 38 (Razor_Request asks on open; the Razorpay stand-in checks Basic auth)
INSERT INTO rzptbl VALUES (1, 'rzp_test_standin', 'standin_secret');
-- languages for hook 186; ENGLISH is the language Beacon_TEST asks hook 41 for
INSERT INTO langtbl(langs) VALUES ('ENGLISH'), ('HINDI'), ('KANNADA');
-- one location chain for hooks 49 and 92 (every vendor needs an area)
INSERT INTO loctbl(locid, lvl, parent, name, code) VALUES
 (1,0,0,'INDIA','IN'), (2,1,1,'KARNATAKA','NA'), (3,2,2,'BENGALURU URBAN','NA'), (4,3,3,'BENGALURU SOUTH','NA'),
 (5,4,4,'BENGALURU','NA'), (6,5,5,'JAYANAGAR','560011'), (7,5,5,'BASAVANAGUDI','560004');
ALTER TABLE loctbl ALTER COLUMN locid RESTART WITH 100;
