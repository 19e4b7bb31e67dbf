/*
 * A full-screen frame with a header of title and optional back arrow, and a body to which
 * subclasses add labels in a three-column grid through add_label. Moving between pages goes
 * through open, which shows the next frame and disposes this one. Subclasses change the back
 * target by overriding back_page_exists and back_page.
 */
package melbevex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * A page of clickable labels drawn like Beacon_Home_Page: the menus (Home_Page, Redeem, Settings,
 * Bcn_Settings) and the beacon screens of which nothing but the name is known. The back arrow (jLabel7)
 * opens back_page(); a page without one has none.
 */
@SuppressWarnings("serial")
public class Menu_Page extends JFrame {
    private JPanel jPanel1 = new JPanel();
    private JPanel jPanel2 = new JPanel();
    /**
     * Created on every page, but added and listening only when back_page_exists() is true.
     */
    JLabel jLabel7 = new JLabel();
    /**
     * Number of labels placed so far; it picks the grid cell of the next one.
     */
    private int items = 0;

    public Menu_Page(String title) {
        super(title);
        // The window's close box does nothing, so a page is left only through its labels or back
        // arrow.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setBackground(new Color(102, 102, 255));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(0, 0, 102), new Color(0, 0, 102), new Color(0, 0, 102), new Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new Color(102, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        JLabel jLabel2 = new JLabel(title);
        jLabel2.setFont(new Font("Times New Roman", 1, 24)); // NOI18N
        jLabel2.setForeground(new Color(204, 0, 0));
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 20, -1, -1));

        // Called from this superclass constructor, so a subclass override runs before the
        // subclass's own fields are initialised and must not depend on them.
        if (back_page_exists()) {
            jLabel7.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
            jLabel7.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    // back_page() is called on each click, so every return builds a new frame.
                    open(back_page());
                }
            });
            jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));
        }
        // Header 1380x90 and body 1380x820 are fixed pixel sizes, whatever the screen size.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1380, 90));
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1380, 820));

        pack();
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Sized to the screen first, then maximised, which also accounts for taskbars.
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
    }

    /** Adds a clickable label to the page, three to a row. */
    JLabel add_label(String text, Consumer<MouseEvent> clicked) {
        JLabel l = new JLabel(text);
        l.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        l.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                clicked.accept(evt);
            }
        });
        // Column is items % 3 and row is items / 3. For the fifth label (items = 4): x = 230 + 1 *
        // 300 = 530, y = 200 + 1 * 140 = 340.
        jPanel1.add(l, new org.netbeans.lib.awtextra.AbsoluteConstraints(230 + items % 3 * 300, 200 + items / 3 * 140, 260, 100));
        items++;
        return l;
    }

    /** Shows the next screen in place of this one. */
    void open(JFrame c) {
        // The next frame is shown before this one is disposed. A disposed page is not reused;
        // coming back means building a new one.
        c.setVisible(true);
        dispose();
    }

    boolean back_page_exists() {
        // Default: every page has a back arrow.
        return true;
    }

    JFrame back_page() {
        // Default back target, built fresh on each call.
        return new Beacon_Home_Page();
    }
}
