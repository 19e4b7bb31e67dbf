/*
 * Drives the Vendors screen: it loads addresses into jTable1 by pin or area name, finds or
 * registers a user by mobile number, and lists, creates, updates and deletes vendors in jTable2,
 * filtered by approval status and the selected address. vendor() writes users and vendors straight
 * into usrtbl and vendtbl, while the two addresses the tests expect are already in the database
 * the screen opens on. Each test checks the full sequence of dialog messages, which shows the
 * order of the screen's checks, and then the stored rows.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

/** Vendors ("Address Pre-Populate"), opened from Home_Page's VENDORS. */
class VendorsTest extends ScreenTest {

    static final String FOUND = "User Found...  Now You Can Create Vendor";

    Vendors open() {
        click(new Home_Page(), "jLabel3");
        return showing(Vendors.class);
    }

    /** A vendor of a new user (mobile 90000000n1) in area 6 JAYANAGAR or 7 BASAVANAGUDI. */
    static void vendor(int n, String name, int area, int stat) throws Exception {
        // For n = 2 the user gets id 12 and mobile 9000000021, and the vendor gets
        // GST000000000002, CIN2 and PAN2.
        sql("INSERT INTO usrtbl(usrid, usrname, contactno, dt, epoch) VALUES (" + (10 + n) + ", '" + name + "', '90000000" + n + "1', '2024-01-01', 0)");
        sql("INSERT INTO vendtbl(vendid, usrid, gstno, cin, panno, areaid, aprvsts) VALUES (" + n + ", " + (10 + n)
                + ", 'GST00000000000" + n + "', 'CIN" + n + "', 'PAN" + n + "', " + area + ", " + stat + ")");
    }

    @Test
    void loadAddressByPinOrAreaAndResetTable() {
        Vendors v = open();
        click(v, "jButton25");
        // With jTextField7 empty, every address is listed and no message is shown.
        assertEquals(List.of(List.of("1", "INDIA", "KARNATAKA", "BENGALURU URBAN", "BENGALURU SOUTH", "BENGALURU", "JAYANAGAR", "560011"),
                List.of("2", "INDIA", "KARNATAKA", "BENGALURU URBAN", "BENGALURU SOUTH", "BENGALURU", "BASAVANAGUDI", "560004")),
                rows(v, "jTable1"));
        type(v, "jTextField7", "560004");
        click(v, "jButton25");
        assertEquals("BASAVANAGUDI", rows(v, "jTable1").get(0).get(6));
        type(v, "jTextField7", "jaya");
        click(v, "jButton25");
        // A partial, lower-case area name finds JAYANAGAR, just as a pin does.
        assertEquals("560011", rows(v, "jTable1").get(0).get(7));
        click(v, "jButton26");
        assertEquals(0, rows(v, "jTable1").size());
        type(v, "jTextField7", "MYSURU");
        click(v, "jButton25");
        // A term that matches no address gives this message, the only dialog in the test.
        assertEquals(List.of("User Not Registered"), messages);
    }

    @Test
    void searchUserFindsOrRegistersTheTypedName() throws Exception {
        Vendors v = open();
        click(v, "jButton4");
        type(v, "jTextField3", " 9999999999 ");
        click(v, "jButton4");
        // The padded number finds the existing user admin and fills the name field with it.
        assertEquals("admin", text(v, "jTextField1"));
        type(v, "jTextField3", "9876543210"); // after a user was found
        type(v, "jTextField1", "");
        click(v, "jButton4");
        type(v, "jTextField1", "Ravi Kumar");
        click(v, "jButton4");
        assertEquals(List.of("Please Enter Mobile Number", FOUND, "Please Enter Username", FOUND), messages);
        // A number that belongs to no user needs a typed name: without one the search asks for it,
        // and with one it registers the user and reports it found.
        assertEquals(List.of("Ravi Kumar"), query("SELECT usrname FROM usrtbl WHERE contactno = '9876543210'"));
    }

