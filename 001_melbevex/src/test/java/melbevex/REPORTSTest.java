/*
 * Exercises the report labels of REPORTS. Tests seed usrtbl, calltbl, qtreftbl and vendor, profile
 * and burn rows with dates counted back from today. They then set the two JDateChooser fields
 * (jDate2 is the start, jDate1 the end), click a label, and read the HTML file written into the
 * temp directory. Expected fragments match the markup byte for byte, spaces and unclosed center
 * tags included, so any change to a report's HTML must be mirrored here. Reports that find nothing
 * raise a dialog instead, which is checked through messages.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import com.toedter.calendar.JDateChooser;
import java.nio.file.Files;
import java.sql.Date;
import java.time.LocalDate;
import java.util.List;
import org.junit.jupiter.api.Test;

/** REPORTS, opened from Home_Page's REPORTS: each report is an HTML file shown in HtmlEditorKitTest. */
class REPORTSTest extends ScreenTest {

    /**
     * Seeds and expectations are offsets from this one value, so the install dates fall into the
     * reports' today, last week and last month buckets.
     */
    static final LocalDate TODAY = LocalDate.now();

    REPORTS open() {
        click(new Home_Page(), "jLabel5");
        return showing(REPORTS.class);
    }

    /**
     * java.sql.Date.valueOf gives local midnight of the day, which is then handed to the chooser
     * as a java.util.Date.
     */
    static void date(REPORTS r, String chooser, LocalDate d) {
        ((JDateChooser) field(r, chooser)).setDate(new java.util.Date(Date.valueOf(d).getTime()));
    }

    /** The report written, after checking that it is shown. */
    String report(String file) throws Exception {
        // The viewer window must be up before reading; the file name is resolved against the
        // test's temp directory, where the screen writes it.
        assertNotNull(showing(HtmlEditorKitTest.class));
        return Files.readString(temp.resolve(file));
    }

    /** Users 10 ann, 11 bob, 12 cat (mobile 900000001n), installed today, 3 days ago, 20 days ago. */
    static void users() throws Exception {
        // ann and cat live in area 6 and bob in area 7 (BASAVANAGUDI in the area report). Install
        // dates of 0, 3 and 20 days ago test the today, week and month counts.
        sql("INSERT INTO usrtbl(usrid, usrname, contactno, dt, epoch, areaid) VALUES (10, 'ann', '9000000010', '" + TODAY + "', 100, 6),"
                + " (11, 'bob', '9000000011', '" + TODAY.minusDays(3) + "', 200, 7), (12, 'cat', '9000000012', '" + TODAY.minusDays(20) + "', 300, 6)");
    }

    static void call(int caller, int callee, LocalDate d) throws Exception {
        // One call row per invocation; callee -1 is used below as a call to no listed user.
        sql("INSERT INTO calltbl(callerid, calleeid, date) VALUES (" + caller + ", " + callee + ", '" + d + "')");
    }

    @Test
    void totalVendorBurningsWithinTheDates() throws Exception {
        users();
        // The vendor belongs to usrid 11, so both of its profiles report bob as the owner.
        sql("INSERT INTO vendtbl(vendid, usrid, gstno, cin, panno, areaid, aprvsts) VALUES (1, 11, 'G', 'C', 'P', 6, 1)");
        sql("INSERT INTO proftbl(id, vendid, pname, lang, data) VALUES (50, 1, 'SALE', 'ENGLISH', 'd'), (51, 1, 'NEWS', 'ENGLISH', 'd')");
        // Profile 50 has two burns in March and profile 51 has one, with 2024-04-01 outside the
        // range, which gives a grand total of 3.
        sql("INSERT INTO burntbl VALUES (50, '2024-03-01'), (50, '2024-03-05'), (51, '2024-03-02'), (51, '2024-04-01')");
        REPORTS r = open();
        // jDate2 is the start of the range and jDate1 its end, both inclusive, since the
        // 2024-03-01 burn counts.
        date(r, "jDate2", LocalDate.parse("2024-03-01"));
        date(r, "jDate1", LocalDate.parse("2024-03-31"));
        click(r, "jLabel2");
        String html = report("profile_points_burnings.html");
        assertTrue(html.contains("<tr><td>1</td><td>SALE</td><td>bob</td><td>2</td></tr><tr><td>2</td><td>NEWS</td><td>bob</td><td>1</td></tr>"
                + "<tr><td colspan=\"3\"><center>GRAND TOTAL<center></td><td>3</td></tr>"), html);
    }

    @Test
    void datewiseInstallationCountsPeriodsAndDaysSinceFrom() throws Exception {
        users();
        REPORTS r = open();
        // From 5 days ago onward, bob (3 days ago) and ann (today) are listed oldest first, one
        // each, for a total of 2.
        date(r, "jDate2", TODAY.minusDays(5));
        click(r, "jLabel5");
        String html = report("datewise_instalation.html");
        for (String s : List.of("TODAYS INSTALLATION </th><td colspan=\"2\"> 1 ", "LAST WEEK INSTALLATION </th><td colspan=\"2\"> 2 ",
                "LAST MONTH INSTALLATION </th><td colspan=\"2\"> 3 ", "TILL NOW INSTALLATION </th><td colspan=\"2\"> 4 ",
                "INSTALLATION BETWEEN " + TODAY.minusDays(5) + " AND TODAY",
                "<tr><td>1</td><td>" + TODAY.minusDays(3) + "</td><td>1</td></tr><tr><td>2</td><td>" + TODAY + "</td><td>1</td></tr>"
                        + "<tr><td colspan=\"2\"><center>TOTAL USERS<center></td><td>2</td></tr>")) {
            assertTrue(html.contains(s), s);
        }
    }

