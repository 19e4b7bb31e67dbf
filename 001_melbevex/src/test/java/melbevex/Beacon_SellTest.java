/*
 * Covers Beacon_Sell: listing unsold beacons by active batch, finding or registering a buyer by
 * mobile number, making a user a channel partner, listing batches already sold to a buyer, and
 * selling a whole batch. open() seeds channel partner Ravi (usrid 10), three batches and four
 * priced beacons.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class Beacon_SellTest extends ScreenTest {

    /** Home_Page -> QUICK TUNE -> SELL, as the program opens it, over partner 9000000001 and two batches. */
    static Beacon_Sell open() throws Exception {
        sql("INSERT INTO usrtbl(usrid, usrname, contactno, dt, epoch, chptr) VALUES (10, 'Ravi', '9000000001', '2024-01-01', 0, 1)");
        // Ids 1 to 3; OFF is inactive, so its beacon M4 is never offered.
        sql("INSERT INTO bchtbl(batch, reusedbcn, qrbcn, status) VALUES ('B1', 0, 0, 1), ('B2', 0, 0, 1), ('OFF', 0, 0, 0)");
        sql("INSERT INTO bcntbl(mac, bname, model, bcntype, batchid, price, customer) VALUES ('M1', 'b', 0, 'GENERAL', 1, 100, -1),"
                + " ('M2', 'b', 0, 'GENERAL', 1, 150, -1), ('M3', 'b', 0, 'GENERAL', 2, 80, -1), ('M4', 'b', 0, 'GENERAL', 3, 10, -1)");
        click(Beacon_Home_PageTest.open(), "jLabel8");
        return showing(Beacon_Sell.class);
    }

    /** Searches a mobile number. */
    static void search(Beacon_Sell s, String mobno) {
        type(s, "jTextField2", mobno);
        click(s, "jButton2");
    }

    @Test
    void loadBatchesListsUnsoldBeaconsOfActiveBatches() throws Exception {
        Beacon_Sell s = open();
        click(s, "jButton1");
        // Columns are row number, batch id, name, unsold beacon count and summed price: B1 has 2
        // beacons and 100 + 150 = 250; B2 has 1 and 80.
        assertEquals(List.of(List.of("1", "1", "B1", "2", "250"), List.of("2", "2", "B2", "1", "80")), rows(s, "jTable3"));
    }

    @Test
    void searchChannelPartnerFindsOrRegisters() throws Exception {
        Beacon_Sell s = open();
        search(s, "90000");
        // A five-digit number is rejected before any lookup.
        assertEquals("Please Enetr Valid Mobile Number", lastMessage());
        search(s, "9000000001");
        assertEquals(List.of(List.of("1", "10", "Ravi", "9000000001", "Channel Partner")), rows(s, "jTable2"));
        // answer queues the reply to the next input dialog. An unknown number shows NO Data Found,
        // asks for a username, and refuses an empty one.
        answer("");
        search(s, "9000000002");
        assertEquals(List.of("NO Data Found", "Enter Username", "Please Enter Username"), messages.subList(messages.size() - 3, messages.size()));
        answer("Sita");
        // With a name given, the unknown number is registered and listed as a Normal User.
        search(s, "9000000002");
        assertEquals(List.of("Sita", "9000000002", "Normal User"), rows(s, "jTable2").get(0).subList(2, 5));
    }

    @Test
    void addAsChannelPartner() throws Exception {
        Beacon_Sell s = open();
        click(s, "jButton6");
        assertEquals("Select User From Below Table", lastMessage());
        sql("INSERT INTO usrtbl(usrid, usrname, contactno, dt, epoch) VALUES (11, 'Sita', '9000000002', '2024-01-01', 0)");
        search(s, "9000000002");
        clickRow(s, "jTable2", 0);
        click(s, "jButton6");
        // The row must be selected first; the button then sets chptr to 1 and the table shows
        // Channel Partner.
        assertEquals(List.of("1"), query("SELECT chptr FROM usrtbl WHERE usrid = 11"));
        assertEquals("Channel Partner", rows(s, "jTable2").get(0).get(4));
    }

    @Test
    void loadSoldBeaconBatch() throws Exception {
        Beacon_Sell s = open();
        click(s, "jButton4");
        assertEquals("Please Select User from Channel Partner Table", lastMessage());
        // Marks both B1 beacons as sold to Ravi so the sold list has one batch.
        sql("UPDATE bcntbl SET customer = 10 WHERE batchid = 1");
        search(s, "9000000001");
        clickRow(s, "jTable2", 0);
        click(s, "jButton4");
        // Same column layout as the unsold batch list: B1 with 2 beacons totalling 250.
        assertEquals(List.of(List.of("1", "1", "B1", "2", "250")), rows(s, "jTable1"));
    }

    @Test
    void sellEntireBatchWithAndWithoutPaidAmount() throws Exception {
        Beacon_Sell s = open();
        click(s, "jLabel3");
        assertEquals("Please Select User from Channel Partner Table", lastMessage());
        search(s, "9000000001");
        clickRow(s, "jTable2", 0);
        // The buyer is checked before the batch.
        click(s, "jLabel3");
        assertEquals("Please Select Batch", lastMessage());
        click(s, "jButton1");
        clickRow(s, "jTable3", 0);
        // A paid amount of 200 against B1's 250 is accepted.
        type(s, "jTextField1", "200");
        click(s, "jLabel3");
        assertEquals("Beacon Sold Sucessfully", lastMessage());
        clickRow(s, "jTable3", 1);
        // An empty paid amount is accepted too.
        type(s, "jTextField1", "");
        click(s, "jLabel3");
        assertEquals("Beacon Sold Sucessfully", lastMessage());
        // By bcnid: M1, M2 (B1) and M3 (B2) are sold to 10, while M4 in inactive OFF keeps -1.
        assertEquals(List.of("10", "10", "10", "-1"), query("SELECT customer FROM bcntbl ORDER BY bcnid"));
    }

    @Test
    void backArrowOpensTheDashboard() throws Exception {
        Beacon_Sell s = open();
        // The back arrow returns to the dashboard and disposes the sell screen.
        click(s, "jLabel7");
        assertFalse(s.isShowing());
        assertNotNull(showing(Beacon_Home_Page.class));
    }
}
