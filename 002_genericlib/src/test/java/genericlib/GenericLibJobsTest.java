/*
 * Drives GenericLib's jobs against an H2 database and a temporary server folder, and checks each
 * result both in GenericLib's own fields and straight from the database. Before each test, system
 * properties point TrueGuideLibrary at a new in-memory database and at a server folder inside the
 * JUnit temp directory, and then a new GenericLib is built, so no test sees another test's rows or
 * files. The helper rows reads from the same connection that TrueGuideLibrary uses. Files written
 * outside the temp directory are removed in a finally block.
 */
package genericlib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.util.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import trueguidelibrary.TrueGuideLibrary;

/** GenericLib's login, SMS, file, report and helper jobs, each on a fresh stand-in database. */
class GenericLibJobsTest {

    @TempDir Path dir;
    GenericLib qt;

    @BeforeEach
    void freshServer() {
        // A random name gives each test its own in-memory database, and TrueGuideLibrary.db keeps
        // one connection per URL, loading the schema when USRTBL is missing. DB_CLOSE_DELAY=-1
        // keeps the data while no connection is open.
        System.setProperty("trueguide.db", "jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
        System.setProperty("trueguide.files", dir.resolve("server").toString());
        qt = new GenericLib();
    }

    /**
     * Returns only the first column of each row, so a check that needs several columns joins them
     * into one with || in the SQL.
     */
    static List<String> rows(String sql) throws Exception {
        List<String> l = new ArrayList<>();
        try (ResultSet rs = TrueGuideLibrary.db().createStatement().executeQuery(sql)) {
            while (rs.next()) l.add(rs.getString(1));
        }
        return l;
    }

    @Test
    void registersLogsInAndConfirmsOtps() throws Exception {
        qt.init_login(qt.log);
        qt.Set_ModuleIDAndRoleID();
        qt.Set_MobileNumber("9000000001");
        // The number is not in the database yet, so the check leaves status at "-1".
        qt.check_number_already_registered_or_approved();
        assertEquals("-1", qt.glbObj.status);
        qt.Set_passWord("secret");
        assertTrue(qt.Reg_InsertDetails());
        // The schema already holds the admin as user 1, so the new registration gets id 2.
        qt.Reg_Get_UserID();
        assertEquals("2", qt.glbObj.userid);
        qt.check_number_already_registered_or_approved_2();
        assertEquals(List.of("2", "1"), List.of(qt.glbObj.userid_adm, qt.glbObj.status_adm));

        qt.Set_MobileNumber("9999999999");
        // The seeded admin account: user id 1, status 1, password admin123.
        qt.handleLogin_select_user_id();
        qt.GetPassword();
        assertEquals(List.of("1", "1", "admin123"), List.of(qt.glbObj.userid, qt.glbObj.status, qt.glbObj.password));

        assertFalse(qt.check_otp_generated()); // for glbObj.mobileno, the registered 9000000001
        assertEquals("None", qt.glbObj.check_opt_gen);
        // Before an OTP is generated, check_opt_gen reads "None"; afterwards it holds the OTP,
        // which the steps below reuse.
        assertTrue(qt.Set_OtpFun());
        assertTrue(qt.check_otp_generated());
        String otp = qt.glbObj.check_opt_gen;
        // A prefixed code must be rejected and the exact one accepted.
        qt.setotp("x" + otp);
        assertFalse(qt.ConfirmOtp());
        qt.setotp(otp);
        assertTrue(qt.ConfirmOtp());
        // Resending repeats the same OTP instead of making a new one, so the outbox holds two
        // identical OTP messages for the number.
        assertTrue(qt.resend_otp());
        assertEquals(List.of("Your OTP is " + otp, "Your OTP is " + otp),
                rows("SELECT msg FROM smstbl WHERE number = '9000000001' AND template = 'OTP'"));
    }

    @Test
    void smsReachesTheOutbox() throws Exception {
        qt.send_sms("9000000002", "Your tune is live", "TUNE");
        // Number, text and template are stored exactly as given, one row per message.
        assertEquals(List.of("9000000002|Your tune is live|TUNE"),
                rows("SELECT number || '|' || msg || '|' || template FROM smstbl"));
    }

    @Test
    void uploadsDownloadsAndRunsSqlFiles() throws Exception {
        // The second statement names a table that does not exist, so running the file must log
        // exactly that statement as an error.
        Path local = Files.writeString(dir.resolve("a.sql"), "INSERT INTO langtbl(langs) VALUES ('TAMIL');\n"
                + "INSERT INTO nosuchtbl VALUES (1);\n");
        // A fresh folder per run keeps downloads apart; the finally block removes both the file
        // and the folder.
        String back = "/target/dl-" + UUID.randomUUID() + "/a.sql";
        qt.upload_file("/var/trueguide/up/a.sql", local.toString());
        File got = qt.Download_File("/var/trueguide/up/a.sql", back);
        try {
            assertEquals(Files.readString(local), Files.readString(got.toPath()));
            // A plain upload only stores the file, and TrueGuideLibrary runs an uploaded file only
            // after a 1008 request, so no TAMIL row exists yet.
            assertEquals(List.of(), rows("SELECT langs FROM langtbl WHERE langs = 'TAMIL'"));

            // Runs the file: TAMIL is inserted, and the error log copied back into the working
            // directory starts with the failing statement, without its semicolon, then " : " and
            // the first line of the database message.
            File err = qt.upload_and_exec(local.toString());
            assertEquals(new File(qt.getCwd(), "ins_err.txt"), err);
            assertTrue(Files.readString(err.toPath()).startsWith("INSERT INTO nosuchtbl VALUES (1) : "));

            // TAMIL is already stored from the run above, so in this second file only the TAMIL
            // insert fails as a duplicate; that gives a one-line log, and each language appears
            // once.
            Files.writeString(local, "INSERT INTO langtbl(langs) VALUES ('TELUGU');\nINSERT INTO langtbl(langs) VALUES ('TAMIL');\n");
            err = qt.upload_and_exec2(local.toString());
            assertEquals(1, Files.readAllLines(err.toPath()).size());
            assertTrue(Files.readString(err.toPath()).startsWith("INSERT INTO langtbl(langs) VALUES ('TAMIL') : "));
            assertEquals(List.of("TAMIL", "TELUGU"), rows("SELECT langs FROM langtbl WHERE langs LIKE 'T%' ORDER BY langs"));
        } finally {
            // The downloaded file, its folder and the copied ins_err.txt live outside the temp
            // directory, so they are deleted by hand even when an assertion fails.
            Files.deleteIfExists(got.toPath());
            Files.deleteIfExists(got.toPath().getParent());
            Files.deleteIfExists(Path.of(qt.getCwd(), "ins_err.txt"));
        }
    }

    @Test
    void reportsAndChartsCarryTheirData() throws Exception {
        // createReport writes into the folder in glbObj.filepath.
        qt.glbObj.filepath = dir.toString();
        qt.createReport("<table><tr><td>42</td></tr></table>", "r.html");
        String page = Files.readString(dir.resolve("r.html"));
        // The content is wrapped in html and body tags, with a style block that defines .page
        // placed before it.
        assertTrue(page.startsWith("<html><body><style>") && page.contains(".page {"));
        assertTrue(page.endsWith("</style>\n<table><tr><td>42</td></tr></table>\n</body></html>\n"));
        qt.createReport("<p/>", "nosuchdir/r.html"); // a file that cannot be opened: no crash

        qt.glbObj.htmlPath = dir.resolve("n.html").toString();
        // create_report_new writes to glbObj.htmlPath, adds a newline and returns that path.
        assertEquals(qt.glbObj.htmlPath, qt.create_report_new("<p>new</p>"));
        assertEquals("<p>new</p>\n", Files.readString(dir.resolve("n.html")));

        String bar = qt.get_2d_bar(List.of("a", "b"), List.of(3, 5), "Sales", "Item", "Qty", 300);
        // A header row, then one row per label with its value and a colour starting with '#'; the
        // height passed in appears as the chart height.
        assertTrue(bar.contains("[ 'Item', 'Qty',{ role: 'style' }],\n        ['a', 3,'#"));
        assertTrue(bar.contains("        ['b', 5,'#") && bar.contains("height:300,"));
        // A LinkedHashMap fixes the series order, so the columns come out as calls then ads, and
        // each row pairs a label with the i-th value of every series: mon gives 3,5.
        Map<String, List> values = new LinkedHashMap<>();
        values.put("calls", List.of(3, 4));
        values.put("ads", List.of(5, 6));
        String line = qt.get_line_graph("Usage", List.of("mon", "tue"), "day", values);
        assertTrue(line.contains("([\n['day','calls','ads'],['mon',3,5],['tue',4,6],        ]);"));
        assertTrue(line.contains("title: 'Usage',"));
        assertEquals("<p style=\"page-break-before: always\">", qt.get_bage_break());
    }

    @Test
    void helpersCleanCountAndDate() {
        // The text is trimmed, the apostrophe and the comma become spaces, and hyphen, underscore
        // and digits are kept.
        assertEquals("it s a-b_c 1", qt.give_clean(" it's a-b_c,1\n"));
        // Counts the record# entries of a select reply: two records give 2, and the error reply
        // "ErrorCode#2" gives 0.
        assertEquals(2, GenericLib.getRecordCount("record#1&X^1_1#a&record#2&X^1_1#b"));
        assertEquals(0, GenericLib.getRecordCount("ErrorCode#2"));
        // GregorianCalendar months start at 0, so this is 2 January; date and time come out
        // zero-padded.
        qt.format_system_date_and_time(new GregorianCalendar(2024, 0, 2, 3, 4, 5).getTime());
        assertEquals(List.of("2024-01-02", "03:04:05"), List.of(qt.glbObj.sysDate, qt.glbObj.sysTime));
        qt.set_system_date_and_time();
        assertEquals(LocalDate.now().toString(), qt.glbObj.sysDate);
        // The current time changes between calls, so only its hh:mm:ss shape is checked.
        assertTrue(qt.glbObj.sysTime.matches("\\d\\d:\\d\\d:\\d\\d"));
    }
}
