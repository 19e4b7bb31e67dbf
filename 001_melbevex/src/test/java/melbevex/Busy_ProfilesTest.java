/*
 * Exercises the Busy_Profiles screen: listing proftbl profiles by language or all at once, adding
 * a profile with field checks and an optional manually chosen tune file, soft-deleting, setting
 * the tag and spd, opening a profile's tune link and going back. The profile helper inserts a row
 * with a fixed id, the data "dsc <id>" and a file link. Most tests compare the whole messages
 * list, so both the number and the order of dialogs are checked.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Desktop;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

/** Busy_Profiles ("Busy-Profile"), opened from Home_Page's BUSY PROFILES. */
class Busy_ProfilesTest extends ScreenTest {

    /**
     * Exact dialog texts that several assertions reuse.
     */
    static final String ADDED = "New Busy Profile Added Sucessfully", UPDATED = "TAG UPDATED TO PROFILE";

    Busy_Profiles open() {
        // setVisible is not called on the Home_Page; clicking its label is enough to open the
        // screen.
        click(new Home_Page(), "jLabel4");
        return showing(Busy_Profiles.class);
    }

    static void profile(int id, String name, String lang) throws Exception {
        // Values are spliced into the SQL as quoted literals, so they must not contain a single
        // quote.
        sql("INSERT INTO proftbl(id, pname, lang, data, link) VALUES (" + id + ", '" + name + "', '" + lang + "', 'dsc " + id + "', 'file:/tunes/" + id + ".mp3')");
    }

