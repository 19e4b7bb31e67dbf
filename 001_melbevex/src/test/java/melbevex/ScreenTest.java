package melbevex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import trueguidelibrary.TrueGuideLibrary;

/**
 * Test helper for the screens: a fresh stand-in server per test, the screens' private widgets by
 * reflection, and every JOptionPane closed as it appears, its message recorded (answers for input and
 * confirm dialogs are queued with {@link #answer}).
 */
public abstract class ScreenTest {

    /** The messages of the dialogs shown so far, in order. */
    protected final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    private final ConcurrentLinkedQueue<Object> answers = new ConcurrentLinkedQueue<>();
    private volatile boolean watching;

    @TempDir
    protected Path temp;

    static {
        // MouseEvent's static init takes the AWT lock, which the X event thread may hold while it waits for
        // that same init (a JDK deadlock when a test's first click meets a pointer event): load it first
        MouseEvent.getMouseModifiersText(0);
    }

    @BeforeEach
    void freshServer() throws Exception {
        System.setProperty("trueguide.db", "jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
        System.setProperty("trueguide.files", temp.resolve("server").toString());
        Login_Page.qt.unOptimise();
        Login_Page.qt.glbObj.filepath = temp.toString();
        watching = true;
        Thread t = new Thread(this::closeDialogs, "dialog-closer");
        t.setDaemon(true);
        t.start();
    }

    @AfterEach
    void closeWindows() {
        watching = false;
        for (Window w : Window.getWindows()) w.dispose();
    }

    private void closeDialogs() {
        while (watching) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane;
                    try {
                        pane = find(((JDialog) w).getContentPane(), JOptionPane.class);
                    } catch (RuntimeException e) { // a dialog still being built
                        continue;
                    }
                    if (pane != null && pane.getClientProperty("seen") == null) {
                        // closed on the next round: a modal dialog shown off the EDT is showing a moment before
                        // its show() waits, and a close in that moment is lost (show() then never returns)
                        pane.putClientProperty("seen", false);
                    } else if (pane != null && pane.getClientProperty("seen") == Boolean.FALSE) {
                        pane.putClientProperty("seen", true);
                        messages.add(String.valueOf(pane.getMessage()));
                        Object a = answers.poll();
                        SwingUtilities.invokeLater(() -> {
                            if (pane.getWantsInput()) pane.setInputValue(a);
                            pane.setValue(pane.getWantsInput() ? JOptionPane.OK_OPTION : a == null ? JOptionPane.OK_OPTION : a);
                        });
                    }
                }
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Queues the answer of the next input dialog (its text) or confirm dialog (e.g. JOptionPane.YES_OPTION). */
    protected void answer(Object a) {
        answers.add(a);
    }

    /** The last message shown, or null. */
    protected String lastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object screen, String name) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Clicks a button, or sends a mouse click to a label or table (as its MouseClicked handler gets it). */
    protected static void click(Object screen, String name) {
        Component c = field(screen, name);
        if (c instanceof AbstractButton) {
            ((AbstractButton) c).doClick(0);
            return;
        }
        MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false);
        for (MouseListener l : c.getMouseListeners()) l.mouseClicked(e);
    }

    /** Selects a table row and clicks it. */
    protected static void clickRow(Object screen, String table, int row) {
        JTable t = field(screen, table);
        t.setRowSelectionInterval(row, row);
        click(screen, table);
    }

    protected static void type(Object screen, String name, String text) {
        JTextComponent c = field(screen, name);
        c.setText(text);
    }

    protected static void choose(Object screen, String combo, Object item) {
        JComboBox<?> c = field(screen, combo);
        if (item instanceof Integer) c.setSelectedIndex((Integer) item);
        else c.setSelectedItem(item);
    }

    protected static String text(Object screen, String name) {
        Object c = field(screen, name);
        return c instanceof AbstractButton ? ((AbstractButton) c).getText()
                : c instanceof javax.swing.JLabel ? ((javax.swing.JLabel) c).getText() : ((JTextComponent) c).getText();
    }

    /** A table's rows as strings. */
    protected static List<List<String>> rows(Object screen, String table) {
        JTable t = field(screen, table);
        List<List<String>> rows = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            List<String> row = new ArrayList<>();
            for (int c = 0; c < t.getColumnCount(); c++) row.add(String.valueOf(t.getValueAt(r, c)));
            rows.add(row);
        }
        return rows;
    }

    /** Runs SQL on the stand-in server's database. */
    protected static void sql(String sql) throws Exception {
        try (Statement st = TrueGuideLibrary.db().createStatement()) {
            st.execute(sql);
        }
    }

    /** The rows of a query on the stand-in server's database, each row's columns joined by "|". */
    protected static List<String> query(String sql) throws Exception {
        List<String> out = new ArrayList<>();
        try (Statement st = TrueGuideLibrary.db().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                StringBuilder sb = new StringBuilder();
                for (int c = 1; c <= n; c++) sb.append(c > 1 ? "|" : "").append(rs.getString(c));
                out.add(sb.toString());
            }
        }
        return out;
    }

    /** The showing window of the given type, or null. */
    protected static <T extends Window> T showing(Class<T> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) return type.cast(w);
        }
        return null;
    }

    /** The first component of a type inside a container, or null. */
    protected static <T> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) return type.cast(c);
            if (c instanceof Container) {
                T t = find((Container) c, type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
