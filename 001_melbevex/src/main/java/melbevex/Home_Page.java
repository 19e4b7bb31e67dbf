/*
 * Builds the top-level menu of seven labels, added in display order. Each label's handler
 * constructs a new screen and hands it to open. Unlike the submenus, this page ends the program
 * when closed and declares no back page. It is the page that the back_page methods of Redeem and
 * Settings build.
 */
package melbevex;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

/** The main menu, opened by Login_Page: every part of the admin program. */
@SuppressWarnings("serial")
public class Home_Page extends Menu_Page {

    public Home_Page() {
        super("MELBEVEX ADMIN - HOME");
        // EXIT_ON_CLOSE makes closing this window end the whole program, not just hide this frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jLabel3 = add_label("VENDORS", this::jLabel3MouseClicked);
        jLabel4 = add_label("BUSY PROFILES", this::jLabel4MouseClicked);
        jLabel5 = add_label("REPORTS", this::jLabel5MouseClicked);
        jLabel6 = add_label("USER STAT", this::jLabel6MouseClicked);
        jLabel7 = add_label("REDEEM", this::jLabel7MouseClicked);
        jLabel8 = add_label("SETTINGS", this::jLabel8MouseClicked);
        jLabel9 = add_label("QUICK TUNE", this::jLabel9MouseClicked);
    }

    private void jLabel3MouseClicked(MouseEvent evt) {
        open(new Vendors());
    }

    private void jLabel4MouseClicked(MouseEvent evt) {
        open(new Busy_Profiles());
    }

    private void jLabel5MouseClicked(MouseEvent evt) {
        open(new REPORTS());
    }

    private void jLabel6MouseClicked(MouseEvent evt) {
        open(new User_stat());
    }

    private void jLabel7MouseClicked(MouseEvent evt) {
        open(new Redeem());
    }

    private void jLabel8MouseClicked(MouseEvent evt) {
        open(new Settings());
    }

    private void jLabel9MouseClicked(MouseEvent evt) {
        open(new Beacon_Home_Page());
    }

    /**
     * Returning false marks this page as having no parent. Redeem and Settings do the opposite and
     * override back_page instead.
     */
    @Override
    boolean back_page_exists() {
        return false;
    }

    private JLabel jLabel3, jLabel4, jLabel5, jLabel6, jLabel7, jLabel8, jLabel9;
}