    @Test
    void detailedInstallationListsTheDaysUsersOrSaysNoData() throws Exception {
        users();
        REPORTS r = open();
        // Only bob installed 3 days ago; the heading shows the date as dd-MM-yyyy.
        date(r, "jDate2", TODAY.minusDays(3));
        click(r, "jLabel4");
        String html = report("today's_installation.html");
        assertTrue(html.contains("New Users Installed On " + TODAY.minusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
        assertTrue(html.contains("TOTAL USERS </th> <th colspan=\"4\"> 1 "));
        assertTrue(html.contains("<tr><td>1</td><td>11</td><td>bob</td><td>9000000011</td><td>200</td></tr>"));
        // Nobody installed yesterday, so the report gives a dialog rather than a file.
        date(r, "jDate2", TODAY.minusDays(1));
        click(r, "jLabel4");
        assertEquals(List.of("NO DATA FOUND"), messages);
    }

    @Test
    void refferalCountPerReferrerFromADate() throws Exception {
        users();
        // The second column is the referrer: ann referred bob and cat, and cat referred ann.
        sql("INSERT INTO qtreftbl VALUES (11, 10, '" + TODAY.minusDays(3) + "'), (12, 10, '" + TODAY.minusDays(20) + "'), (10, 12, '" + TODAY + "')");
        REPORTS r = open();
        click(r, "jLabel9");
        String html = report("referal_count_report.html");
        // Without a start date, every referral counts: ann 2 and cat 1.
        assertTrue(html.contains("TOTAL USER INSTALLED BY REFFERAL </center> </td><td> 3 "));
        assertTrue(html.contains("<tr><td>1</td><td>ann</td><td>2</td></tr><tr><td>2</td><td>cat</td><td>1</td></tr>"), html);
        // From 5 days ago, cat's referral of bob (20 days ago) drops out, leaving ann 1 and cat 1.
        date(r, "jDate2", TODAY.minusDays(5));
        click(r, "jLabel9");
        html = report("referal_count_report.html");
        assertTrue(html.contains("<tr><td>1</td><td>ann</td><td>1</td></tr><tr><td>2</td><td>cat</td><td>1</td></tr></table>"), html);
    }

    @Test
    void detailedRefferalOfUserListsWhomTheyBroughtIn() throws Exception {
        users();
        sql("INSERT INTO qtreftbl VALUES (11, 10, '" + TODAY.minusDays(3) + "'), (12, 10, '" + TODAY.minusDays(20) + "')");
        REPORTS r = open();
        // The first click, with the mobile field empty, only asks for a number.
        click(r, "jLabel10");
        type(r, "jTextField1", "9000000010");
        click(r, "jLabel10");
        String html = report("referal_count_report.html");
        assertTrue(html.contains("USER NAME : </td> <td><center><h3> ANN </h3>"));
        assertTrue(html.contains("TOTAL USER INSTALLED BY REFFERAL </td><td><center><h3>2 "));
        // ann's referrals are listed oldest first: cat 20 days ago, then bob 3 days ago; this
        // report reuses the referral count file name.
        assertTrue(html.contains("<tr><td>1</td><td>cat</td><td>" + TODAY.minusDays(20) + "</td></tr><tr><td>2</td><td>bob</td><td>" + TODAY.minusDays(3)));
        // bob referred nobody, so the result is "NO DATA FOUND", while an unknown number gives
        // "Something Went Wrong ".
        type(r, "jTextField1", "9000000011");
        click(r, "jLabel10");
        type(r, "jTextField1", "9000000099");
        click(r, "jLabel10");
        assertEquals(List.of("Please Eneter Mobile Number Of User", "NO DATA FOUND", "Something Went Wrong "), messages);
    }

    @Test
    void qtUnusedUsersSinceFromDate() throws Exception {
        users();
        // ann's only call, 10 days ago, is before the start date, so ann and bob are both unused.
        call(10, 11, TODAY.minusDays(10));
        REPORTS r = open();
        date(r, "jDate2", TODAY.minusDays(5));
        click(r, "jLabel11");
        String html = report("UNUSED.html");
        assertTrue(html.contains("TOTAL UNUSED USERS BETWEEN " + TODAY.minusDays(5) + " AND TILL DATE </th> <th> 4 "));
        // The fourth column is the last outgoing call and the fifth the last incoming one: ann
        // called bob, so ann has no incoming call and bob no outgoing one.
        assertTrue(html.contains("<tr><td>2</td><td>ann</td><td>9000000010</td><td>" + TODAY.minusDays(10) + "</td><td>NEVER USED</td></tr>"
                + "<tr><td>3</td><td>bob</td><td>9000000011</td><td>NEVER USED</td><td>" + TODAY.minusDays(10) + "</td></tr>"), html);
    }

    @Test
    void qtUsedUsersPairsCalleesAndCallersOfUnequalNumber() throws Exception {
        users();
        // bob calls ann twice and cat once; ann's call to -1 is counted in neither total.
        call(11, 10, TODAY);
        call(11, 10, TODAY);
        call(11, 12, TODAY);
        call(10, -1, TODAY.minusDays(1));
        REPORTS r = open();
        click(r, "jLabel12");
        String html = report("USED.html");
        assertTrue(html.contains("TOTAL CALLEE COUNT </th><th> 2 </th><th> TOTAL CALLER COUNT </th><th> 1 "), html);
        assertTrue(html.contains("TOTAL INCOMMING CALLS COUNT </th><th> 3 </th><th> TOTAL OUTGOING CALLS </th><th> 3 "), html);
        // Callees (ann 2, cat 1) are paired row by row with callers (bob 3), and the shorter
        // caller list leaves empty cells.
        assertTrue(html.contains("<tr><td>1</td><td>ann - 9000000010</td><td>2</td><td>bob - 9000000011</td><td>3</td></tr>"
                + "<tr><td>2</td><td>cat - 9000000012</td><td>1</td><td></td><td></td></tr></table>"), html);
    }

    @Test
    void qtUsedUsersCountNeedsBothDatesAndCountsPerDay() throws Exception {
        users();
        call(10, 11, TODAY.minusDays(3));
        call(10, 12, TODAY.minusDays(3));
        call(11, 10, TODAY);
        call(12, -1, TODAY);
        REPORTS r = open();
        // No dates gives "Please Enter Start Date", a start date alone gives "Please Enter End
        // Date", and only the third click writes the file.
        click(r, "jLabel13");
        date(r, "jDate2", TODAY.minusDays(5));
        click(r, "jLabel13");
        date(r, "jDate1", TODAY);
        click(r, "jLabel13");
        assertEquals(List.of("Please Enter Start Date", "Please Enter End Date"), messages);
        String html = report("USED_COUNT.html");
        // ann and bob installed within the range, hence 2 new installations; the per-day rows
        // cover 3 days ago and today.
        for (String s : List.of("TOTAL USERS GOT INCOMING CALLS </th><th colspan=\"3\"> <center>3<", "TOTAL USERS MADE OUTGOING CALLS </th><th colspan=\"3\"> <center>2<",
                "TOTAL UNIQUE USERS </th> <th colspan=\"3\"> <center>5<", "TOTAL CALLS</th> <th colspan=\"3\"><center>6<",
                "TOTAL NEW INSTALLATIONS</th> <th colspan=\"3\"><center>2<",
                "<td>" + TODAY.minusDays(3) + "</td><td>1</td><td>2</td><td>1</td><td>3</td><td>2</td><td>2</td><td>4</td></tr>",
                "<td>" + TODAY + "</td><td>1</td><td>1</td><td>1</td><td>2</td><td>1</td><td>1</td><td>2</td></tr>")) {
            assertTrue(html.contains(s), s);
        }
    }

    @Test
    void areaWiseReportCountsReferredUsersPerAreaWithinTheDates() throws Exception {
        users();
        // The first column is the installed user: ann in area 6, bob in area 7 and cat in area 6
        // give BASAVANAGUDI 1 and JAYANAGAR 2.
        sql("INSERT INTO qtreftbl VALUES (10, 11, '" + TODAY + "'), (11, 10, '" + TODAY.minusDays(3) + "'), (12, 10, '" + TODAY.minusDays(20) + "')");
        REPORTS r = open();
        click(r, "jLabel16");
        String html = report("area_wise_report.html");
        assertTrue(html.contains("<tr><td>1</td><td>BASAVANAGUDI</td><td>1</td></tr><tr><td>2</td><td>JAYANAGAR</td><td>2</td></tr>"
                + "<tr><td colspan=\"2\"><center>TOTAL<center></td><td>3</td></tr>"), html);
        // Between 5 days ago and yesterday, only bob's install by ann 3 days ago remains.
        date(r, "jDate2", TODAY.minusDays(5));
        date(r, "jDate1", TODAY.minusDays(1));
        click(r, "jLabel16");
        html = report("area_wise_report.html");
        assertTrue(html.contains("<tr><td>1</td><td>BASAVANAGUDI</td><td>1</td></tr><tr><td colspan=\"2\"><center>TOTAL<center></td><td>1</td></tr>"), html);
        // Yesterday to yesterday holds no referral, so a dialog replaces the file.
        date(r, "jDate2", TODAY.minusDays(1));
        click(r, "jLabel16");
        assertEquals(List.of("No Data Found "), messages);
    }

    @Test
    void backArrowOpensHomePage() {
        REPORTS r = open();
        // jLabel7 is the back arrow: it hides REPORTS and shows Home_Page.
        click(r, "jLabel7");
        assertFalse(r.isShowing());
        assertNotNull(showing(Home_Page.class));
    }
}
