/*
 * Covers Beacon_Reuse: listing unsold beacons with no batch, storing an assembly condition,
 * listing reused-beacon batches and binding a beacon to one. open() seeds three batches and four
 * beacons, of which only M1 and M2 qualify as unused.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class Beacon_ReuseTest extends ScreenTest {

    /** Home_Page -> QUICK TUNE -> BEACON REUSE, as the program opens it, over two unused beacons and three batches. */
    static Beacon_Reuse open() throws Exception {
        // Ids 1 to 3: NEW is a new-beacon batch; RE1 (active) and RE2 (inactive) are reused
        // batches.
        sql("INSERT INTO bchtbl(batch, reusedbcn, qrbcn, status) VALUES ('NEW', 0, 0, 1), ('RE1', 1, 0, 1), ('RE2', 1, 0, 0)");
        sql("INSERT INTO bcntbl(mac, bname, model, bcntype, batchid, asmblstat, customer) VALUES"
                + " ('M1', 'b', 0, 'GENERAL', -1, 'NA', -1), ('M2', 'b', 0, 'GENERAL', -1, 'NOT WORKING', -1),"
                + " ('M3', 'b', 0, 'GENERAL', 1, 'NA', -1), ('M4', 'b', 0, 'GENERAL', -1, 'NA', 10)");
        click(Beacon_Home_PageTest.open(), "jLabel6");
        return showing(Beacon_Reuse.class);
    }

    @Test
    void loadUnusedBeaconsListsUnsoldBeaconsInNoBatch() throws Exception {
        Beacon_Reuse r = open();
        click(r, "jButton5");
        // Third column is derived from asmblstat: NA shows NOT ASSEMBLED, anything else ASSEMBLED.
        // The fourth shows asmblstat itself.
        assertEquals(List.of(List.of("1", "M1", "NOT ASSEMBLED", "NA"), List.of("2", "M2", "ASSEMBLED", "NOT WORKING")), rows(r, "jTable1"));
        clickRow(r, "jTable1", 1);
        // Selecting a row copies its MAC into jLabel2.
        assertEquals("BEACON MAC ADDRESS :M2", text(r, "jLabel2"));
    }

    @Test
    void updateBeaconInfoStoresTheAssembleCondition() throws Exception {
        Beacon_Reuse r = open();
        click(r, "jButton2");
        assertEquals("Please Select Beacon from Below Table", lastMessage());
        click(r, "jButton5");
        clickRow(r, "jTable1", 0);
        click(r, "jButton2");
        assertEquals("Please Select Assemble Condition", lastMessage());
        choose(r, "jComboBox2", "WORKING PROPERLY");
        click(r, "jButton2");
        assertEquals("Assemble Information Updated Sucessfully", lastMessage());
        // After the update the table reloads, and M1 now counts as assembled.
        assertEquals(List.of("ASSEMBLED", "WORKING PROPERLY"), rows(r, "jTable1").get(0).subList(2, 4));
        clickRow(r, "jTable1", 0);
        // Choosing index 3 stores NA, as the query shows, so M1 returns to not assembled.
        choose(r, "jComboBox2", 3);
        click(r, "jButton2");
        assertEquals(List.of("NA"), query("SELECT asmblstat FROM bcntbl WHERE mac = 'M1'"));
    }

    @Test
    void loadBatchesForReusedBeacons() throws Exception {
        Beacon_Reuse r = open();
        click(r, "jButton6");
        // Only batches flagged reusedbcn are listed, including inactive RE2; NEW is left out.
        assertEquals(List.of(List.of("1", "2", "RE1", "Active Batch", "Reused Beacons Batch"),
                List.of("2", "3", "RE2", "In-Active Batch", "Reused Beacons Batch")), rows(r, "jTable2"));
        clickRow(r, "jTable2", 0);
        assertEquals("BATCH :RE1", text(r, "jLabel1"));
    }

    @Test
    void bindBeaconToBatch() throws Exception {
        Beacon_Reuse r = open();
        click(r, "jButton1");
        // The beacon is checked before the batch, so with neither selected only the beacon message
        // appears.
        assertEquals("Please Select Beacon from First Table", lastMessage());
        click(r, "jButton5");
        clickRow(r, "jTable1", 0);
        click(r, "jButton1");
        assertEquals("Please Select Batch from Second Table", lastMessage());
        click(r, "jButton6");
        clickRow(r, "jTable2", 0);
        click(r, "jButton1");
        assertEquals("Beacon Binded to Batch Sucessfully", lastMessage());
        // RE1 has id 2, so binding sets M1's batchid to 2.
        assertEquals(List.of("2"), query("SELECT batchid FROM bcntbl WHERE mac = 'M1'"));
        // M1 now has a batch and drops out of the list, and M2 is renumbered 1.
        assertEquals(List.of(List.of("1", "M2", "ASSEMBLED", "NOT WORKING")), rows(r, "jTable1"));
    }

    @Test
    void backArrowOpensTheDashboard() throws Exception {
        Beacon_Reuse r = open();
        click(r, "jLabel7");
        assertFalse(r.isShowing());
        assertNotNull(showing(Beacon_Home_Page.class));
    }
}