    @Test
    void languagesLoadOnOpenAndProfilesLoadByLanguageOrAll() throws Exception {
        profile(1, "Office", "ENGLISH");
        profile(2, "Temple", "HINDI");
        Busy_Profiles b = open();
        JComboBox<?> langs = field(b, "jComboBox1");
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < langs.getItemCount(); i++) items.add(langs.getItemAt(i));
        // KANNADA is listed although no profile uses it.
        assertEquals(List.of("Select Language", "ENGLISH", "HINDI", "KANNADA"), items);
        // With the placeholder still selected, loading lists every language.
        click(b, "jButton3");
        // Columns are serial, id, name, data, tag and a last column that shows the id while spd is
        // NULL.
        assertEquals(List.of(List.of("1", "1", "Office", "dsc 1", "NA", "1"), List.of("2", "2", "Temple", "dsc 2", "NA", "2")), rows(b, "jTable1"));
        choose(b, "jComboBox1", "HINDI");
        click(b, "jButton3");
        // Serial numbers restart at 1 in the filtered list, while the id stays 2.
        assertEquals(List.of(List.of("1", "2", "Temple", "dsc 2", "NA", "2")), rows(b, "jTable1"));
        choose(b, "jComboBox1", "KANNADA");
        click(b, "jButton3");
        assertEquals(0, rows(b, "jTable1").size());
        // Only the empty KANNADA load raised a dialog.
        assertEquals(List.of("No Data Found"), messages);
    }

    @Test
    void addProfileChecksItsFieldsAndStoresIt() throws Exception {
        Busy_Profiles b = open();
        click(b, "jButton4");
        type(b, "jTextField3", "Night Shift");
        click(b, "jButton4");
        type(b, "jTextField5", "Call Me Later");
        click(b, "jButton4");
        choose(b, "jComboBox1", "HINDI");
        click(b, "jButton4");
        // Checks run name, then data, then language, and each click stops at the first gap.
        assertEquals(List.of("Please Eneter Profile Name", "Please Eneter Profile DSC/TUNE", "Please Select Language", ADDED), messages);
        // The data is stored lower-cased, vendid and uid are stored as 0, and link and spd stay
        // NULL.
        assertEquals(List.of("0|0|Night Shift|HINDI|call me later|null|null"), query("SELECT vendid, uid, pname, lang, data, link, spd FROM proftbl"));
    }

    @Test
    void manualTuneUploadsTheChosenAudioFile() throws Exception {
        Path tune = Files.writeString(temp.resolve("night.mp3"), "ID3 tune");
        Busy_Profiles b = open();
        type(b, "jTextField3", "Night Shift");
        type(b, "jTextField5", "tune");
        choose(b, "jComboBox1", "ENGLISH");
        type(b, "jTextField2", "42");
        // jCheckBox1 switches to the manual tune path, which opens the file chooser on each add.
        click(b, "jCheckBox1");
        // Cancelling the chooser (null) shows only the prompt; a file that does not exist shows
        // the prompt and then the upload failure; neither stores a row.
        chooseFile(null);
        click(b, "jButton4");
        chooseFile(temp.resolve("gone.mp3").toFile());
        click(b, "jButton4");
        assertEquals(List.of(), query("SELECT id FROM proftbl"));
        chooseFile(tune.toFile());
        click(b, "jButton4");
        assertTrue(filterTakes);
        String pick = "Please Select Profile Tune Manually";
        assertEquals(List.of(pick, pick, "Image Not Uploaded Please Try Again", pick, ADDED), messages);
        List<String> row = List.of(query("SELECT pname, spd, link FROM proftbl").get(0).split("\\|"));
        // The space in the name becomes an underscore, and the typed 42 is stored as spd.
        assertEquals(List.of("Night_Shift", "42"), row.subList(0, 2));
        // The stored link is a file URI whose file holds the uploaded bytes.
        assertEquals("ID3 tune", Files.readString(Path.of(URI.create(row.get(2)))));
    }

    @Test
    void rowClickFillsTheFields() throws Exception {
        profile(1, "Office", "ENGLISH");
        sql("UPDATE proftbl SET tag = 'VIP', spd = 9");
        Busy_Profiles b = open();
        click(b, "jButton3");
        clickRow(b, "jTable1", 0);
        assertEquals(List.of("Office", "dsc 1", "VIP", "9"),
                List.of(text(b, "jTextField3"), text(b, "jTextField5"), text(b, "jTextField1"), text(b, "jTextField2")));
        // A row click only fills the fields; no Prefrences window opens.
        assertNull(showing(Prefrences.class));
    }

    @Test
    void deleteProfileHidesItAndReloads() throws Exception {
        profile(1, "Office", "ENGLISH");
        profile(2, "Temple", "HINDI");
        Busy_Profiles b = open();
        click(b, "jButton3");
        click(b, "jButton7");
        ((JTable) field(b, "jTable1")).setRowSelectionInterval(0, 0);
        // The row was selected directly on the JTable, without a row click event.
        click(b, "jButton7");
        assertEquals(List.of("Select Profile From Below Table", "Profile Deleted Sucessfully"), messages);
        // Deleting sets enabled to 0 instead of removing the row, and the reload hides that row.
        assertEquals(List.of("1|0", "2|1"), query("SELECT id, enabled FROM proftbl ORDER BY id"));
        assertEquals(List.of(List.of("1", "2", "Temple", "dsc 2", "NA", "2")), rows(b, "jTable1"));
    }

    @Test
    void updateTagStoresTheTypedTag() throws Exception {
        profile(1, "Office", "ENGLISH");
        Busy_Profiles b = open();
        click(b, "jButton3");
        click(b, "jButton8");
        clickRow(b, "jTable1", 0);
        // A blank tag is refused just like a missing one.
        type(b, "jTextField1", " ");
        click(b, "jButton8");
        type(b, "jTextField1", "VIP");
        click(b, "jButton8");
        assertEquals(List.of("Select Profile From Below Table", "Enter Tag", UPDATED), messages);
        assertEquals("VIP", rows(b, "jTable1").get(0).get(4));
    }

    @Test
    void secondUpdateTagStoresTheSpdWhenItIsANumber() throws Exception {
        profile(1, "Office", "ENGLISH");
        Busy_Profiles b = open();
        click(b, "jButton3");
        clickRow(b, "jTable1", 0);
        type(b, "jTextField2", "");
        click(b, "jButton9");
        // A non-number spd gives the generic failure message, whose trailing space the assertion
        // also matches.
        type(b, "jTextField2", "7a");
        click(b, "jButton9");
        type(b, "jTextField2", "77");
        click(b, "jButton9");
        assertEquals(List.of("Enter SPD", "Something Went Wrong ", UPDATED), messages);
        assertEquals("77", rows(b, "jTable1").get(0).get(5));
    }

    @Test
    void playBusyTuneOpensTheSelectedProfilesLink() throws Exception {
        profile(1, "Office", "ENGLISH");
        Busy_Profiles b = open();
        click(b, "jButton3");
        click(b, "jLabel1");
        // This screen words the missing-row message differently from delete and tag update.
        assertEquals(List.of("Please Select Profile From Below Table"), messages);
        ((JTable) field(b, "jTable1")).setRowSelectionInterval(0, 0);
        // No browser here: the link reaches Desktop.browse, which refuses it (a real desktop would open a browser).
        assumeFalse(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
        // The exception escapes the click, so the test expects it rather than a dialog.
        assertThrows(UnsupportedOperationException.class, () -> click(b, "jLabel1"));
    }

    @Test
    void backArrowReturnsToHomePage() {
        Busy_Profiles b = open();
        // jLabel7 is the back arrow here.
        click(b, "jLabel7");
        assertFalse(b.isShowing());
        assertNotNull(showing(Home_Page.class));
    }
}
