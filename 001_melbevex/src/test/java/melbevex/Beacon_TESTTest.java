/*
 * Drives the Beacon_TEST screen through five flows: finding beacons by MAC, burning a profile onto
 * the selected beacon over HTTP, storing the burnt beacon's status, deleting beacons and
 * generating a QR code. Before each test an HttpServer from StandInHosts is started, beacon.url is
 * aimed at its /beacon path and user.dir is moved under temp; after each test the server stops and
 * both properties are put back. The fixtures build on each other: open seeds profiles, a batch and
 * beacons and walks in from the home page, searched narrows the table to the two AA:BB beacons,
 * and burn fills the burn inputs and clicks one of the two burn labels. What the device received
 * is read back from BeaconDevice.FILES by file name.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.BeaconDevice;
import standin.StandInHosts;

class Beacon_TESTTest extends ScreenTest {

    HttpServer hosts;
    /**
     * Read when the instance is built, before device rewrites user.dir, so stopDevice can restore
     * the real working directory.
     */
    String cwd = System.getProperty("user.dir");

    /** The beacon device's stand-in, and a working directory in temp for the screen's JSON files. */
    @BeforeEach
    void device() throws Exception {
        hosts = StandInHosts.start(0);
        // The port is read back from the bound address, so the URL always matches whatever port
        // the server got.
        System.setProperty("beacon.url", "http://127.0.0.1:" + hosts.getAddress().getPort() + "/beacon");
        System.setProperty("user.dir", temp.resolve("wd").toString());
        // FILES is static and outlives a test; without clearing it, files sent in an earlier test
        // would satisfy later lookups and break the isEmpty check in
        // resetNewChecksItsInputsAndTheDevice.
        BeaconDevice.FILES.clear();
    }

    @AfterEach
    void stopDevice() {
        hosts.stop(0);
        System.setProperty("user.dir", cwd);
        System.clearProperty("beacon.url");
    }

    /** Home_Page -> QUICK TUNE -> BURNING &, as the program opens it, over two profiles and three beacons. */
    static Beacon_TEST open() throws Exception {
        // Only ENGLISH profiles reach the combo, so Drive is dropped; Meeting shows as Meeting-7
        // from its spd, while Class, with spd NULL, still shows as Class-3.
        sql("INSERT INTO proftbl(pname, lang, data, spd) VALUES ('Meeting', 'ENGLISH', 'd', 7), ('Drive', 'HINDI', 'd', NULL),"
                + " ('Class', 'ENGLISH', 'd', NULL)");
        sql("INSERT INTO bchtbl(batch, reusedbcn, qrbcn) VALUES ('B1', 0, 0)");
        // Beacon 1 is model 2 with customer -1, so it allows advertising and can be deleted;
        // beacon 2 is model 0 with customer 1, which counts as sold; CC:DD:03 lies outside the
        // AA:BB search.
        sql("INSERT INTO bcntbl(mac, bname, model, bcntype, batchid, customer) VALUES ('AA:BB:01', 'QT-1', 2, 'DRIVING', 1, -1),"
                + " ('AA:BB:02', 'QT-2', 0, 'GENERAL', 1, 1), ('CC:DD:03', 'QT-3', 0, 'GENERAL', 1, -1)");
        click(Beacon_Home_PageTest.open(), "jLabel12");
        return showing(Beacon_TEST.class);
    }

    /** Opened and searched for "AA:BB" (beacons 1 and 2). */
    static Beacon_TEST searched() throws Exception {
        Beacon_TEST t = open();
        type(t, "jTextField1", "AA:BB");
        click(t, "jButton5");
        return t;
    }

    /** Selects a row, profile Meeting-7 and 3 rings, then clicks RESET NEW (jLabel4) or GENERATE QR CODE (jLabel17). */
    static void burn(Beacon_TEST t, int row, String label) {
        clickRow(t, "jTable1", row);
        choose(t, "jComboBox1", "Meeting-7");
        // The duration field is left untouched, so its starting value of 30 is what gets burnt
        // unless a test types another.
        type(t, "jTextField3", "3");
        click(t, label);
    }

    @Test
    void openLoadsEnglishProfiles() throws Exception {
        JComboBox<?> c = field(open(), "jComboBox1");
        assertEquals(List.of("Select Profile", "Meeting-7", "Class-3"), List.of(c.getItemAt(0), c.getItemAt(1), c.getItemAt(2)));
        assertEquals(3, c.getItemCount());
    }

    @Test
    void searchBeaconByMac() throws Exception {
        Beacon_TEST t = searched();
        // Columns run serial, bcnid, name, batch, MAC, assembly state, three NA columns and reset
        // state; column 3 turns NA after a delete, and columns 8 and 9 change after an update.
        assertEquals(List.of(List.of("1", "1", "QT-1", "B1", "AA:BB:01", "NOT ASSEMBLED", "NA", "NA", "NA", "RESET NOT DONE"),
                List.of("2", "2", "QT-2", "B1", "AA:BB:02", "NOT ASSEMBLED", "NA", "NA", "NA", "RESET NOT DONE")), rows(t, "jTable1"));
        type(t, "jTextField1", "ZZ");
        click(t, "jButton5");
        assertEquals("No Beacons Fond", lastMessage());
        assertTrue(rows(t, "jTable1").isEmpty());
        // A single space gets the same refusal as an empty field.
        type(t, "jTextField1", " ");
        click(t, "jButton5");
        assertEquals("Please Enter Mac Address", lastMessage());
    }

    @Test
    void rowClickEnablesAdvertiseOnlyForModels2And3() throws Exception {
        Beacon_TEST t = searched();
        JCheckBox advertise = field(t, "jCheckBox5");
        // Row 0 is beacon 1 (model 2) and enables jCheckBox5; row 1 is beacon 2 (model 0) and
        // disables it again.
        clickRow(t, "jTable1", 0);
        assertTrue(advertise.isEnabled());
        clickRow(t, "jTable1", 1);
        assertFalse(advertise.isEnabled());
    }

    @Test
    void resetNewSendsTheFourFilesAndLocksUntilUpdate() throws Exception {
        Beacon_TEST t = searched();
        // The model-2 row is clicked first so that jCheckBox5 is enabled before it is ticked; burn
        // then clicks the same row again.
        clickRow(t, "jTable1", 0);
        ((JCheckBox) field(t, "jCheckBox5")).setSelected(true);
        ((JCheckBox) field(t, "jCheckBox4")).setSelected(true);
        ((JCheckBox) field(t, "jCheckBox3")).setSelected(true);
        // 45 comes back as profiledur in fixed.json.
        type(t, "jTextField4", "45");
        burn(t, 0, "jLabel4");
        assertEquals("Beacon Burnt Sucessfully Please Update Beacon", lastMessage());
        JSONObject settings = new JSONObject(BeaconDevice.FILES.get("settings.json"));
        // spd 7 comes from Meeting-7, bid 1 is beacon 1's bcnid and bcmodel 2 is its model.
        assertEquals("7|1|2|2", settings.get("spd") + "|" + settings.get("bid") + "|" + settings.get("bcmodel") + "|" + settings.get("bcmode"));
        // Compared as maps, so key order is ignored; profileid is 7 (the profile's spd, not its
        // row id), rings is 3 and profiledur is 45 from the typed fields.
        assertEquals(new JSONObject("{\"profileid\":7,\"rings\":3,\"novvipp\":1,\"nounsetprofile\":0,\"profiledur\":45,\"outgoing\":0,\"net\":1}")
                .toMap(), new JSONObject(BeaconDevice.FILES.get("fixed.json")).toMap());
        JSONObject sys = new JSONObject(BeaconDevice.FILES.get("sysconfig.json"));
        assertEquals("QT-1|AA:BB:01", sys.get("name") + "|" + sys.get("mac"));
        // The schedule carries ten entries although no schedule was entered on the screen.
        assertEquals(10, new JSONObject(BeaconDevice.FILES.get("schedule.json")).getJSONArray("Schedule").length());
        // After a burn the screen holds on to beacon 1 until it is updated: both RESET NEW and
        // GENERATE QR CODE on another row name beacon 1 instead of burning.
        burn(t, 1, "jLabel4");
        assertEquals("Please Update Beacon Status where bcnid= 1 And MAC= AA:BB:01", lastMessage());
        burn(t, 1, "jLabel17");
        assertEquals("Please Update Beacon Status where bcnid= 1 And MAC= AA:BB:01", lastMessage());
    }

    @Test
    void resetNewChecksItsInputsAndTheDevice() throws Exception {
        // Pointing at /nodevice makes the final device call fail, so the last click ends with
        // In-Complete Burnning Process and nothing lands in FILES.
        System.setProperty("beacon.url", "http://127.0.0.1:" + hosts.getAddress().getPort() + "/nodevice");
        Beacon_TEST t = searched();
        // Each click stops at the first missing input, in the order beacon row, profile, rings,
        // duration; only the fifth click gets as far as the device.
        click(t, "jLabel4");
        clickRow(t, "jTable1", 0);
        click(t, "jLabel4");
        choose(t, "jComboBox1", "Class-3");
        // Emptied explicitly, because the rings and duration fields may hold values before
        // anything is typed.
        type(t, "jTextField3", "");
        click(t, "jLabel4");
        type(t, "jTextField3", "2");
        type(t, "jTextField4", "");
        click(t, "jLabel4");
        type(t, "jTextField4", "30");
        click(t, "jLabel4");
        // Only the last five messages are compared, so any dialogs from opening and searching do
        // not matter.
        assertEquals(List.of("Please Select Beacon from Below Table", "Please Select Profile For SPD", "Please Eneter Number of Rings",
                "Please Profile Duration", "In-Complete Burnning Process"), messages.subList(messages.size() - 5, messages.size()));
        assertTrue(BeaconDevice.FILES.isEmpty());
    }

    @Test
    void updateBeaconStoresTheBurntBeaconsStatus() throws Exception {
        Beacon_TEST t = searched();
        click(t, "jButton2");
        assertEquals("Please Select Beacon from Below Table", lastMessage());
        burn(t, 0, "jLabel4");
        // Row 1 is beacon 2; an update is only accepted for the beacon just burnt, and the refusal
        // names that beacon.
        clickRow(t, "jTable1", 1);
        click(t, "jButton2");
        assertEquals("Please Select Fresh Reset Beacon Where bcnid= 1 And MAC= AA:BB:01", lastMessage());
        clickRow(t, "jTable1", 0);
        click(t, "jButton2");
        assertEquals("Please Select Status", lastMessage());
        choose(t, "jComboBox3", "WORKING");
        type(t, "jTextField2", "250");
        click(t, "jButton2");
        assertEquals("Packaging Information Updated Sucessfully", lastMessage());
        // Status and price are written to beacon 1's row.
        assertEquals(List.of("WORKING|250"), query("SELECT teststatus, price FROM bcntbl WHERE bcnid = 1"));
        // The table is reloaded, putting WORKING in column 8 and RESET DONE in column 9.
        assertEquals(List.of("WORKING", "RESET DONE"), rows(t, "jTable1").get(0).subList(8, 10));
        // Updating releases the hold, so beacon 2 can now be burnt.
        burn(t, 1, "jLabel4");
        assertEquals("Beacon Burnt Sucessfully Please Update Beacon", lastMessage());
    }

    @Test
    void deleteRefusesSoldBeacons() throws Exception {
        Beacon_TEST t = searched();
        click(t, "jLabel16");
        assertEquals("Please Select Beacon from Below Table", lastMessage());
        clickRow(t, "jTable1", 1);
        click(t, "jLabel16");
        // Beacon 2 has customer 1, which counts as sold.
        assertEquals("Can't delete Sold Beacon", lastMessage());
        clickRow(t, "jTable1", 0);
        click(t, "jLabel16");
        assertEquals("BEACON DELETED SUCESSFULLY", lastMessage());
        // Deleting keeps the beacon row and sets batchid to -1, so the row stays in the table with
        // batch NA.
        assertEquals(List.of("-1"), query("SELECT batchid FROM bcntbl WHERE bcnid = 1"));
        assertEquals("NA", rows(t, "jTable1").get(0).get(3));
    }

    @Test
    void generateQrCodeWritesAndShowsTheSettings() throws Exception {
        Beacon_TEST t = searched();
        // Resolved as a relative path; the finally block removes it whatever the outcome.
        Path dir = Paths.get("attendance_reports.");
        try {
            burn(t, 0, "jLabel17");
            // jLabel15 shows the payload after a fixed prefix; the rest is the Base64 of the JSON
            // carried by the QR code.
            String b64 = text(t, "jLabel15").substring("JSON OBJECT == :".length());
            JSONObject j = new JSONObject(new String(Base64.getDecoder().decode(b64)));
            // profiledur is 30 although jTextField4 was never typed into, which is that field's
            // starting value.
            assertEquals("AA:BB:01|7|3|30", j.get("mac") + "|" + j.get("profileid") + "|" + j.get("rings") + "|" + j.get("profiledur"));
            assertTrue(b64.endsWith("="), b64); // '+', '/' and '=' are URL-encoded in the QR code's address
            // The page holds the Base64 text URL-encoded as the data query parameter, followed by
            // &amp;, the HTML-escaped form of &.
            assertTrue(Files.readString(dir.resolve("QR_Code_For_Attendence.html"))
                    .contains("?data=" + URLEncoder.encode(b64, StandardCharsets.UTF_8) + "&amp;size"));
            assertNotNull(showing(HtmlEditorKitTest.class));
        } finally {
            try (Stream<Path> s = Files.walk(dir)) {
                // Reverse order puts children before their parent directories, so each directory
                // is already empty when it is deleted.
                s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    @Test
    void backArrowOpensTheDashboard() throws Exception {
        Beacon_TEST t = open();
        // jLabel7 is the back arrow.
        click(t, "jLabel7");
        assertFalse(t.isShowing());
        assertNotNull(showing(Beacon_Home_Page.class));
    }
}
