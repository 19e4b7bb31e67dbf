/*
 * Tests the Razorpay payout screen, which open() reaches through Redeem's jLabel4 and loads with
 * all requests. Each test seeds RAVI's redmtbl rows through request(id, type, set), clicks rows
 * and buttons, then compares dialog texts, enabled buttons, cell colours and the stored gateway
 * columns. jButton2 pays (approve), jButton3 asks for the payout's status (check), jButton4
 * rejects and jButton5 confirms payment. clickRow sets the buttons for the row's status, while
 * select moves the selection without updating them; the reject and confirm tests use that to press
 * a button left enabled from another row.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

/** RAZOR PAY TRANSFER: the redeem requests paid through the RazorpayX stand-in. */
class Razor_RequestTest extends RedeemScreenTest {

    /**
     * Same text the Paytm screen shows after storing a gateway reply.
     */
    static final String UPDATED = "Payment Status Updated Sucessfully In Our DataBase";

    private Razor_Request open() {
        return open("jLabel4", Razor_Request.class);
    }

    /**
     * One pipe-joined string per request, in id order.
     */
    private static List<String> stored() throws Exception {
        return query("SELECT redeem_id, respocecode, respoce, gateway, rpstat, aprvl_stat, aprvl_dsc FROM redmtbl ORDER BY redeem_id");
    }

    /** A processed, a processing, an untouched and a reversed request, and one the Paytm screen handled. */
    private static void fourStates() throws Exception {
        // Request types seen on these screens: 3 wallet, 4 bank transfer, 6 Google Pay UPI and 7
        // PhonePe UPI.
        request(1, 4, "rpstat = 'processed', gateway = 'RAZOR PAY'");
        request(2, 6, "upicode = 'ravi@okaxis', rpstat = 'Processing', gateway = 'RAZOR PAY'");
        request(3, 7, "upicode = 'ravi@ybl'");
        request(4, 4, "rpstat = 'Reversed', respoce = 'Rejected - Something Wrong in Credentials', gateway = 'RAZOR PAY'");
        request(5, 3, "gateway = 'PAYTM'");
    }

    @Test
    void loadListsRequestsWithTheirRazorpayStatusInColour() throws Exception {
        fourStates();
        Razor_Request screen = open();
        List<List<String>> rows = rows(screen, "jTable2");
        // Column 7 holds the Razorpay status here; request 3 has none and shows "NA".
        assertEquals(List.of("1", "1", "Requested", "RAVI", "9876543210", WHEN, "9876543210", "processed", "10.00", "NA", "NA", "NA"), rows.get(0));
        assertEquals(List.of("Processing", "NA", "Reversed"), rows.subList(1, 4).stream().map(r -> r.get(7)).toList());
        JTable t = field(screen, "jTable2");
        Color[] colours = new Color[4];
        for (int r = 0; r < 4; r++) {
            // Background of each row's first cell: processed is green, Processing yellow,
            // untouched pink and Reversed red.
            colours[r] = t.getCellRenderer(r, 0).getTableCellRendererComponent(t, t.getValueAt(r, 0), false, false, r, 0).getBackground();
        }
        assertArrayEquals(new Color[] {Color.GREEN, Color.YELLOW, Color.PINK, Color.RED}, colours);
        // The filter item has a trailing space; no request is paid, so the reload ends in a
        // dialog.
        choose(screen, "jComboBox1", "PAID ");
        click(screen, "jButton1");
        assertEquals(List.of("NO REQUESTS FOUND "), messages);
    }

    @Test
    void rowClickOffersTheButtonsOfItsRazorpayStatus() throws Exception {
        fourStates();
        Razor_Request screen = open();
        String[] offered = new String[4];
        for (int r = 0; r < 4; r++) {
            clickRow(screen, "jTable2", r);
            offered[r] = "";
            // substring(7) keeps what follows "jButton", so "24" means approve and reject.
            // Processed offers confirm, Processing offers check, and Reversed offers reject only.
            for (String b : new String[] {"jButton2", "jButton3", "jButton4", "jButton5"}) offered[r] += enabled(screen, b) ? b.substring(7) : "";
        }
        assertArrayEquals(new String[] {"5", "3", "24", "4"}, offered);
        // The last click of the loop was on the reversed row, whose stored response names the
        // status.
        assertEquals("PayTM Response : Reversed", text(screen, "jLabel10"));
        clickRow(screen, "jTable2", 2);
        assertEquals(List.of("UPI Code : ravi@ybl", "Trnsaction Type : PHONE PE UPI", "Our Status : Requested"),
                List.of(text(screen, "jLabel8"), text(screen, "jLabel11"), text(screen, "jLabel12")));
    }

