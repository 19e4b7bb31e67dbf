/*
 * Covers Beacon_Home_Page, the QUICK TUNE dashboard. open() reaches it from Home_Page the way the
 * program does, and the other screen tests start from it. The tests check the user and batch
 * counters, the version notice, where each label leads, and that the upgrade icon shows a warning
 * and then exits with status 1.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.security.Permission;
import org.junit.jupiter.api.Test;

class Beacon_Home_PageTest extends ScreenTest {

    /** Home_Page -> QUICK TUNE, as the program opens it. */
    static Beacon_Home_Page open() {
        Home_Page h = new Home_Page();
        h.setVisible(true);
        // jLabel9 on Home_Page opens QUICK TUNE.
        click(h, "jLabel9");
        return showing(Beacon_Home_Page.class);
    }

    @Test
    void openShowsUserAndBatchStatistics() throws Exception {
        Login_Page.qt.glbObj.username = "admin";
        Login_Page.qt.glbObj.role = "1";
        sql("INSERT INTO bchtbl(batch, reusedbcn, qrbcn) VALUES ('B1', 0, 0), ('B2', 0, 0), ('Q1', 0, 1)");
        // Non-QR batches are 1 and 2, QR batch 3. M5 has batchid -1 and belongs to neither count.
        sql("INSERT INTO bcntbl(mac, bname, model, bcntype, batchid, teststatus, customer) VALUES"
                + " ('M1', 'b1', 0, 'GENERAL', 1, 'NA', -1), ('M2', 'b2', 0, 'GENERAL', 1, 'WORKING', -1),"
                + " ('M3', 'b3', 0, 'GENERAL', 2, 'WORKING', 1), ('M4', 'b4', 0, 'GENERAL', 3, 'NA', -1),"
                + " ('M5', 'b5', 0, 'GENERAL', -1, 'NA', -1)");
        Beacon_Home_Page p = open();
        assertEquals("User Name -  admin", text(p, "jLabel11"));
        assertEquals("Role - 1", text(p, "jLabel10"));
        // Non-QR: 2 batches. M1 (NA) is under processing. M2 (WORKING, unsold) is burnt. M3
        // (WORKING, customer 1) counts as sold and not as burnt.
        assertEquals("BATCHES : 2|UNDER PROCESSING : 1|BURNT : 1|SOLD : 1", text(p, "jLabel18") + "|" + text(p, "jLabel20")
                + "|" + text(p, "jLabel24") + "|" + text(p, "jLabel23"));
        // QR: batch 3 only, holding M4 (NA), so 1 under processing and no burnt or sold beacons.
        assertEquals("BATCHES : 1|UNDER PROCESSING : 1|BURNT : 0|SOLD : 0", text(p, "jLabel19") + "|" + text(p, "jLabel21")
                + "|" + text(p, "jLabel25") + "|" + text(p, "jLabel22"));
    }

    @Test
    void newerRemoteVersionIsAnnounced() throws Exception {
        Login_Page.qt.glbObj.ver = false;
        System.setProperty("melbevex.version.remote", "9.0.0.0");
        try {
            Beacon_Home_Page p = open();
            // Polls for up to 250 x 20 ms = 5 s until the version labels are filled, because the
            // check finishes off the test thread.
            for (int i = 0; i < 250 && !text(p, "jLabel13").startsWith("Current"); i++) Thread.sleep(20);
            assertEquals("New version : is available, click upgrade button to start your version=1.0.0.0 Available version=9.0.0.0",
                    lastMessage());
            assertEquals("Latest Version: 9.0.0.0", text(p, "jLabel15"));
            assertEquals("Current Version: 1.0.0.0", text(p, "jLabel13"));
        } finally {
            // Cleared even on failure so later tests don't see the remote version.
            System.clearProperty("melbevex.version.remote");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void everyLabelOpensItsScreen() {
        Object[][] links = {{"jLabel3", Beacon_Inventrory.class}, {"jLabel4", Beacon_Assembly.class},
            {"jLabel5", Beacon_Packaging.class}, {"jLabel12", Beacon_TEST.class}, {"jLabel7", Bcn_Settings.class},
            {"jLabel9", Beacon_Support.class}, {"jLabel26", BCN_REPORTS.class}, {"jLabel8", Beacon_Sell.class},
            {"jLabel6", Beacon_Reuse.class}};
        Beacon_Home_Page p = open();
        for (Object[] l : links) {
            // Each click opens the next screen even though the dashboard was disposed by the first
            // one; the listeners still fire.
            click(p, (String) l[0]);
            assertNotNull(showing((Class<? extends Window>) l[1]), (String) l[0]);
        }
        assertFalse(p.isShowing());
    }

    @Test
    @SuppressWarnings("removal")
    void upgradeIconWarnsThenExits() {
        Beacon_Home_Page p = open();
        // Allows everything except exit, so System.exit(1) surfaces as a SecurityException with
        // the message "exit 1" instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertEquals("exit 1", assertThrows(SecurityException.class, () -> click(p, "jLabel14")).getMessage());
        } finally {
            // Restored in finally so an assertion failure doesn't leave exits blocked.
            System.setSecurityManager(null);
        }
        // The warning is shown before the exit is attempted.
        assertEquals("This will start upgrade Software , make sure to close dash board once upgrade launches, if doesnt start from here, "
                + "then please manually start updater.bat", lastMessage());
    }
}
