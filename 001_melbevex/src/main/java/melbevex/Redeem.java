/*
 * Builds the payout-request menu with two labels, each opening a newly constructed request screen.
 * Its back_page supplies the page above it.
 */
package melbevex;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

/** The redeem payouts menu: Paytm transfers and Razorpay transfers. */
@SuppressWarnings("serial")
public class Redeem extends Menu_Page {

    public Redeem() {
        super("REDEEM REQUESTS");
        jLabel3 = add_label("PAYTM TRANSFER", this::jLabel3MouseClicked);
        jLabel4 = add_label("RAZOR PAY TRANSFER", this::jLabel4MouseClicked);
    }

    private void jLabel3MouseClicked(MouseEvent evt) {
        open(new Redeem_Request());
    }

    private void jLabel4MouseClicked(MouseEvent evt) {
        open(new Razor_Request());
    }

    /**
     * A new Home_Page is built on every call rather than reusing an earlier instance.
     */
    @Override
    JFrame back_page() {
        return new Home_Page();
    }

    private JLabel jLabel3, jLabel4;
}