    @Test
    void loadVendorsByStatusForAllAreasOrTheSelectedAddress() throws Exception {
        vendor(1, "Anil", 6, 1);
        vendor(2, "Bina", 7, 1);
        vendor(3, "Chetan", 7, 0);
        Vendors v = open();
        // Without a status the load refuses; with APPROVE and no address selected, it lists the
        // approved vendors of every area.
        click(v, "jButton1");
        choose(v, "jComboBox1", "APPROVE");
        click(v, "jButton1");
        assertEquals(List.of(List.of("1", "Anil", "GST000000000001", "PAN1", "CIN1", "APPROVED", "JAYANAGAR-560011"),
                List.of("2", "Bina", "GST000000000002", "PAN2", "CIN2", "APPROVED", "BASAVANAGUDI-560004")), rows(v, "jTable2"));
        click(v, "jButton25");
        ((JTable) field(v, "jTable1")).setRowSelectionInterval(1, 1);
        choose(v, "jComboBox1", "UN-APPROVED");
        click(v, "jButton1");
        // Chetan is vendid 3 but shows 1, so the first column numbers the listed rows.
        assertEquals(List.of(List.of("1", "Chetan", "GST000000000003", "PAN3", "CIN3", "UN-APPROVED", "BASAVANAGUDI-560004")), rows(v, "jTable2"));
        ((JTable) field(v, "jTable1")).setRowSelectionInterval(0, 0);
        click(v, "jButton1");
        assertEquals(List.of("Please Select Status", "No Data Found"), messages);
    }

    @Test
    void vendorRowClickFillsTheFormAndSelectsItsAddress() throws Exception {
        vendor(1, "Anil", 6, 1);
        vendor(2, "Bina", 7, 1);
        Vendors v = open();
        choose(v, "jComboBox1", "APPROVE");
        click(v, "jButton1");
        clickRow(v, "jTable2", 1);
        assertEquals(List.of("9000000021", "Bina", "GST000000000002", "PAN2", "CIN2", "560004"),
                List.of(text(v, "jTextField3"), text(v, "jTextField1"), text(v, "jTextField4"), text(v, "jTextField5"),
                        text(v, "jTextField2"), text(v, "jTextField7")));
        // The row click sets the combo to index 1, the item chosen as APPROVE above, and selects
        // the vendor's address in jTable1 without a jButton25 click.
        assertEquals(1, ((JComboBox<?>) field(v, "jComboBox1")).getSelectedIndex());
        JTable addresses = field(v, "jTable1");
        assertEquals("BASAVANAGUDI", addresses.getValueAt(addresses.getSelectedRow(), 6));
        assertEquals(List.of(FOUND), messages);
    }

    @Test
    void createVendorChecksEachFieldThenStoresAndReloads() throws Exception {
        Vendors v = open();
        click(v, "jButton2");
        // With no user searched, the create button shows no dialog at all.
        assertEquals(List.of(), messages);
        type(v, "jTextField3", "9999999999");
        click(v, "jButton4");
        click(v, "jButton2");
        click(v, "jButton25");
        clickRow(v, "jTable1", 1);
        click(v, "jButton2");
        type(v, "jTextField4", "GST12345");
        click(v, "jButton2");
        type(v, "jTextField4", "22AAAAA0000A1Z5");
        click(v, "jButton2");
        type(v, "jTextField2", "U74999KA");
        click(v, "jButton2");
        choose(v, "jComboBox1", "UN-APPROVED");
        click(v, "jButton2");
        type(v, "jTextField5", "AAAPA1234A");
        click(v, "jButton2");
        assertEquals(List.of(FOUND, "Please Select Address .From Above Table", "Please Enter Gst Number", "Invalid Gst Number",
                "Please Enter C I Number", "Please Select Approval Status", "Please Eneter PAN Number", "Vendor Created Sucessfully..."),
                messages);
        // The checks run in this order: address, GST present, GST format, CIN, status, PAN. The
        // stored row has admin's usrid 1, areaid 7 for BASAVANAGUDI and aprvsts 0 for UN-APPROVED.
        assertEquals(List.of("1|22AAAAA0000A1Z5|U74999KA|AAAPA1234A|7|0"), query("SELECT usrid, gstno, cin, panno, areaid, aprvsts FROM vendtbl"));
        assertEquals(List.of(List.of("1", "admin", "22AAAAA0000A1Z5", "AAAPA1234A", "U74999KA", "UN-APPROVED", "BASAVANAGUDI-560004")),
                rows(v, "jTable2"));
        assertEquals(0, rows(v, "jTable1").size());
        assertEquals("", text(v, "jTextField4"));
        // After creating, the screen reloads jTable2, empties jTable1 and the GST field, and
        // resets the combo to index 0.
        assertEquals(0, ((JComboBox<?>) field(v, "jComboBox1")).getSelectedIndex());

        type(v, "jTextField3", "9999999999");
        click(v, "jButton4");
        click(v, "jButton2");
        // jTable1 is empty here, yet the message is about the existing vendor, so the duplicate
        // check comes before the address check; no second row is stored.
        assertEquals("Vendor Already Exist ", lastMessage());
        assertEquals(1, query("SELECT vendid FROM vendtbl").size());
    }

