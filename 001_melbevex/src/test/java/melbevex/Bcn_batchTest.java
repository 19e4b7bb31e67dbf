/*
 * Drives Bcn_batch the way an operator would, using ScreenTest's click, type and check helpers.
 * open() seeds bchtbl and walks Home_Page, Beacon_Home_Page and Bcn_Settings by clicking labels.
 * Each test then clicks buttons, types into fields and checks the dialogs shown, the database rows
 * and the table contents. The expected batch ids 1 to 4 follow insert order, which assumes each
 * test starts from empty tables.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import javax.swing.JCheckBox;
import org.junit.jupiter.api.Test;

class Bcn_batchTest extends ScreenTest {

    /** Home_Page -> QUICK TUNE -> SETTINGS -> BATCHES, as the program opens it, over three batches. */
    static Bcn_batch open() throws Exception {
        // Ids 1, 2, 3: B1 is new and active, B2 reused and inactive, Q1 a QR batch and active.
        sql("INSERT INTO bchtbl(batch, reusedbcn, qrbcn, status) VALUES ('B1', 0, 0, 1), ('B2', 1, 0, 0), ('Q1', 0, 1, 1)");
        click(Beacon_Home_PageTest.open(), "jLabel7");
        click(showing(Bcn_Settings.class), "jLabel3");
        return showing(Bcn_batch.class);
    }

    /**
     * Ticks a checkbox by field name without firing a click.
     */
    static void check(Bcn_batch b, String box) {
        ((JCheckBox) field(b, box)).setSelected(true);
    }

    @Test
    void addBatchWithItsFlags() throws Exception {
        Bcn_batch b = open();
        // With an empty name the batch is refused before anything is stored.
        click(b, "jButton3");
        assertEquals("Please Enter Batch Name", lastMessage());
        type(b, "jTextField2", "NEWQ");
        // jCheckBox1 marks reused beacons and jCheckBox2 the QR kind; the 1|1|1 row below shows
        // reusedbcn, qrbcn and a status of 1, so a new batch starts active.
        check(b, "jCheckBox1");
        check(b, "jCheckBox2");
        click(b, "jButton3");
        assertEquals("Batch Created Sucessfully", lastMessage());
        assertEquals(List.of("1|1|1"), query("SELECT reusedbcn, qrbcn, status FROM bchtbl WHERE batch = 'NEWQ'"));
        // After saving, the table lists QR batches: Q1 (id 3) first and NEWQ (id 4) second, hence
        // index 1. Columns are row number, id, name, status text and kind text.
        assertEquals(List.of("2", "4", "NEWQ", "Active Batch", "Reused Beacons Batch"), rows(b, "jTable1").get(1));
    }

    @Test
    void loadBatchesOfTheQrCodeBoxsKind() throws Exception {
        Bcn_batch b = open();
        click(b, "jButton5");
        // With jCheckBox2 clear, only non-QR batches show, inactive B2 included; ticking it leaves
        // only Q1.
        assertEquals(List.of(List.of("1", "1", "B1", "Active Batch", "New Beacons Batch"),
                List.of("2", "2", "B2", "In-Active Batch", "Reused Beacons Batch")), rows(b, "jTable1"));
        check(b, "jCheckBox2");
        click(b, "jButton5");
        assertEquals(List.of(List.of("1", "3", "Q1", "Active Batch", "New Beacons Batch")), rows(b, "jTable1"));
    }

    @Test
    void updateBatchRenamesTheSelectedBatch() throws Exception {
        Bcn_batch b = open();
        click(b, "jButton7");
        assertEquals("Please Select Batch From Below Table", lastMessage());
        click(b, "jButton5");
        clickRow(b, "jTable1", 1);
        assertEquals("B2", text(b, "jTextField2"));
        // A name of only a space counts as empty.
        type(b, "jTextField2", " ");
        click(b, "jButton7");
        assertEquals("Please Enter Batch Name", lastMessage());
        type(b, "jTextField2", "B2-NEW");
        click(b, "jButton7");
        assertEquals("Batch Updated Sucessfully", lastMessage());
        assertEquals("B2-NEW", rows(b, "jTable1").get(1).get(2));
    }

    @Test
    void activateAndDeactivateBatch() throws Exception {
        Bcn_batch b = open();
        click(b, "jButton8");
        click(b, "jButton6");
        // messages holds exactly these two entries, so open() and the first click show no other
        // dialog.
        assertEquals(List.of("Please Select Batch From Below Table", "Please Select Batch From Below Table"), messages);
        click(b, "jButton5");
        clickRow(b, "jTable1", 0);
        click(b, "jButton6");
        // jButton6 deactivates and jButton8 activates the selected row, and the table reloads with
        // the new status texts.
        assertEquals("Batch De-Activated Sucessfully", lastMessage());
        clickRow(b, "jTable1", 1);
        click(b, "jButton8");
        assertEquals("Batch Activated Sucessfully", lastMessage());
        assertEquals(List.of("In-Active Batch", "Active Batch"), List.of(rows(b, "jTable1").get(0).get(3), rows(b, "jTable1").get(1).get(3)));
    }

    @Test
    void loadBeaconsCountsSoldBeaconsByType() throws Exception {
        Bcn_batch b = open();
        click(b, "jButton9");
        // Loading beacons needs a batch selected first.
        assertEquals("Please Select Batch From Above Table", lastMessage());
        sql("INSERT INTO usrtbl(usrid, usrname, contactno, dt, epoch) VALUES (10, 'Ravi', '9000000001', '2024-01-01', 0),"
                + " (11, 'Sam', '9000000002', '2024-01-01', 0)");
        sql("INSERT INTO cpsptbl(cpusrid, spusrid) VALUES (10, 11)");
        // Batch 1 holds M1 to M5; M6 is in batch 2 and must not appear. M1 and M4 are sold
        // (customer 10), the rest unsold (customer -1).
        sql("INSERT INTO bcntbl(mac, bname, model, bcntype, batchid, teststatus, price, customer, soldepoch) VALUES"
                + " ('M1', 'b1', 0, 'DRIVING', 1, 'WORKING', 300, 10, 1704110400), ('M2', 'b2', 0, 'DRIVING', 1, 'NA', 0, -1, 2208985139),"
                + " ('M3', 'b3', 0, 'GENERAL', 1, 'NA', 0, -1, 2208985139), ('M4', 'b4', 0, 'QB MODEL X', 1, 'NA', 90, 10, 1704110400),"
                + " ('M5', 'b5', 0, 'QB MODEL Z', 1, 'NA', 0, -1, 2208985139), ('M6', 'b6', 0, 'GENERAL', 2, 'NA', 0, -1, 2208985139)");
        click(b, "jButton5");
        clickRow(b, "jTable1", 0);
        click(b, "jButton9");
        assertEquals("Selected Batch : B1", text(b, "jLabel2"));
        List<List<String>> rows = rows(b, "jTable2");
        assertEquals(5, rows.size());
        // A sold beacon shows price, a sold date from soldepoch, the customer, the linked spusrid
        // user from cpsptbl, and the customer again.
        assertEquals(List.of("1", "1", "b1", "M1", "DRIVING", "NA", "WORKING", "300", "01-01-2024", "Ravi", "Sam", "Ravi"), rows.get(0));
        // Unsold beacons show NA in the five sale columns.
        assertEquals(List.of("NA", "NA", "NA", "NA", "NA"), rows.get(1).subList(7, 12));
        StringBuilder counters = new StringBuilder();
        for (String l : new String[] {"jLabel4", "jLabel5", "jLabel1", "jLabel8", "jLabel6", "jLabel11", "jLabel12", "jLabel9", "jLabel10"}) {
            counters.append(text(b, l)).append('|');
        }
        // Counts over batch 1: sold M1 and M4 = 2/5. DRIVING M1 and M2 = 2/5, of which M1 sold =
        // 1/2. GENERAL M3 = 1/5, sold 0/1. QB MODEL X M4 = 1/5, sold 1/1. QB MODEL Z M5 = 1/5,
        // sold 0/1.
        assertEquals("Sold Beacons : 2/5|Driving Beacons : 2/5|Driving Sold : 1/2|GP Beacons : 1/5|GP Sold : 0/1|MODEL X Beacons : 1/5|"
                + "MODEL X Sold : : 1/1|MODEL Z Beacons : 1/5|MODEL Z Sold : : 0/1|", counters.toString());
    }

    @Test
    void backArrowOpensBeaconSettings() throws Exception {
        Bcn_batch b = open();
        // The back arrow leads to Bcn_Settings, not to the dashboard.
        click(b, "jLabel7");
        assertFalse(b.isShowing());
        assertNotNull(showing(Bcn_Settings.class));
    }
}