    @Test
    void approvePaysBankAndUpiInPaiseButNoWallet() throws Exception {
        request(1, 7, "upicode = 'ravi@ybl'");
        // totalcost 1.10 on this full bank request is what the approve below turns into 110 paise.
        request(2, 4, "bankacno = '12345678', ifsc = 'SBIN0001', beneficiaryname = 'RAVI K', totalcost = '1.10'");
        request(3, 6, "");
        request(4, 4, "ifsc = 'SBIN0001'");
        request(5, 3, "");
        request(6, 4, "bankacno = '12345678', ifsc = 'SBIN0001', aprvl_stat = 2");
        Razor_Request screen = open();
        act(screen, 0, "jButton2");
        act(screen, 1, "jButton2");
        // amnt is read right after the second approve: 1.10 rupees as 110 paise.
        assertEquals(110, (int) field(screen, "amnt"));
        for (int row = 2; row < 6; row++) act(screen, row, "jButton2");
        // An accepted payout gives two dialogs, and each refusal gives one: a missing UPI code, a
        // missing account number, a wallet request ("NO BANK TRANSFER") and an already rejected
        // request.
        assertEquals(List.of(UPDATED, "SUCESSFULLY PAID TO USER)", UPDATED, "SUCESSFULLY PAID TO USER)", "UPI CODE IS MUST",
                "Account Number OR IFSC Is Must", "NO BANK TRANSFER", "UnApproved Order,Payment RePaid To Customer"), messages);
        List<String> stored = stored();
        assertEquals("1|DE_001|Request Sent To RazorPay|RAZOR PAY|Processing|0|NA", stored.get(0));
        assertEquals("2|DE_001|Request Sent To RazorPay|RAZOR PAY|Processing|0|NA", stored.get(1));
        assertEquals(List.of("3|NA|NA|NA|NA|0|NA", "4|NA|NA|NA|NA|0|NA", "5|NA|NA|NA|NA|0|NA", "6|NA|NA|NA|NA|2|NA"), stored.subList(2, 6));
        // Both accepted payouts stored a payout id starting with pout_ and a request time.
        assertEquals(2, query("SELECT 1 FROM redmtbl WHERE payout_id LIKE 'pout_%' AND rpepoch <> 'NA'").size());
        // The table is reloaded after approving, so row 1 already shows the new status.
        assertEquals("Processing", rows(screen, "jTable2").get(1).get(7));
    }

    @Test
    void withoutKeyTheGatewayRefusesAndTheRequestIsMarkedRejected() throws Exception {
        // With rzptbl empty, the screen says "No Data Found" and "KEY OR PASS NOT FOUND", and the
        // request is then stored as a 400 rejection.
        sql("DELETE FROM rzptbl");
        request(1, 4, "bankacno = '12345678', ifsc = 'SBIN0001'");
        Razor_Request screen = open();
        act(screen, 0, "jButton2");
        assertEquals(List.of("No Data Found", "KEY OR PASS NOT FOUND", UPDATED, "400- Rejected Something Wrong in Credentials)"), messages);
        assertEquals(List.of("1|400|Rejected - Something Wrong in Credentials|RAZOR PAY|Rejected|0|NA"), stored());
    }

    @Test
    void checkStoresThePayoutsTransaction() throws Exception {
        request(1, 4, "bankacno = '12345678', ifsc = 'SBIN0001'");
        Razor_Request screen = open();
        act(screen, 0, "jButton2");
        // The check after a payout stores processed and a txnid made of "txn_" plus the payout id
        // after its five-character "pout_" prefix (SQL SUBSTRING counts from 1).
        act(screen, 0, "jButton3");
        assertEquals(List.of(UPDATED, "SUCESSFULLY PAID TO USER)", "RAZOR PAY STATUS ==>   processed", "PayTM Status Updated Sucessfully"), messages);
        assertEquals(List.of("1|DE_001|Successful disbursal done|RAZOR PAY|processed|0|NA"), stored());
        assertEquals(1, query("SELECT 1 FROM redmtbl WHERE txnid = 'txn_' || SUBSTRING(payout_id, 6)").size());
        clickRow(screen, "jTable2", 0);
        // A processed payout now offers confirm.
        assertTrue(enabled(screen, "jButton5"));
    }

    @Test
    void rejectRefusesAPayoutUnderWayAndRepaysTheRest() throws Exception {
        request(1, 4, "");
        request(2, 4, "rpstat = 'Processing', gateway = 'RAZOR PAY'");
        request(3, 4, "rpstat = 'Reversed', gateway = 'RAZOR PAY'");
        Razor_Request screen = open();
        clickRow(screen, "jTable2", 0);
        // Row 0's click left reject enabled, and select moves onto the Processing row without
        // resetting it, so reject is refused there.
        select(screen, 1);
        click(screen, "jButton4");
        act(screen, 2, "jButton4");
        type(screen, "jTextField2", "Account closed");
        // The reversed request needs a reason; once typed, it is stored with aprvl_stat 2.
        act(screen, 2, "jButton4");
        assertEquals(List.of("CAN'T REJECT PAYMENT => PROCESSING", "Reason Is Must", "Rejected and Points Repaid"), messages);
        assertEquals("3|NA|NA|RAZOR PAY|Reversed|2|Account closed", stored().get(2));
        assertEquals("Rejected", rows(screen, "jTable2").get(2).get(2));
    }

    @Test
    void confirmMarksAProcessedPayoutPaidOnce() throws Exception {
        request(1, 4, "rpstat = 'Processing', gateway = 'RAZOR PAY'");
        request(2, 4, "rpstat = 'processed', gateway = 'RAZOR PAY'");
        Razor_Request screen = open();
        // Confirming the processed payout twice gives "Approved And Paid", then "Already Approved
        // And Paid".
        act(screen, 1, "jButton5");
        act(screen, 1, "jButton5");
        // Confirm stays enabled from row 1 while the selection moves to the Processing row, which
        // is not yet paid.
        select(screen, 0);
        click(screen, "jButton5");
        assertEquals(List.of("Approved And Paid", "Already Approved And Paid", "Amount Not Yet Paid To the Customer"), messages);
        assertEquals("2|NA|NA|RAZOR PAY|processed|1|Approved And Paid", stored().get(1));
        assertEquals("Approved And Paid", rows(screen, "jTable2").get(1).get(2));
    }
}
