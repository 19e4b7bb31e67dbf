package melbevex;

import com.sun.net.httpserver.HttpServer;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import javax.swing.JFrame;
import javax.swing.JTable;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import standin.StandInHosts;

/** The payout screens' tests: the payment gateways' stand-ins on a free port, two users, their requests. */
abstract class RedeemScreenTest extends ScreenTest {

    /** A request time that a float would round by 9 s. */
    static final long EPOCH = 1704067063L;
    /** DATE & TIME of a request made at EPOCH, as the screens show it (local time). */
    static final String WHEN = DateTimeFormatter.ofPattern("dd-MM-yyyy 'AT' HH:mm:ss")
            .format(Instant.ofEpochSecond(EPOCH).atZone(ZoneId.systemDefault()));
    private HttpServer hosts;

    @BeforeEach
    void gateways() throws Exception {
        // Port 0 lets the system pick a free port, read back on the next line.
        hosts = StandInHosts.start(0);
        String url = "http://127.0.0.1:" + hosts.getAddress().getPort();
        Login_Page.ptmurll = url + "/paytm/wallet";
        Login_Page.bankurll = url + "/paytm/bank";
        Login_Page.upiurll = url + "/paytm/upi";
        Login_Page.queryurll = url + "/paytm/query";
        Login_Page.Merchantid = "STANDINMERCHANT1";
        Login_Page.subwalletGuid = "standin-subwallet";
        Login_Page.MerchantKey = "standinMerchKey1";
        System.setProperty("MerchantKey", "standinMerchKey1");
        System.setProperty("razorpay.url", url + "/razorpay");
        sql("INSERT INTO usrtbl(usrid, usrname, contactno, dt, epoch) VALUES"
                + " (2, 'RAVI', '9876543210', '2024-01-01', 0), (3, 'MEENA', '9876500000', '2024-01-01', 0)");
    }

    @AfterEach
    void stopGateways() {
        // The properties are cleared so they do not carry over into the next test.
        hosts.stop(0);
        System.clearProperty("MerchantKey");
        System.clearProperty("razorpay.url");
    }

    /** RAVI's request number id for 10.00 (100 points) of the given type; other columns as an SQL SET list. */
    static void request(int id, int type, String set) throws Exception {
        // totalcost is a string column, so 10.00 keeps its two decimals.
        sql("INSERT INTO redmtbl(redeem_id, usrid, redeempoints, totalcost, redeemtype, reqepoch, paytmnumber) VALUES ("
                + id + ", 2, 100, '10.00', " + type + ", " + EPOCH + ", '9876543210')");
        // An empty set string leaves the defaults of the insert.
        if (!set.isEmpty()) sql("UPDATE redmtbl SET " + set + " WHERE redeem_id = " + id);
    }

    /** Opens the screen as the program does: Home_Page, REDEEM, then the given label, and loads every request. */
    <T extends JFrame> T open(String label, Class<T> type) {
        Home_Page home = new Home_Page();
        home.setVisible(true);
        click(home, "jLabel7");
        click(showing(Redeem.class), label);
        T screen = showing(type);
        click(screen, "jButton1");
        return screen;
    }

    /** Clicks a row, then a button. */
    static void act(Object screen, int row, String button) {
        clickRow(screen, "jTable2", row);
        click(screen, button);
    }

    /** Moves the selection as the keyboard does (no click, so the buttons keep their state). */
    static void select(Object screen, int row) {
        JTable t = field(screen, "jTable2");
        t.setRowSelectionInterval(row, row);
    }

    static boolean enabled(Object screen, String button) {
        return ((javax.swing.JButton) field(screen, button)).isEnabled();
    }
}
