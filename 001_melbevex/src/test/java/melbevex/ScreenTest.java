package melbevex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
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
 * confirm dialogs are queued with {@link #answer}, those of file choosers with {@link #chooseFile}).
 */
public abstract class ScreenTest {

    static {
        // MouseEvent's class init takes the AWT lock: done before any window exists, it cannot deadlock
        // with the X event thread dispatching a mouse event (seen when ScreenTest.click came first).
        MouseEvent.getMouseModifiersText(0);
    }

    /** The messages of the dialogs shown so far, in order. */
    protected final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Answers for input and confirm dialogs, taken in order; a message dialog never takes one.
     */
    private final ConcurrentLinkedQueue<Object> answers = new ConcurrentLinkedQueue<>();
    /**
     * Answers for file choosers; an empty Optional cancels the chooser.
     */
    private final ConcurrentLinkedQueue<Optional<File>> files = new ConcurrentLinkedQueue<>();
    /** Whether the last file chooser's filter took the file it was answered with. */
    protected volatile boolean filterTakes;
    /**
     * The closer thread reads this on every round, and clearing it ends that thread after its
     * current sleep.
     */
    private volatile boolean watching;

    @TempDir
    protected Path temp;

    @BeforeEach
    void freshServer() throws Exception {
        // A new database name per test keeps each test from seeing another's rows;
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections.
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
        // Disposing every window stops showing() in the next test from finding a screen left open
        // by this one.
        for (Window w : Window.getWindows()) w.dispose();
    }

    /**
     * A dialog is answered one round after it shows (so that its show() is already waiting), and again at
     * each round while it shows. One hidden before its show() began to wait stays undisposed while that
     * show() waits for ever: after a second of that it is disposed, which ends the wait.
     */
    private void closeDialogs() {
        while (watching) {
            for (Window w : Window.getWindows()) {
                if (!(w instanceof JDialog) || !w.isDisplayable()) continue;
                JOptionPane pane;
                JFileChooser chooser;
                try {
                    pane = find(((JDialog) w).getContentPane(), JOptionPane.class);
                    chooser = find(((JDialog) w).getContentPane(), JFileChooser.class);
                } catch (RuntimeException e) { // a dialog still being built
                    continue;
                }
                JComponent c = pane != null ? pane : chooser;
                if (c == null) continue;
                Object answer = c.getClientProperty("answer");
                if (!w.isShowing()) {
                    // Counts the consecutive rounds a dialog has been hidden; at 30 ms a round, 30
                    // rounds is about a second.
                    int hidden = c.getClientProperty("hidden") == null ? 1 : (Integer) c.getClientProperty("hidden") + 1;
                    c.putClientProperty("hidden", hidden);
                    if (answer != null && hidden > 30) SwingUtilities.invokeLater(w::dispose);
                    continue;
                }
                // A dialog seen showing again starts its hidden count over.
                c.putClientProperty("hidden", 0);
                // On the first showing round the message is recorded and the answer fixed; the
                // answer is applied only on the next round.
                if (answer == null) {
                    if (pane != null) messages.add(String.valueOf(pane.getMessage()));
                    // poll on an empty queue gives null, which becomes an empty Optional, so an
                    // unanswered input dialog gets null input and an unanswered chooser is
                    // cancelled.
                    Optional<?> next = pane == null ? files.poll() // a message dialog takes no answer
                            : Optional.ofNullable(pane.getWantsInput() || pane.getOptionType() != JOptionPane.DEFAULT_OPTION ? answers.poll() : null);
                    c.putClientProperty("answer", next == null ? Optional.empty() : next);
                    continue;
                }
                Object a = ((Optional<?>) answer).orElse(null);
                // The dialog is changed on the event dispatch thread, not on this one.
                SwingUtilities.invokeLater(() -> {
                    if (chooser != null) {
                        if (a == null) {
                            chooser.cancelSelection();
                            return;
                        }
                        // The filter is tested before the file is set, so a test can check whether
                        // the chooser would have listed that file.
                        filterTakes = chooser.getFileFilter().accept((File) a);
                        chooser.setSelectedFile((File) a);
                        chooser.approveSelection();
                        return;
                    }
                    if (pane.getWantsInput()) pane.setInputValue(a);
                    // An unanswered confirm dialog gets OK_OPTION, which equals YES_OPTION, so it
                    // is taken as yes.
                    pane.setValue(pane.getWantsInput() || a == null ? JOptionPane.OK_OPTION : a);
                    // Hiding the dialog ends its modal show(), which then returns the value set
                    // above.
                    w.setVisible(false);
                });
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Answers the next file chooser with the file, or cancels it (null). */
    protected void chooseFile(File f) {
        files.add(Optional.ofNullable(f));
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
        // Walks up from the screen's own class, so a field declared in a superclass is found too;
        // the most derived declaration wins.
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                // Any reflective failure other than a missing field fails the test.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Clicks a button, or sends a mouse click to a label or table (as its MouseClicked handler gets it). */
    protected static void click(Object screen, String name) {
        Component c = field(screen, name);
        // doClick(0) fires the action listeners at once, with no pressed delay.
        if (c instanceof AbstractButton) {
            ((AbstractButton) c).doClick(0);
            return;
        }
        // The listeners are called directly on this thread, so the handler has finished when click
        // returns. Only mouseClicked is sent, as one click at (1, 1).
        MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false);
        for (MouseListener l : c.getMouseListeners()) l.mouseClicked(e);
    }

    /** Selects a table row and clicks it. */
    protected static void clickRow(Object screen, String table, int row) {
        JTable t = field(screen, table);
        // The selection is set before the click, as a real click would leave it for the handler.
        t.setRowSelectionInterval(row, row);
        click(screen, table);
    }

    protected static void type(Object screen, String name, String text) {
        JTextComponent c = field(screen, name);
        c.setText(text);
    }

    protected static void choose(Object screen, String combo, Object item) {
        JComboBox<?> c = field(screen, combo);
        // An Integer picks by index, so an Integer item cannot be chosen by its value.
        if (item instanceof Integer) c.setSelectedIndex((Integer) item);
        else c.setSelectedItem(item);
    }

    protected static String text(Object screen, String name) {
        Object c = field(screen, name);
        // Any other component type fails with a ClassCastException.
        return c instanceof AbstractButton ? ((AbstractButton) c).getText()
                : c instanceof javax.swing.JLabel ? ((javax.swing.JLabel) c).getText() : ((JTextComponent) c).getText();
    }

    /** A table's rows as strings. */
    protected static List<List<String>> rows(Object screen, String table) {
        JTable t = field(screen, table);
        List<List<String>> rows = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            List<String> row = new ArrayList<>();
            // String.valueOf turns a null cell into "null".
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
                // For example, a row holding 10, 11 and 1 gives "10|11|1"; a null column appears
                // as "null".
                for (int c = 1; c <= n; c++) sb.append(c > 1 ? "|" : "").append(rs.getString(c));
                out.add(sb.toString());
            }
        }
        return out;
    }

    /** The showing window of the given type, or null. */
    protected static <T extends Window> T showing(Class<T> type) {
        for (Window w : Window.getWindows()) {
            // Hidden and disposed windows are skipped, so the window found is the one now on show.
            if (type.isInstance(w) && w.isShowing()) return type.cast(w);
        }
        return null;
    }

    /** The first component of a type inside a container, or null. */
    protected static <T> T find(Container root, Class<T> type) {
        // The search is depth first, in component order, and the first match wins.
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
