package melbevex;

import javax.swing.table.DefaultTableCellRenderer;

/** The cell renderer of Razor_Request's request table. */
@SuppressWarnings("serial")
public class MyTableCellRenderer extends DefaultTableCellRenderer {
}
