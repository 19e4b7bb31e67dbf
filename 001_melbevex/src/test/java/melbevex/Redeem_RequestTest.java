/*
 * Tests the Paytm payout screen, which open() reaches through Redeem's jLabel3 and loads with all
 * requests not sent to Razorpay. Tests seed RAVI's and MEENA's redmtbl rows, then load and filter
 * the table, read a row's detail labels, and approve (jButton2), check (jButton3), reject
 * (jButton4) or confirm (jButton5). They compare the dialog texts, labels, button states and
 * stored columns after each action. Approve and check store the gateway's code and response and
 * show the same text in column 11 of the table.
 */
package melbevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/** PAYTM TRANSFER: the redeem requests paid through the Paytm payouts stand-in. */
class Redeem_RequestTest extends RedeemScreenTest {

    static final String UPDATED = "Payment Status Updated Sucessfully In Our DataBase";
    /**
     * Paytm's code and response joined as the dialog shows them.
     */
    static final String ACCEPTED = "DE_101 : Request accepted successfully";

    private Redeem_Request open() {
        return open("jLabel3", Redeem_Request.class);
    }

    private static List<String> stored() throws Exception {
        // One pipe-joined string per request, in id order; this screen stores no Razorpay status.
        return query("SELECT redeem_id, respocecode, respoce, gateway, aprvl_stat, aprvl_dsc FROM redmtbl ORDER BY redeem_id");
    }

    @Test
    void loadListsRequestsByMobileNumberAndStatus() throws Exception {
        request(1, 3, "");
        request(2, 4, "bankacno = '12345678', ifsc = 'SBIN0001', beneficiaryname = 'RAVI K', aprvl_stat = 1,"
                + " respocecode = 'DE_001', respoce = 'Successful disbursal done', gateway = 'PAYTM'");
        request(3, 6, "upicode = 'ravi@okaxis', aprvl_stat = 2");
        request(4, 7, "usrid = 3, upicode = 'meena@ybl'");
        // A request already sent to Razorpay is left out, so only four rows load.
        request(5, 4, "gateway = 'RAZOR PAY'");
        Redeem_Request screen = open();
        List<List<String>> rows = rows(screen, "jTable2");
        assertEquals(4, rows.size());
        // Column 2 reads Requested, Approved And Paid or Rejected for aprvl_stat 0, 1 or 2; column
        // 7 gives the transfer type from redeemtype; columns 9 to 11 hold the beneficiary, the UPI
        // code and the response.
        assertEquals(List.of("1", "1", "Requested", "RAVI", "9876543210", WHEN, "9876543210", "PAYTM-WALLET", "10.00", "NA", "NA", "NA"), rows.get(0));
        assertEquals(List.of("2", "2", "Approved And Paid", "RAVI", "9876543210", WHEN, "9876543210", "BANK TRANSFER", "10.00", "RAVI K", "NA", "Successful disbursal done"), rows.get(1));
        assertEquals(List.of("3", "Rejected", "GOOGLE PAY - UPI", "ravi@okaxis"), List.of(rows.get(2).get(1), rows.get(2).get(2), rows.get(2).get(7), rows.get(2).get(10)));
        assertEquals(List.of("4", "MEENA", "9876500000", "PHONE PE - UPI"), List.of(rows.get(3).get(1), rows.get(3).get(3), rows.get(3).get(4), rows.get(3).get(7)));

        // The padded number still matches, and UN-PAID keeps only request 1, because request 2 is
        // paid and request 3 rejected.
        type(screen, "jTextField1", " 9876543210 ");
        choose(screen, "jComboBox1", "UN-PAID");
        click(screen, "jButton1");
        assertEquals(List.of("1"), rows(screen, "jTable2").stream().map(r -> r.get(1)).toList());
        // MEENA's only request is unpaid, so REJECTED finds nothing, the table empties and a
        // dialog follows.
        type(screen, "jTextField1", "9876500000");
        choose(screen, "jComboBox1", "REJECTED");
        click(screen, "jButton1");
        assertEquals(0, rows(screen, "jTable2").size());
        assertEquals(List.of("NO REQUESTS FOUND "), messages);
    }

    @Test
    void rowClickShowsTheDetailsAndOffersApproveOrCheck() throws Exception {
        request(1, 4, "bankacno = '12345678', ifsc = 'SBIN0001', beneficiaryname = 'RAVI K'");
        request(2, 7, "upicode = 'ravi@ybl', respocecode = 'DE_101', respoce = 'Request accepted successfully'");
        Redeem_Request screen = open();
        // A click on the table with no row under it only asks for a selection.
        click(screen, "jTable2");
        assertEquals(List.of("Select The request"), messages);
        clickRow(screen, "jTable2", 0);
        assertEquals(List.of("Bank A/C Number : 12345678", "Bank IFSC Number : SBIN0001", "PayTM Response : NA",
                "PayTM Number : 9876543210", "UPI Code : NA", "Beneficiary Name : RAVI K", "Trnsaction Type : BANK TRANSFER", "Our Status : Requested"),
                List.of(text(screen, "jLabel4"), text(screen, "jLabel5"), text(screen, "jLabel10"), text(screen, "jLabel9"),
                        text(screen, "jLabel8"), text(screen, "jLabel1"), text(screen, "jLabel11"), text(screen, "jLabel12")));
        // An untouched request offers approve but not check; request 2 already has a DE_101 reply,
        // so the two swap.
        assertTrue(enabled(screen, "jButton2"));
        assertFalse(enabled(screen, "jButton3"));
        clickRow(screen, "jTable2", 1);
        assertEquals("Trnsaction Type : PHONE PE UPI", text(screen, "jLabel11"));
        assertEquals("PayTM Response : Request accepted successfully", text(screen, "jLabel10"));
        assertFalse(enabled(screen, "jButton2"));
        assertTrue(enabled(screen, "jButton3"));
    }

