/*
 * Drives the preferences screen through JUnit. open() seeds two profiles, walks from Home_Page to
 * Busy_Profiles, selects the second table row and hands a synthetic double-click MouseEvent to
 * every mouse listener of the table, then returns the Prefrences window shown. The tests tick
 * level boxes and press Load and Set buttons, then read back button states, combo items and the
 * proftbl row. They compare the dialog texts gathered in messages, in order. A combo has entries
 * only after its Load button is pressed, and loadAll presses the buttons from country down to
 * area.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

/** Prefrences ("SET PREFRENCES"), opened by a double click on a Busy_Profiles row. */
class PrefrencesTest extends ScreenTest {

    /**
     * Text of the dialog after each successful Set; it must match the screen's text letter for
     * letter.
     */
    static final String SET = "Preference Set Sucessfully";
    /** The six Load buttons and their combos, country to area. */
    static final String[] LOADS = {"jButton4", "jButton6", "jButton11", "jButton15", "jButton20", "jButton22"};
    /**
     * COMBOS[i] belongs to LOADS[i], and loadAll relies on the two arrays sharing an index.
     */
    static final String[] COMBOS = {"jComboBox7", "jComboBox8", "jComboBox9", "jComboBox10", "jComboBox11", "jComboBox12"};
    /** The level boxes, country (level 1) to area (level 6). */
    static final String[] LEVELS = {"jCheckBox3", "jCheckBox1", "jCheckBox2", "jCheckBox4", "jCheckBox5", "jCheckBox6"};

    /** Home_Page -> BUSY PROFILES -> LOAD PROFILES -> double click on the second profile (id 6). */
    Prefrences open() throws Exception {
        // Row index 1 below is expected to hold profile 6, the second of these rows; the first
        // test checks this through jLabel60.
        sql("INSERT INTO proftbl(id, pname, lang, data) VALUES (5, 'Office', 'ENGLISH', 'meeting'), (6, 'Temple', 'HINDI', 'prayer')");
        click(new Home_Page(), "jLabel4");
        Busy_Profiles b = showing(Busy_Profiles.class);
        click(b, "jButton3");
        JTable t = field(b, "jTable1");
        t.setRowSelectionInterval(1, 1);
        // The seventh argument is the click count, 2, so listeners that test for a double click
        // react; calling each listener directly handles the event before showing() looks for the
        // new window.
        MouseEvent e = new MouseEvent(t, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 2, false);
        for (MouseListener l : t.getMouseListeners()) l.mouseClicked(e);
        return showing(Prefrences.class);
    }

    /**
     * Enabled state of each Load button, in LOADS order from country to area.
     */
    static List<Boolean> loadsEnabled(Prefrences p) {
        List<Boolean> l = new ArrayList<>();
        for (String b : LOADS) l.add(((JButton) field(p, b)).isEnabled());
        return l;
    }

    /** Loads every level, choosing the first entry of each (the seed's chain; BASAVANAGUDI, locid 7, among the areas). */
    static void loadAll(Prefrences p) {
        // Index 1 skips the "Select ..." placeholder at index 0, so each level takes the first
        // real place, which the next level's Load then uses.
        for (int i = 0; i < 6; i++) {
            click(p, LOADS[i]);
            choose(p, COMBOS[i], 1);
        }
    }

    @Test
    void opensOverBusyProfilesForTheDoubleClickedProfileAndBackArrowHidesIt() throws Exception {
        Prefrences p = open();
        // Id and name of the double-clicked profile; jLabel54 reads "0-" for this freshly inserted
        // profile.
        assertEquals(List.of("6", "Temple", "0-"), List.of(text(p, "jLabel60"), text(p, "jLabel58"), text(p, "jLabel54")));
        click(p, "jLabel8");
        assertFalse(p.isShowing());
        assertNotNull(showing(Busy_Profiles.class));
    }

    @Test
    void cascadeLoadsEachLevelFromTheOneAbove() throws Exception {
        Prefrences p = open();
        // Every Load stays disabled until a level is ticked. jCheckBox2 is level 3 (district) in
        // LEVELS, so ticking it enables the first three Loads and unticking disables them again.
        assertEquals(List.of(false, false, false, false, false, false), loadsEnabled(p));
        click(p, "jCheckBox2");
        assertEquals(List.of(true, true, true, false, false, false), loadsEnabled(p));
        click(p, "jCheckBox2");
        assertEquals(List.of(false, false, false, false, false, false), loadsEnabled(p));
        // With area ticked, loading states before a country is chosen gives the only message of
        // this test, "Please select Country From Combo-Box"; loadAll then loads again from the
        // top.
        click(p, "jCheckBox6");
        click(p, "jButton4");
        click(p, "jButton6");
        loadAll(p);
        List<List<Object>> combos = new ArrayList<>();
        for (String c : COMBOS) {
            JComboBox<?> box = field(p, c);
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < box.getItemCount(); i++) items.add(box.getItemAt(i));
            combos.add(items);
        }
        // Only the area combo holds two places, and loadAll picks the first, BASAVANAGUDI.
        assertEquals(List.of(List.of("Select Country", "INDIA"), List.of("Select State", "KARNATAKA"),
                List.of("Select District", "BENGALURU URBAN"), List.of("Select TALUKA", "BENGALURU SOUTH"), List.of("Select CITY", "BENGALURU"),
                List.of("SELECT AREA", "BASAVANAGUDI - 560004", "JAYANAGAR - 560011")), combos);
        assertEquals(List.of("Please select Country From Combo-Box"), messages);
    }

    @Test
    void setPreferenceStoresTheChosenPlaceAtEachLevel() throws Exception {
        Prefrences p = open();
        // Set with no level ticked gives "Please Select Prefrence"; with area ticked and nothing
        // loaded, it gives "Please select Area From Combo-Box".
        click(p, "jButton2");
        click(p, "jCheckBox6");
        click(p, "jButton2");
        loadAll(p);
        // Unticks area so that each pass of the loop ticks exactly one level.
        click(p, "jCheckBox6");
        for (int level = 1; level <= 6; level++) {
            click(p, LEVELS[level - 1]);
            click(p, "jButton2");
            // Only profile 6 ever has preflvl, so each Set overwrites the last one. The location
            // id equals the level for levels 1 to 5 in the seeded chain, and is 7 (BASAVANAGUDI)
            // at level 6; level 3, for example, expects "6|3|3|1".
            assertEquals(List.of("6|" + level + "|" + (level == 6 ? 7 : level) + "|1"),
                    query("SELECT id, preflvl, prefloc, adv_stat FROM proftbl WHERE preflvl IS NOT NULL"));
            // Unticks the level again before the next pass ticks the one below.
            click(p, LEVELS[level - 1]);
        }
        assertEquals(List.of("Please Select Prefrence", "Please select Area From Combo-Box", SET, SET, SET, SET, SET, SET), messages);
    }

    @Test
    void unsetPreferenceClearsThisProfilesOne() throws Exception {
        Prefrences p = open();
        // Unset before any preference exists gives "Something Went Wrong ". The UPDATE then marks
        // both profiles, and the second Unset resets only profile 6's adv_stat, leaving profile 5
        // at 1.
        click(p, "jButton3");
        sql("UPDATE proftbl SET preflvl = 6, prefloc = 7, adv_stat = 1");
        click(p, "jButton3");
        assertEquals(List.of("Something Went Wrong ", "Preference UnSet Sucessfully"), messages);
        assertEquals(List.of("5|1", "6|0"), query("SELECT id, adv_stat FROM proftbl ORDER BY id"));
    }
}
