/*
 * Covers the commercial music screen. It lists trdtbl rows flagged comm = 1, switches their
 * status, deletes and uploads them, finds users by who holds a music, by organisation or by mobile
 * number, and gives a music to the selected users until an end date. Per-user copies are trdtbl
 * rows whose uid_fancy is a user; they stay out of the general music table and are listed,
 * approved and deleted from the right-hand table instead. The fixtures build on each other: data
 * seeds users and musics, copy adds Asha's copy of Ad One, loaded fills the music table, and
 * assigned goes on to load Asha's copies.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import com.toedter.calendar.JDateChooser;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

class Com_TrendingsTest extends ScreenTest {

    /** 2025-01-01 12:00 UTC: the same day in every time zone. */
    static final long NOON = 1735732800L;

    /** Home_Page -> SETTINGS -> TRENDYS -> COMMERCIAL, as the program opens it. */
    static Com_Trendings open() {
        click(TrendingsTest.open(), "jLabel8");
        return showing(Com_Trendings.class);
    }

    /** Two users of organisation ACME (usrid 2, 3), an active and an inactive commercial music, a normal music. */
    static void data() throws Exception {
        // Both users belong to ACME, the only organisation the users table supplies.
        sql("INSERT INTO usrtbl(usrname, contactno, dt, epoch, org) VALUES ('Asha', '9000000001', '2024-01-01', 0, 'ACME'),"
                + " ('Ravi', '9000000002', '2024-01-01', 0, 'ACME')");
        // Status 2 reads as ACTIVE and 0 as INACTIVE; Song has comm 0 and never shows on this
        // screen.
        sql("INSERT INTO trdtbl(dsc, path, comm, status, sdate) VALUES ('Ad One', 'file:/one.mp3', 1, 2, '2024-01-01'),"
                + " ('Ad Two', 'file:/two.mp3', 1, 0, '2024-01-01'), ('Song', 'file:/s.mp3', 0, 1, '2024-01-01')");
    }

    /** A copy of Ad One assigned to Asha until NOON. */
    static void copy(int appr) throws Exception {
        // uid_fancy 2 is Asha; appr 1 shows as APPROVED; sdate and endepoch are what the user
        // table shows as the assignment's start and end.
        sql("INSERT INTO trdtbl(dsc, path, comm, status, uid_fancy, endepoch, appr, sdate) VALUES ('Ad One', 'file:/one.mp3', 1, 2, 2, "
                + NOON + ", " + appr + ", '2024-06-01')");
    }

    Com_Trendings loaded() throws Exception {
        data();
        Com_Trendings c = open();
        click(c, "jButton10");
        return c;
    }

    /** Loads Asha's assigned musics into the right table. */
    Com_Trendings assigned() throws Exception {
        Com_Trendings c = loaded();
        // Found by mobile number and its row selected, because loading assigned musics needs a
        // selected user row.
        type(c, "jTextField1", "9000000001");
        click(c, "jButton1");
        clickRow(c, "jTable3", 0);
        click(c, "jButton12");
        return c;
    }

    static List<Object> items(JComboBox<?> box) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < box.getItemCount(); i++) l.add(box.getItemAt(i));
        return l;
    }

    @Test
    void organisationsLoadOnOpen() throws Exception {
        data();
        JComboBox<?> box = field(open(), "jComboBox1");
        // HEAD OFFICE is listed although no user has it; the box stays disabled until jCheckBox3
        // is ticked.
        assertEquals(List.of("SELECT ORGNIZATION", "ACME", "HEAD OFFICE"), items(box));
        assertFalse(box.isEnabled());
        // An org of NA is not counted, so with no organisation left the next open reports NO Data
        // Found.
        sql("UPDATE usrtbl SET org = 'NA'");
        open();
        assertEquals("NO Data Found", lastMessage());
    }

    @Test
    void loadMusicsListsGeneralCommercialMusics() throws Exception {
        Com_Trendings c = open();
        click(c, "jButton10");
        assertEquals("NO Data Found", lastMessage());
        data();
        // The copy from copy(1) does not appear; only the two general commercial rows are listed.
        copy(1);
        click(c, "jButton10");
        assertEquals(List.of(List.of("1", "1", "Ad One", "file:/one.mp3", "ACTIVE - COMMERCIAL"),
                List.of("2", "2", "Ad Two", "file:/two.mp3", "INACTIVE - COMMERCIAL")), rows(c, "jTable2"));
    }

    @Test
    void rowClickOffersTheOppositeOfTheStatus() throws Exception {
        Com_Trendings c = loaded();
        clickRow(c, "jTable2", 1);
        assertEquals("Ad Two", text(c, "jTextField3"));
        // The button offers the opposite of the row's status: Ad Two is inactive, so it offers
        // ACTIVATE.
        assertEquals("ACTIVATE COMMERCIAL MUSIC", text(c, "jButton14"));
        clickRow(c, "jTable2", 0);
        assertEquals("DE-ACTIVATE COMMERCIAL MUSIC", text(c, "jButton14"));
    }

    @Test
    void activateDeactivateCommercialMusic() throws Exception {
        Com_Trendings c = loaded();
        click(c, "jButton14");
        assertEquals("Please Select Music From Below Table", lastMessage());
        clickRow(c, "jTable2", 0);
        click(c, "jButton14");
        assertEquals("Music DeActivated Sucessfully", lastMessage());
        clickRow(c, "jTable2", 0);
        assertEquals("ACTIVATE COMMERCIAL MUSIC", text(c, "jButton14"));
        clickRow(c, "jTable2", 1);
        click(c, "jButton14");
        // Ad One went from 2 to 0 and Ad Two from 0 to 2, so activating writes status 2.
        assertEquals(List.of("0", "2"), query("SELECT status FROM trdtbl WHERE comm = 1 ORDER BY trid"));
        click(c, "jButton10");
        // Reloading shows both new states.
        assertEquals(List.of("INACTIVE - COMMERCIAL", "ACTIVE - COMMERCIAL"), List.of(rows(c, "jTable2").get(0).get(4), rows(c, "jTable2").get(1).get(4)));
    }

    @Test
    void deleteCommercialMusic() throws Exception {
        Com_Trendings c = loaded();
        click(c, "jButton8");
        assertEquals("Please Select Music From Below Table", lastMessage());
        clickRow(c, "jTable2", 1);
        click(c, "jButton8");
        assertEquals("Music Delated Sucessfully", lastMessage());
        // The row is removed outright, unlike a profile delete.
        assertEquals(List.of("Ad One", "Song"), query("SELECT dsc FROM trdtbl ORDER BY trid"));
    }

    @Test
    void addCommercialTrendyUploadsTheChosenFile() throws Exception {
        Com_Trendings c = open();
        // The description is checked before any file is asked for.
        click(c, "jButton11");
        assertEquals("Please Enter Description", lastMessage());
        type(c, "jTextField3", "New Ad");
        Path ad = Files.write(temp.resolve("ad.mp3"), new byte[] {7, 8});
        chooseFile(ad.toFile());
        click(c, "jButton11");
        assertEquals("New Trending Music Added Sucessfull", lastMessage());
        click(c, "jButton10");
        List<String> row = rows(c, "jTable2").get(0);
        assertEquals(List.of("New Ad", "ACTIVE - COMMERCIAL"), List.of(row.get(2), row.get(4)));
        // The listed path is a file URI whose file holds the chosen bytes.
        assertArrayEquals(new byte[] {7, 8}, Files.readAllBytes(Path.of(URI.create(row.get(3)))));
    }

    @Test
    void playNeedsARowInEitherTable() throws Exception {
        copy(1);
        Com_Trendings c = assigned();
        // Both play labels refuse without a selected row in their table.
        TrendingsTest.play(c, "jLabel12");
        TrendingsTest.play(c, "jLabel11");
        assertEquals(List.of("Please Select Music From Below Table", "Please Select Music From Below Table"), messages);
        clickRow(c, "jTable2", 0);
        clickRow(c, "jTable1", 0);
        TrendingsTest.play(c, "jLabel12");
        TrendingsTest.play(c, "jLabel11");
        // With rows selected in both tables, neither play click adds a message.
        assertEquals(2, messages.size());
    }

    @Test
    void userBoxesAreExclusive() {
        Com_Trendings c = open();
        // jCheckBox3 picks organisation mode and enables the combo.
        click(c, "jCheckBox3");
        assertTrue(((JComboBox<?>) field(c, "jComboBox1")).isEnabled());
        // Ticking jCheckBox2 clears jCheckBox3 and disables the combo again; ticking jCheckBox3
        // clears jCheckBox2 in turn.
        click(c, "jCheckBox2");
        assertFalse(((javax.swing.JCheckBox) field(c, "jCheckBox3")).isSelected());
        assertFalse(((JComboBox<?>) field(c, "jComboBox1")).isEnabled());
        click(c, "jCheckBox3");
        assertFalse(((javax.swing.JCheckBox) field(c, "jCheckBox2")).isSelected());
    }

    @Test
    void loadUsersHoldingTheMusic() throws Exception {
        Com_Trendings c = loaded();
        // jCheckBox2 lists the users holding the music selected above.
        click(c, "jCheckBox2");
        click(c, "jButton1");
        assertEquals("Please Select Music From Above Table", lastMessage());
        clickRow(c, "jTable2", 0);
        click(c, "jButton1");
        // No user has a copy of Ad One yet.
        assertEquals("NO DATA FOUND", lastMessage());
        copy(1);
        click(c, "jButton1");
        // The start date is the copy's sdate, and the end date is NOON formatted as 01/01/2025,
        // which is the same day in any time zone.
        assertEquals(List.of(List.of("1", "2", "Asha", "9000000001", "2024-06-01", "01/01/2025")), rows(c, "jTable3"));
    }

    @Test
    void loadUsersOfTheOrganisation() throws Exception {
        Com_Trendings c = loaded();
        click(c, "jCheckBox3");
        click(c, "jButton1");
        assertEquals("PLEASE SELECT ORGNIZATION", lastMessage());
        choose(c, "jComboBox1", "ACME");
        click(c, "jButton1");
        // Organisation users are listed without a copy, so both date columns read null.
        assertEquals(List.of(List.of("1", "2", "Asha", "9000000001", "null", "null"),
                List.of("2", "3", "Ravi", "9000000002", "null", "null")), rows(c, "jTable3"));
    }

    @Test
    void loadUserByMobileNumber() throws Exception {
        Com_Trendings c = loaded();
        // With no box ticked, users are looked up by mobile number.
        click(c, "jButton1");
        assertEquals("Please Eneter Mobile Number Of User", lastMessage());
        type(c, "jTextField1", "9123456789");
        click(c, "jButton1");
        assertEquals("NO DATA FOUND", lastMessage());
        type(c, "jTextField1", "9000000002");
        click(c, "jButton1");
        assertEquals(List.of(List.of("1", "3", "Ravi", "9000000002", "null", "null")), rows(c, "jTable3"));
    }

    @Test
    void setTrendyAssignsToEverySelectedUser() throws Exception {
        Com_Trendings c = loaded();
        // Checks run user rows, then trendy row, then end date.
        click(c, "jButton2");
        assertEquals("Please Select User From Below Table", lastMessage());
        click(c, "jCheckBox3");
        choose(c, "jComboBox1", "ACME");
        click(c, "jButton1");
        ((JTable) field(c, "jTable3")).setRowSelectionInterval(0, 1);
        // With both ACME users selected, every assignment below goes to each of them.
        click(c, "jButton2");
        assertEquals("Please Select Trendy From Above Table", lastMessage());
        clickRow(c, "jTable2", 0);
        click(c, "jButton2");
        assertEquals("Please Select End Date", lastMessage());
        ((JDateChooser) field(c, "jDate1")).setDate(new Date(NOON * 1000));
        click(c, "jButton2");
        assertEquals("Trending assigned to user", lastMessage());
        ((JDateChooser) field(c, "jDate1")).setDate(new Date((NOON + 86400) * 1000));
        // A second assignment with a later date; the query below still finds one row per user, now
        // ending at NOON + 86400, so reassigning replaces the earlier copy instead of adding one.
        click(c, "jButton2");
        // General rows have uid_fancy -1, so the filter keeps only user copies; appr is 1 for a
        // fresh assignment.
        assertEquals(List.of("2|file:/one.mp3|" + (NOON + 86400) + "|1", "3|file:/one.mp3|" + (NOON + 86400) + "|1"),
                query("SELECT uid_fancy, path, endepoch, appr FROM trdtbl WHERE uid_fancy <> -1 ORDER BY uid_fancy"));
    }

    @Test
    void loadTrendAssignedToUser() throws Exception {
        data();
        Com_Trendings c = open();
        click(c, "jButton12");
        assertEquals("Select UserId From Below Table", lastMessage());
        type(c, "jTextField1", "9000000001");
        click(c, "jButton1");
        clickRow(c, "jTable3", 0);
        click(c, "jButton12");
        assertEquals("NO Data Found", lastMessage());
        copy(1);
        click(c, "jButton12");
        // The copy is trid 4, after the three data rows, and its end date shows as 01-01-2025,
        // dashed unlike in the user table.
        assertEquals(List.of(List.of("1", "4", "Ad One", "file:/one.mp3", "APPROVED", "01-01-2025")), rows(c, "jTable1"));
    }

    @Test
    void assignedRowClickOffersApproval() throws Exception {
        // copy(0) becomes trid 4 and copy(1) becomes trid 5, and the rows appear in that order.
        copy(0);
        copy(1);
        Com_Trendings c = assigned();
        clickRow(c, "jTable1", 0);
        // The button offers the opposite of the row's appr.
        assertEquals("APPROVE", text(c, "jButton13"));
        clickRow(c, "jTable1", 1);
        assertEquals("UN-APPROVE", text(c, "jButton13"));
    }

    @Test
    void approveUnapprove() throws Exception {
        copy(1);
        Com_Trendings c = assigned();
        click(c, "jButton13");
        assertEquals("Please Select Music From Below Table", lastMessage());
        clickRow(c, "jTable1", 0);
        click(c, "jButton13");
        assertEquals("Sucessfully Updated", lastMessage());
        // Clicking on an approved copy sets appr to 0.
        assertEquals(List.of("0"), query("SELECT appr FROM trdtbl WHERE uid_fancy = 2"));
        clickRow(c, "jTable1", 0);
        assertEquals("APPROVE", text(c, "jButton13"));
    }

    @Test
    void deleteAssignedMusic() throws Exception {
        copy(1);
        Com_Trendings c = assigned();
        click(c, "jButton9");
        assertEquals("Please Select Music From Below Table", lastMessage());
        clickRow(c, "jTable1", 0);
        click(c, "jButton9");
        assertEquals("Music Delated Sucessfully", lastMessage());
        // Asha's copy is removed from trdtbl.
        assertEquals(List.of(), query("SELECT trid FROM trdtbl WHERE uid_fancy = 2"));
    }

    @Test
    void backArrowOpensTrendings() {
        Com_Trendings c = open();
        // jLabel7 is the back arrow.
        click(c, "jLabel7");
        assertNotNull(showing(Trendings.class));
        assertFalse(c.isShowing());
    }
}