    @Test
    void approvePaysEachTransferTypeAfterItsChecks() throws Exception {
        request(1, 3, "");
        request(2, 4, "beneficiaryname = 'RAVI K'");
        request(3, 4, "bankacno = '12345678', ifsc = 'SBIN0001'");
        request(4, 6, "");
        request(5, 7, "upicode = 'ravi@ybl'");
        request(6, 3, "aprvl_stat = 2");
        request(7, 3, "");
        Redeem_Request screen = open();
        for (int row = 0; row < 6; row++) act(screen, row, "jButton2");
        // Changing the merchant key before the last payout makes its checksum fail; the DE_010
        // reply is still stored.
        Login_Page.MerchantKey = "otherMerchantKey";
        act(screen, 6, "jButton2");
        // Request 2 has a name but no account number or IFSC, request 4 has no UPI code, and
        // request 6 is rejected, so none of these reaches the gateway.
        assertEquals(List.of(ACCEPTED, UPDATED, "Account Number OR IFSC Is Must", ACCEPTED, UPDATED, "AMOUNT OR UPICODE IS MUST",
                ACCEPTED, UPDATED, "UnApproved Order,Payment RePaid To Customer", "DE_010 : Checksum verification failed", UPDATED), messages);
        assertEquals(List.of("1|DE_101|Request accepted successfully|PAYTM|0|NA", "2|NA|NA|NA|0|NA",
                "3|DE_101|Request accepted successfully|PAYTM|0|NA", "4|NA|NA|NA|0|NA", "5|DE_101|Request accepted successfully|PAYTM|0|NA",
                "6|NA|NA|NA|2|NA", "7|DE_010|Checksum verification failed|PAYTM|0|NA"), stored());
        assertEquals("Request accepted successfully", rows(screen, "jTable2").get(0).get(11));
    }

    @Test
    void checkAsksPaytmAndStoresThePaidStatus() throws Exception {
        request(1, 3, "");
        Redeem_Request screen = open();
        act(screen, 0, "jButton2");
        // Check after an accepted payout receives DE_001 and stores it over DE_101.
        act(screen, 0, "jButton3");
        assertEquals(List.of(ACCEPTED, UPDATED, "DE_001 : Successful disbursal done", UPDATED), messages);
        assertEquals(List.of("1|DE_001|Successful disbursal done|PAYTM|0|NA"), stored());
        assertEquals("Successful disbursal done", rows(screen, "jTable2").get(0).get(11));
    }

    @Test
    void rejectNeedsAReasonRepaysThePointsOnceAndNeverAPaidOrder() throws Exception {
        request(1, 3, "respocecode = 'DE_001', respoce = 'Successful disbursal done', gateway = 'PAYTM'");
        request(2, 3, "aprvl_stat = 2");
        request(3, 3, "");
        request(4, 3, "");
        Redeem_Request screen = open();
        // Row 0 is already paid through Paytm and row 1 already rejected, so both refuse; row 2
        // first needs a reason.
        act(screen, 0, "jButton4");
        act(screen, 1, "jButton4");
        act(screen, 2, "jButton4");
        type(screen, "jTextField2", "Wrong number, sorry");
        act(screen, 2, "jButton4");
        sql("UPDATE redmtbl SET aprvl_stat = 1 WHERE redeem_id = 4");
        act(screen, 3, "jButton4");
        assertEquals(List.of("Payment Already Paid To Customer BY PAYTM", "UnApproved Order,Payment Already RePaid To Customer",
                "Reason Is Must", "Rejected and Points Repaid", "Somrthing Went Wrong"), messages);
        // The comma of the typed reason is stored as a space: "Wrong number, sorry" becomes "Wrong
        // number  sorry".
        assertEquals("3|NA|NA|NA|2|Wrong number  sorry", stored().get(2));
        // Request 4 was marked approved in the database after loading, so its reject fails and
        // aprvl_stat stays 1.
        assertEquals("4|NA|NA|NA|1|NA", stored().get(3));
        assertEquals("Rejected", rows(screen, "jTable2").get(2).get(2));
    }

    @Test
    void confirmMarksAPaidOrderOnlyOnce() throws Exception {
        request(1, 3, "respocecode = 'DE_101', respoce = 'Request accepted successfully', gateway = 'PAYTM'");
        request(2, 3, "respocecode = 'DE_001', respoce = 'Successful disbursal done', gateway = 'PAYTM'");
        request(3, 3, "respocecode = 'DE_001', aprvl_stat = 2");
        Redeem_Request screen = open();
        // DE_101 means not yet paid, the first confirm of DE_001 succeeds and the second says
        // already done, and the rejected request refuses.
        for (int row : new int[] {0, 1, 1, 2}) act(screen, row, "jButton5");
        assertEquals(List.of("Amount Not Yet Paid To the Customer", "Approved And Paid", "Already Approved And Paid",
                "UnApproved Order,Payment Already RePaid To Customer"), messages);
        assertEquals("2|DE_001|Successful disbursal done|PAYTM|1|Approved And Paid", stored().get(1));
        assertEquals("Approved And Paid", rows(screen, "jTable2").get(1).get(2));
    }
}
