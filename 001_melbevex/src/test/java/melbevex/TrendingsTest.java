/*
 * Drives the Trendings screen through its buttons, labels and two tables, checking each action's
 * dialog message, the rows it reloads and what it leaves in trdtbl and cattbl. jTable1 holds the
 * musics and jTable2 the categories. Each test starts on an empty database, so tests that need
 * data insert it with musics() before loading. Most actions refuse with a message while no row is
 * selected, so tests click once bare, then select a row and click again, reading each outcome
 * through lastMessage().
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

class TrendingsTest extends ScreenTest {

    /** Home_Page -> SETTINGS -> TRENDYS, as the program opens it. */
    static Trendings open() {
        Home_Page h = new Home_Page();
        h.setVisible(true);
        // Trendings is reached through Settings, so the test clicks Home_Page's label, then the
        // label on the Settings window that click showed; showing() returns null if a click showed
        // no window.
        click(h, "jLabel8");
        click(showing(Settings.class), "jLabel3");
        return showing(Trendings.class);
    }

    /** Clicks a PLAY label; a platform without a browser refuses Desktop.browse, which the screen does not catch. */
    static void play(Object screen, String label) {
        try {
            click(screen, label);
        } catch (UnsupportedOperationException e) {
            // Only the browse refusal is swallowed: any other UnsupportedOperationException fails
            // this assertion, and when the browse succeeds nothing is thrown.
            assertTrue(e.getMessage().contains("BROWSE"), e.getMessage());
        }
    }

    static void musics() throws Exception {
        sql("INSERT INTO cattbl(cat, status) VALUES ('POP', 1), ('ROCK', 0)");
        // Song A's catid 1 is POP, the first category inserted, as the expected rows show; Song B
        // has no category.
        sql("INSERT INTO trdtbl(dsc, path, comm, status, catid, sdate) VALUES ('Song A', 'file:/a.mp3', 0, 1, 1, '2024-01-01'),"
                + " ('Song B', 'file:/b.mp3', 0, 0, NULL, '2024-01-01'), ('Ad', 'file:/ad.mp3', 1, 2, NULL, '2024-01-01')");
    }

    /** Opens the screen on the test rows and loads both tables. */
    Trendings loaded() throws Exception {
        musics();
        Trendings t = open();
        // jButton5 fills jTable1 and jButton9 fills jTable2; tests that select rows in either
        // table need both loaded.
        click(t, "jButton5");
        click(t, "jButton9");
        return t;
    }

    @Test
    void loadMusicsListsNormalMusicsOnly() throws Exception {
        Trendings t = open();
        click(t, "jButton5");
        assertEquals("NO Data Found", lastMessage());
        musics();
        click(t, "jButton5");
        // Status 1 shows as ACTIVE, 0 as IN-ACTIVE, and a NULL catid as NA; the row with comm 1 is
        // not listed.
        assertEquals(List.of(List.of("1", "1", "Song A", "file:/a.mp3", "ACTIVE", "POP"),
                List.of("2", "2", "Song B", "file:/b.mp3", "IN-ACTIVE", "NA")), rows(t, "jTable1"));
    }

    @Test
    void musicRowClickShowsDescriptionAndToggle() throws Exception {
        Trendings t = loaded();
        clickRow(t, "jTable1", 0);
        assertEquals("Song A", text(t, "jTextField2"));
        // The toggle's caption follows the selected row's status: an active row offers to
        // deactivate.
        assertEquals("DE-ACTIVATE MUSIC", text(t, "jButton6"));
        clickRow(t, "jTable1", 1);
        assertEquals("ACTIVATE MUSIC", text(t, "jButton6"));
    }

    @Test
    void activateDeactivateMusic() throws Exception {
        Trendings t = loaded();
        click(t, "jButton6");
        assertEquals("Please Select Music From Below Table", lastMessage());
        clickRow(t, "jTable1", 0);
        click(t, "jButton6");
        assertEquals("Music DeActivated Sucessfully", lastMessage());
        // The table is reloaded after the change, so row 0 reads IN-ACTIVE without another load
        // click.
        assertEquals("IN-ACTIVE", rows(t, "jTable1").get(0).get(4));
        clickRow(t, "jTable1", 1);
        click(t, "jButton6");
        // Both songs have flipped, ordered by trid: Song A from 1 to 0 and Song B from 0 to 1.
        assertEquals(List.of("0", "1"), query("SELECT status FROM trdtbl WHERE comm = 0 ORDER BY trid"));
    }

    @Test
    void deleteMusic() throws Exception {
        Trendings t = loaded();
        click(t, "jButton7");
        assertEquals("Please Select Music From Below Table", lastMessage());
        clickRow(t, "jTable1", 0);
        click(t, "jButton7");
        assertEquals("Music Delated Sucessfully", lastMessage());
        // The reloaded table starts with Song B, and the comm 1 row stays in the database.
        assertEquals("Song B", rows(t, "jTable1").get(0).get(2));
        assertEquals(List.of("Song B", "Ad"), query("SELECT dsc FROM trdtbl ORDER BY trid"));
    }

    @Test
    void updateCategoryMovesMusic() throws Exception {
        Trendings t = loaded();
        click(t, "jButton4");
        assertEquals("Please Select Music From Below Table", lastMessage());
        clickRow(t, "jTable1", 1);
        click(t, "jButton4");
        // A music row alone is not enough; the update also needs a row in jTable2.
        assertEquals("Please Select Category", lastMessage());
        clickRow(t, "jTable1", 1);
        clickRow(t, "jTable2", 1);
        click(t, "jButton4");
        assertEquals("Music Updated Sucessfully", lastMessage());
        // Song B, row 1, takes ROCK from jTable2 row 1, even though ROCK's status is 0.
        assertEquals("ROCK", rows(t, "jTable1").get(1).get(5));
    }

    @Test
    void addTrendyUploadsTheChosenFile() throws Exception {
        Trendings t = loaded();
        click(t, "jButton3");
        assertEquals("Please Enter Description", lastMessage());
        type(t, "jTextField2", "New Song");
        click(t, "jButton3");
        assertEquals("Please Select Category", lastMessage());
        clickRow(t, "jTable2", 0);
        // A null file makes ScreenTest cancel the next file chooser; the screen reports it and
        // inserts nothing, as the count of comm 0 rows still being 2 shows.
        chooseFile(null);
        click(t, "jButton3");
        assertEquals("Please Select Trending Music Manually", lastMessage());
        assertEquals(2, query("SELECT 1 FROM trdtbl WHERE comm = 0").size());
        Path song = Files.write(temp.resolve("song.mp3"), new byte[] {1, 2, 3});
        chooseFile(song.toFile());
        click(t, "jButton3");
        assertEquals("New Trending Music Added Sucessfull", lastMessage());
        List<String> last = rows(t, "jTable1").get(2);
        assertEquals(List.of("New Song", "ACTIVE", "POP"), List.of(last.get(2), last.get(4), last.get(5)));
        // Column 3 holds a URI, and the file it names has the same three bytes as the chosen one.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Path.of(URI.create(last.get(3)))));
    }

    @Test
    void playMusicNeedsARow() throws Exception {
        Trendings t = loaded();
        play(t, "jLabel10");
        assertEquals("Please Select Music From Below Table", lastMessage());
        clickRow(t, "jTable1", 0);
        play(t, "jLabel10");
        // With a row selected, play shows no dialog, whether or not the browse is refused, so only
        // the first message exists.
        assertEquals(1, messages.size());
    }

    @Test
    void loadCats() throws Exception {
        Trendings t = open();
        click(t, "jButton9");
        // The category load's empty message differs in case from the music load's.
        assertEquals("NO DATA FOUND", lastMessage());
        musics();
        click(t, "jButton9");
        // Status 1 shows as Enabled and 0 as Disabled.
        assertEquals(List.of(List.of("1", "1", "POP", "Enabled"), List.of("2", "2", "ROCK", "Disabled")), rows(t, "jTable2"));
    }

    @Test
    void categoryClickShowsToggle() throws Exception {
        Trendings t = loaded();
        clickRow(t, "jTable2", 0);
        assertEquals("DISABLE", text(t, "jButton8"));
        clickRow(t, "jTable2", 1);
        assertEquals("ENABLE", text(t, "jButton8"));
    }

    @Test
    void enableDisableCategory() throws Exception {
        Trendings t = loaded();
        click(t, "jButton8");
        assertEquals("Please Select Category From Below Table", lastMessage());
        clickRow(t, "jTable2", 0);
        click(t, "jButton8");
        assertEquals("Category Disabled Sucessfull", lastMessage());
        assertEquals("Disabled", rows(t, "jTable2").get(0).get(3));
        clickRow(t, "jTable2", 0);
        // After the reload, clicking row 0 again shows ENABLE for the now disabled POP.
        assertEquals("ENABLE", text(t, "jButton8"));
        click(t, "jButton8");
        assertEquals("Category Enabled Sucessfull", lastMessage());
        clickRow(t, "jTable2", 1);
        click(t, "jButton8");
        assertEquals("Category Enabled Sucessfull", lastMessage());
        // POP was disabled and enabled again, and ROCK was enabled, so both end at status 1.
        assertEquals(List.of("1", "1"), query("SELECT status FROM cattbl ORDER BY catid"));
    }

    @Test
    void addCategory() throws Exception {
        // The test uses open() rather than loaded(), so the database holds no category: JAZZ is
        // the only one and gets id 1.
        Trendings t = open();
        click(t, "jButton10");
        assertEquals("Please Enter CATEGORY", lastMessage());
        type(t, "jTextField1", " JAZZ ");
        click(t, "jButton10");
        assertEquals("New Category Added Sucessfull", lastMessage());
        click(t, "jButton9");
        // The spaces typed around JAZZ are not in the listed name.
        assertEquals(List.of(List.of("1", "1", "JAZZ", "Enabled")), rows(t, "jTable2"));
    }

    @Test
    void renameCategory() throws Exception {
        Trendings t = loaded();
        click(t, "jButton11");
        assertEquals("Please Select Category From Below Table", lastMessage());
        clickRow(t, "jTable2", 1);
        click(t, "jButton11");
        assertEquals("Please Enter CATEGORY", lastMessage());
        type(t, "jTextField1", "METAL");
        click(t, "jButton11");
        assertEquals("Category Updated Sucessfull", lastMessage());
        // ROCK keeps its catid and only its name changes, so ordering by catid still puts it
        // second.
        assertEquals(List.of("POP", "METAL"), query("SELECT cat FROM cattbl ORDER BY catid"));
    }

    @Test
    void deleteCategoryKeepsItsMusics() throws Exception {
        Trendings t = loaded();
        click(t, "jButton12");
        assertEquals("Please Select Category From Below Table", lastMessage());
        clickRow(t, "jTable2", 0);
        click(t, "jButton12");
        assertEquals("Category Deleted Sucessfull", lastMessage());
        click(t, "jButton5");
        // Song A survives its category's deletion and is listed with NA, like a music with no
        // catid.
        assertEquals(List.of("1", "1", "Song A", "file:/a.mp3", "ACTIVE", "NA"), rows(t, "jTable1").get(0));
        assertEquals(List.of("ROCK"), query("SELECT cat FROM cattbl"));
    }

    @Test
    void trendysAndCommercialLabelsOpenComTrendings() {
        for (String label : List.of("jLabel6", "jLabel8")) {
            Trendings t = open();
            click(t, label);
            assertNotNull(showing(Com_Trendings.class));
            assertFalse(t.isShowing());
            // Each round opens a fresh Trendings and disposes the Com_Trendings it opened, so the
            // next round's showing() finds only the new one.
            showing(Com_Trendings.class).dispose();
        }
        assertTrue(messages.isEmpty());
    }

    @Test
    void backArrowOpensSettings() {
        Trendings t = open();
        // Settings is not showing once Trendings is open, so the check after the click shows that
        // the back arrow is what brings it up.
        assertNull(showing(Settings.class));
        click(t, "jLabel7");
        assertNotNull(showing(Settings.class));
        assertFalse(t.isShowing());
    }
}
