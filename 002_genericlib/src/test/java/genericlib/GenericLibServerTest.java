/*
 * Checks how GenericLib sends SQL and hook requests through TrueGuideLibrary and reads the
 * replies, including the per-screen reply cache controlled by unOptimise and isOptimised. Each
 * test gets its own in-memory H2 database, seeded with three languages and the admin user, and
 * starts with optimisation off. A select is set in glbObj.tlvStr2 and run by get_generic_ex, and
 * get_list then returns one of its columns by 1-based position.
 */
package genericlib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** GenericLib's requests to the stand-in server, each on a fresh database. */
class GenericLibServerTest {

    GenericLib qt;

    @BeforeEach
    void freshServer() {
        System.setProperty("trueguide.db", "jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
        qt = new GenericLib();
        qt.unOptimise();
    }

    @Test
    void pagedSelectLoadsEveryRowAndCachesPerScreen() {
        for (int i = 1; i <= 5; i++) {
            // Three languages are seeded with ids 1 to 3, so these inserts make 8 rows.
            qt.non_select("INSERT INTO langtbl(langs) VALUES ('L" + i + "')");
        }
        qt.glbObj.tlvStr2 = "SELECT id, langs FROM langtbl ORDER BY id";
        // With 8 rows and pages of 3, the select comes back in pages of 3, 3 and 2, and get_list
        // must still hold all 8 rows.
        qt.glbObj.cust_count = 3;
        qt.get_generic_ex("");
        assertEquals(List.of("ENGLISH", "HINDI", "KANNADA", "L1", "L2", "L3", "L4", "L5"), qt.get_list("2"));
        assertEquals(8, qt.get_list("1").size());
        // Setting both screen and uid makes the reply cacheable under that pair.
        qt.glbObj.screen = qt.glbObj.uid = "all";
        qt.glbObj.cust_count = 3;
        qt.get_generic_ex(""); // the same three pages, cached for a screen
        assertEquals(8, qt.get_list("2").size());

        qt.glbObj.screen = "langs";
        qt.glbObj.uid = "1";
        qt.glbObj.tlvStr2 = "SELECT langs FROM langtbl WHERE id = 1";
        qt.get_generic_ex("");
        // The row changes after the langs/1 reply was cached, and the hook call in between returns
        // no table; with optimisation on, the repeated call still gives the cached ENGLISH.
        qt.non_select("UPDATE langtbl SET langs = 'CHANGED' WHERE id = 1");
        qt.get_generic_hook("{\"mobno\":\"9999999999\"}", 93); // its reply is no table
        qt.get_generic_ex("");
        assertTrue(qt.isOptimised());
        assertEquals(List.of("ENGLISH"), qt.get_list("1"));
        // A select with empty screen and uid must not replace the langs/1 entry, which get_list
        // still reads once the pair is set back.
        qt.glbObj.screen = qt.glbObj.uid = "";
        qt.glbObj.tlvStr2 = "SELECT id FROM langtbl";
        qt.get_generic_ex("");
        qt.glbObj.screen = "langs";
        qt.glbObj.uid = "1";
        assertEquals(List.of("ENGLISH"), qt.get_list("1"));
        qt.glbObj.tlvStr2 = "SELECT langs FROM langtbl WHERE id = 1";
        // With optimisation off, the request reaches the database and sees the update.
        qt.unOptimise();
        qt.get_generic_ex("");
        assertEquals(List.of("CHANGED"), qt.get_list("1"));
    }

    @Test
    void nonSelectInsertsUpdatesAndFails() {
        String id = qt.non_select("INSERT INTO langtbl(langs) VALUES ('TAMIL')");
        // Seeded ids run 1 to 3, so the insert returns the generated key 4.
        assertEquals("4", id);
        // For an UPDATE the reply is the count of changed rows.
        assertEquals("1", qt.non_select_hook("UPDATE langtbl SET langs = 'TELUGU' WHERE id = " + id, 714));
        qt.glbObj.tlvStr2 = "SELECT langs FROM langtbl WHERE id = " + id;
        qt.get_generic_ex("");
        assertEquals(List.of("TELUGU"), qt.get_list("1"));
        // Row 4 now holds TELUGU, so this duplicate is refused, and a failed statement gives "-1",
        // as does a missing table.
        assertEquals("-1", qt.non_select("INSERT INTO langtbl(langs) VALUES ('TELUGU')"));
        assertEquals("-1", qt.non_select_hook("UPDATE nosuchtbl SET x = 1", 714));
    }

    @Test
    void hookFindsUserByMobileNumber() {
        // The leading space still finds the seeded admin, and the reply is JSON keyed by column
        // label.
        qt.get_generic_hook("{\"mobno\":\" 9999999999\"}", 93);
        assertEquals(0, qt.error_code);
        JSONObject reply = new JSONObject(qt.rcv_buff);
        assertEquals("admin", reply.getString("usrname"));
        assertEquals("1", reply.getString("usrid"));
        qt.get_generic_hook("{\"mobno\":\"9000000001\"}", 93);
        // A number with no matching row gives error code 2.
        assertEquals(2, qt.error_code);
    }
}
