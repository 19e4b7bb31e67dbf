/*
 * Reads the HTML file at path into a read-only JEditorPane with an HTMLEditorKit, wraps it in a
 * scroll pane and shows it at full screen size, all from the constructor.
 */
package melbevex;

import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;

/** A window that shows a report's HTML file; it shows itself. */
@SuppressWarnings("serial")
public class HtmlEditorKitTest extends JFrame {
    JEditorPane jEditorPane1 = new JEditorPane();

    public HtmlEditorKitTest(String path) throws URISyntaxException {
        // The file path doubles as the window title.
        super(path);
        jEditorPane1.setEditable(false);
        jEditorPane1.setEditorKit(new HTMLEditorKit());
        try {
            // readString decodes as UTF-8; a missing file or bytes that aren't valid UTF-8 raise
            // IOException, which is only logged, so the window still opens with an empty pane.
            jEditorPane1.setText(Files.readString(Paths.get(path)));
        } catch (IOException ex) {
            Logger.getLogger(HtmlEditorKitTest.class.getName()).log(Level.SEVERE, null, ex);
        }
        getContentPane().add(new JScrollPane(jEditorPane1));
        // Closing disposes this window alone and leaves the rest of the program running.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        setVisible(true);
    }
}