    @Test
    void updateVendorStoresTheFormAndReloads() throws Exception {
        vendor(1, "Anil", 6, 1);
        Vendors v = open();
        choose(v, "jComboBox1", "APPROVE");
        click(v, "jButton1");
        clickRow(v, "jTable2", 0);
        ((JTable) field(v, "jTable1")).clearSelection();
        // With the address selection cleared, the update refuses.
        click(v, "jButton3");
        type(v, "jTextField7", "");
        click(v, "jButton25");
        clickRow(v, "jTable1", 1);
        type(v, "jTextField4", "29BBBBB1111B1Z9");
        click(v, "jButton3");
        assertEquals(List.of(FOUND, "Please Select Address .From Above Table", FOUND, "Data Updated Sucessfully", FOUND), messages);
        // Anil keeps usrid 11 and aprvsts 1, while the GST number and areaid 7 come from the form.
        assertEquals(List.of("11|29BBBBB1111B1Z9|7|1"), query("SELECT usrid, gstno, areaid, aprvsts FROM vendtbl"));
        assertEquals(List.of(List.of("1", "Anil", "29BBBBB1111B1Z9", "PAN1", "CIN1", "APPROVED", "BASAVANAGUDI-560004")), rows(v, "jTable2"));
        clickRow(v, "jTable2", 0); // the vendor moves to a mobile number of no user: it is registered first
        type(v, "jTextField3", "9876543210");
        type(v, "jTextField1", "Ravi Kumar");
        click(v, "jButton3");
        assertEquals(List.of(FOUND, FOUND, "Data Updated Sucessfully"), messages.subList(5, messages.size()));
        // The vendor now points at the user just registered.
        assertEquals(List.of("Ravi Kumar"), query("SELECT u.usrname FROM vendtbl v JOIN usrtbl u ON u.usrid = v.usrid"));
    }

    @Test
    void deleteVendorRemovesTheSelectedRowAndReloads() throws Exception {
        vendor(1, "Anil", 6, 1);
        vendor(2, "Bina", 7, 1);
        Vendors v = open();
        click(v, "jButton5");
        choose(v, "jComboBox1", "APPROVE");
        click(v, "jButton1");
        ((JTable) field(v, "jTable2")).setRowSelectionInterval(0, 0);
        click(v, "jButton5");
        assertEquals(List.of("Please Select Vendor from Below table", "Vendor Deleted Sucessfully"), messages);
        assertEquals(List.of("2"), query("SELECT vendid FROM vendtbl"));
        assertEquals("Bina", rows(v, "jTable2").get(0).get(1));
        assertEquals(1, rows(v, "jTable2").size());
    }

    @Test
    void backArrowReturnsToHomePage() {
        Vendors v = open();
        click(v, "jLabel7");
        assertFalse(v.isShowing());
        assertNotNull(showing(Home_Page.class));
    }
}
