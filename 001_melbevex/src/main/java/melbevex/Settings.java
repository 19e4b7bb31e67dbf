/*
 * Builds a one-entry menu whose label opens a new Trendings screen, and names a freshly built
 * Home_Page as its back page.
 */
package melbevex;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

/** The settings menu: the trending musics. */
@SuppressWarnings("serial")
public class Settings extends Menu_Page {

    public Settings() {
        super("SETTINGS");
        jLabel3 = add_label("TRENDYS", this::jLabel3MouseClicked);
    }

    private void jLabel3MouseClicked(MouseEvent evt) {
        open(new Trendings());
    }

    @Override
    JFrame back_page() {
        return new Home_Page();
    }

    private JLabel jLabel3;
}
