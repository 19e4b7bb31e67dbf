/*
 * Starts at the login form and checks its outcomes, then walks every screen from Home_Page and
 * from the sub-menus and back, and finally opens the HTML report window. A good login hides the
 * form, shows Home_Page and fills Login_Page.qt.glbObj with the user's name, role and number.
 * Screens are found afterwards with showing, so the walks rely on only the expected windows being
 * visible.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JEditorPane;
import org.junit.jupiter.api.Test;

/** The program's start: the login, the menus that reach every screen, and the report window. */
class LoginPageTest extends ScreenTest {

    /**
     * Each call builds and shows a new form, so one test can try several logins one after another.
     */
    private Login_Page login(String mobno, String password) {
        Login_Page page = new Login_Page();
        page.setVisible(true);
        type(page, "jTextField1", mobno);
        type(page, "jPasswordField1", password);
        click(page, "jButton1");
        return page;
    }

    @Test
    void goodPasswordOpensHomePageWithNameAndRole() {
        // Spaces around the number are trimmed before lookup, and glbObj keeps the trimmed number.
        Login_Page page = login(" 9999999999 ", "admin123");
        // Passing messages as the failure text shows any dialog that appeared.
        assertTrue(messages.isEmpty(), messages.toString());
        assertFalse(page.isShowing());
        assertNotNull(showing(Home_Page.class));
        assertEquals("admin", Login_Page.qt.glbObj.username);
        assertEquals("clerkdesktop", Login_Page.qt.glbObj.role);
        assertEquals("9999999999", Login_Page.qt.glbObj.mobileno);
    }

    @Test
    void loginRefusesEmptyFieldsUnknownNumberAndWrongPassword() {
        login("", "admin123");
        login("9999999999", "");
        login("9000000000", "admin123");
        login("9999999999", "admin12");
        // Checks run number, password, registration, then password match; the last try misses by a
        // single character.
        assertEquals(java.util.List.of("Please Enter Mobile Number", "Please Enter Password", "User Not Registered", "Wrong Password"), messages);
        assertNull(showing(Home_Page.class));
    }

    /** Each menu label opens its screen and each back arrow returns to the page that leads to it. */
    @Test
    void everyScreenIsReachableFromHomePageAndBack() {
        Home_Page home = new Home_Page();
        home.setVisible(true);
        // Each row is menu label, screen, back label and back target; the Beacon_Home_Page row has
        // null targets, so no way back is tried for it. On Home_Page jLabel7 opens Redeem, while
        // on the screens it is the back arrow.
        Object[][] walk = {
            {"jLabel3", Vendors.class, "jLabel7", Home_Page.class},
            {"jLabel4", Busy_Profiles.class, "jLabel7", Home_Page.class},
            {"jLabel5", REPORTS.class, "jLabel7", Home_Page.class},
            {"jLabel6", User_stat.class, "jLabel7", Home_Page.class},
            {"jLabel7", Redeem.class, "jLabel7", Home_Page.class},
            {"jLabel8", Settings.class, "jLabel7", Home_Page.class},
            {"jLabel9", Beacon_Home_Page.class, null, null},
        };
        for (Object[] step : walk) {
            // Looked up again at each step rather than reusing home, since going back may show
            // another Home_Page.
            Home_Page from = showing(Home_Page.class);
            click(from, (String) step[0]);
            assertFalse(from.isShowing());
            javax.swing.JFrame screen = showing((Class<javax.swing.JFrame>) step[1]);
            assertNotNull(screen, step[1].toString());
            if (step[3] != null) {
                click(screen, (String) step[2]);
                assertNotNull(showing(Home_Page.class), step[1] + " back");
                assertFalse(screen.isShowing());
            }
        }
        // Each row is parent, menu label, child and parent again; every child's back arrow is
        // jLabel7.
        Object[][] sub = {
            {Redeem.class, "jLabel3", Redeem_Request.class, Redeem.class},
            {Redeem.class, "jLabel4", Razor_Request.class, Redeem.class},
            {Settings.class, "jLabel3", Trendings.class, Settings.class},
            {Trendings.class, "jLabel6", Com_Trendings.class, Trendings.class},
            {Beacon_Home_Page.class, "jLabel3", Beacon_Inventrory.class, Beacon_Home_Page.class},
            {Beacon_Home_Page.class, "jLabel4", Beacon_Assembly.class, Beacon_Home_Page.class},
            {Beacon_Home_Page.class, "jLabel5", Beacon_Packaging.class, Beacon_Home_Page.class},
            {Beacon_Home_Page.class, "jLabel12", Beacon_TEST.class, Beacon_Home_Page.class},
            {Beacon_Home_Page.class, "jLabel8", Beacon_Sell.class, Beacon_Home_Page.class},
            {Beacon_Home_Page.class, "jLabel9", Beacon_Support.class, Beacon_Home_Page.class},
            {Beacon_Home_Page.class, "jLabel6", Beacon_Reuse.class, Beacon_Home_Page.class},
            {Beacon_Home_Page.class, "jLabel26", BCN_REPORTS.class, Beacon_Home_Page.class},
            {Beacon_Home_Page.class, "jLabel7", Bcn_Settings.class, Beacon_Home_Page.class},
            {Bcn_Settings.class, "jLabel3", Bcn_batch.class, Bcn_Settings.class},
            {Bcn_Settings.class, "jLabel4", Sales_person.class, Bcn_Settings.class},
        };
        for (Object[] step : sub) {
            // All windows are disposed first, so showing finds only the parent built here and the
            // child it opens.
            for (java.awt.Window w : java.awt.Window.getWindows()) w.dispose();
            // Built through the no-argument constructor, so one loop covers every parent class.
            javax.swing.JFrame from = newFrame((Class<?>) step[0]);
            from.setVisible(true);
            click(from, (String) step[1]);
            javax.swing.JFrame screen = showing((Class<javax.swing.JFrame>) step[2]);
            assertNotNull(screen, step[2].toString());
            click(screen, "jLabel7");
            assertNotNull(showing((Class<javax.swing.JFrame>) step[3]), step[2] + " back");
        }
    }

    private static javax.swing.JFrame newFrame(Class<?> c) {
        try {
            return (javax.swing.JFrame) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Wrapped in AssertionError, so a class that cannot be built fails the test without a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    void reportWindowShowsTheHtmlFile() throws Exception {
        Path html = temp.resolve("r.html");
        Files.writeString(html, "<html><body><table><tr><td>GRAND TOTAL 42</td></tr></table></body></html>");
        // The constructor itself shows the window; setVisible is not called here.
        HtmlEditorKitTest window = new HtmlEditorKitTest(html.toString());
        assertTrue(window.isShowing());
        JEditorPane pane = find(window.getContentPane(), JEditorPane.class);
        // The document text holds the rendered content without tags, so the cell text can be
        // searched for directly.
        String text = pane.getDocument().getText(0, pane.getDocument().getLength());
        assertTrue(text.contains("GRAND TOTAL 42"), text);
    }
}
