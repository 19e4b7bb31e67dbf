/*
 * Builds a two-entry menu. Each label is added in display order and bound to a handler that
 * constructs a new screen and passes it to the inherited open helper.
 */
package melbevex;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/** The beacon workshop's settings menu: batches and sales persons. */
@SuppressWarnings("serial")
public class Bcn_Settings extends Menu_Page {

    public Bcn_Settings() {
        super("QUICK TUNE - SETTINGS");
        jLabel3 = add_label("BATCHES", this::jLabel3MouseClicked);
        jLabel4 = add_label("SALES PERSON", this::jLabel4MouseClicked);
    }

    /**
     * Each click builds a new Bcn_batch, so no screen state carries over between visits.
     */
    private void jLabel3MouseClicked(MouseEvent evt) {
        open(new Bcn_batch());
    }

    private void jLabel4MouseClicked(MouseEvent evt) {
        open(new Sales_person());
    }

    private JLabel jLabel3, jLabel4;
}
