/*
 * Runs a screen-sized Swing window for selling beacon batches. It loads batches into one table,
 * looks up users by mobile number into a second, and loads a chosen user's sold batches into a
 * third. Every server exchange follows the same steps: a JSONObject request is built, serialized
 * and passed with a numeric code to get_generic_hook on the GenericLib taken from Login_Page, and
 * the handler then reads error_code and rcv_buff from that same object. Replies carry one
 * comma-separated string per field, which is split into parallel lists kept in fields. Selling
 * reads the selected rows of the user table and the batch table back into those lists, so a search
 * and a batch load must both run before a sale.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class Beacon_Sell extends JFrame {

    /**
     * Both fields take the same GenericLib instance from Login_Page.qt when the frame is built, so
     * they share its error_code and rcv_buff. The handlers below go through postWrap.
     */
    GenericLib qt = Login_Page.qt;
    GenericLib postWrap = Login_Page.qt;

    /**
     * Shared by every handler: each one first overwrites it with its request and then with the
     * parsed reply, so no handler can rely on what another left here.
     */
    private JSONObject jsonObject;
    List usrname_lstt = null;
    List mobno_lstt = null;
    List teststatus_lst = null;
    List batch_lstt = null;
    List pkgstat_lst = null;
    List bcnid_lst = null;
    List mac_lst = null;
    List assembled_lst = null;
    List assembledstat_lst = null;
    List burnt_lst = null;
    List tested_lst = null;
    List bcntype_lst = null;
    List salesperson_lst = null;
    List customer_lst = null;
    List soldat_lst = null;
    List soldepoch_lst = null;
    List batchid_lst = null;

    /**
     * Columns of the last LOAD BATCHES reply. jLabel3MouseClicked indexes batchid_lstt and sum_lst
     * by the selected jTable3 row, so these must stay in the same order as that table's rows.
     */
    private List batchid_lstt = null;
    private List batch_lst = null;
    private List bstatus_lst = null;
    private List sum_lst = null;
    private List qty_lst = null;

    /**
     * Columns of the last user search. The sell, add-partner and sold-batch handlers index
     * usrid_lstt by the selected jTable2 row.
     */
    private List usrid_lstt = null;
    private List usrname_lst = null;
    private List contact_lst = null;
    private List chptrr_lst = null;
    private List sp_lst = null;

    /**
     * Columns for the sold-batch table jTable1. They are kept apart from the batch lists above, so
     * loading sold batches leaves the jTable3 row-to-list mapping used by a sale unchanged.
     */
    private List usrid_lstt1 = null;
    private List usrname_lst1 = null;
    private List contact_lst1 = null;
    private List batchid_lstt1 = null;
    private List batch_lst1 = null;
    private List count_lst1 = null;
    private List sum_lst1 = null;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton4;
    private JButton jButton6;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTable jTable1;
    private JTable jTable2;
    private JTable jTable3;
    private JTextField jTextField1;
    private JTextField jTextField2;

    /**
     * Builds the components, then enlarges the frame to the full screen.
     */
    public Beacon_Sell() {
        initComponents();
        // Runs after the pack() inside initComponents, so the screen size replaces the packed
        // size.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing. The back-arrow label is the way to leave this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    /**
     * Creates every component and places it by fixed coordinates. Each button, label and key
     * listener forwards to a private handler method of the same name.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jButton1 = new JButton();
        jLabel3 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable2 = new JTable();
        jButton6 = new JButton();
        jButton2 = new JButton();
        jTextField2 = new JTextField();
        jLabel1 = new JLabel();
        jButton4 = new JButton();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jLabel5 = new JLabel();
        jTextField1 = new JTextField();
        jLabel8 = new JLabel();
        jScrollPane3 = new JScrollPane();
        jTable3 = new JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 255));
        // AbsoluteConstraints take x, y, width and height. A width or height of -1 means the
        // component's preferred size.
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new Color(0, 0, 102), new Color(0, 0, 102), new Color(0, 0, 102), new Color(0, 0, 102)));
        jPanel1.setLayout(new AbsoluteLayout());

        jPanel2.setBackground(new Color(102, 255, 204));
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel6.setFont(new Font("Times New Roman", 1, 24));
        jLabel6.setForeground(new Color(0, 0, 102));
        jLabel6.setText("BEACON TEST");
        jPanel2.add(jLabel6, new AbsoluteConstraints(700, 30, -1, 30));
        // The icon is loaded from the classpath under /img, so the image must be packaged with the
        // classes.
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png")));
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new AbsoluteConstraints(10, 10, -1, -1));
        jPanel1.add(jPanel2, new AbsoluteConstraints(0, 0, 1420, 80));
        jButton1.setFont(new Font("Times New Roman", 1, 14));
        jButton1.setText("LOAD BATCHES");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new AbsoluteConstraints(30, 90, -1, 30));
        jLabel3.setFont(new Font("Times New Roman", 1, 18));
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/img/bcn_sell.png")));
        jLabel3.setText("SELL ENTIER BATCH");
        jLabel3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new AbsoluteConstraints(990, 110, -1, 100));
        // Model for the user-search results. Rows are added by jButton2ActionPerformed in the same
        // order as usrid_lstt.
        jTable2.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "USERID", "NAME", "CONTACT NUMBER", "USERTYPE"
                }
        ) {
            // One flag per column, all false, so no cell can be edited. The array length must
            // match the five column names, or isCellEditable would index past its end.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable2);
        jPanel1.add(jScrollPane1, new AbsoluteConstraints(30, 300, 1330, 110));
        jButton6.setText("Add As Channel Partner");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new AbsoluteConstraints(540, 260, -1, 30));
        jButton2.setFont(new Font("Times New Roman", 1, 14));
        jButton2.setText("Search Channel Partner");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new AbsoluteConstraints(350, 260, -1, 30));
        jTextField2.setFont(new Font("Times New Roman", 1, 14));
        jPanel1.add(jTextField2, new AbsoluteConstraints(190, 260, 150, 30));
        jLabel1.setFont(new Font("Times New Roman", 1, 14));
        jLabel1.setText("Enter Mobile Number :");
        jPanel1.add(jLabel1, new AbsoluteConstraints(40, 260, -1, 30));
        jButton4.setFont(new Font("Times New Roman", 1, 14));
        jButton4.setText("Load Sold Beacon Batch");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new AbsoluteConstraints(30, 420, -1, 30));
        // Model for the sold batches of the selected user, filled by jButton4ActionPerformed.
        jTable1.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "BATCH_ID", "BATCH", "BEACON COUNT", "TOTAL COST"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new AbsoluteConstraints(30, 460, 1330, 230));

        jLabel5.setFont(new Font("Times New Roman", 1, 14));
        jLabel5.setText("Enter Paid Payment :");
        jPanel1.add(jLabel5, new AbsoluteConstraints(720, 260, 140, 30));

        jTextField1.setFont(new Font("Times New Roman", 1, 18));
        jTextField1.setHorizontalAlignment(SwingConstants.TRAILING);
        // Starts at "0", so the field is not empty unless the user clears it. A non-empty field
        // sends the sale with key "13" rather than "7".
        jTextField1.setText("0");
        // Filters each typed character through jTextField1KeyTyped before it reaches the field.
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField1, new AbsoluteConstraints(860, 260, 90, 30));
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/img/rupees.png")));
        jPanel1.add(jLabel8, new AbsoluteConstraints(960, 260, -1, -1));
        // Model for the batches offered for sale, filled by jButton1ActionPerformed in
        // batchid_lstt order.
        jTable3.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "BATCHID", "BATCH", "BEACON QTY", "TOTAL COST"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel1.add(jScrollPane3, new AbsoluteConstraints(30, 130, 850, 110));

        // The outer panel starts 10 pixels left of the content pane's edge.
        getContentPane().add(jPanel1, new AbsoluteConstraints(-10, 0, 1420, 820));

        pack();
    }

    /**
     * Opens a new Beacon_Home_Page and hides this frame.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
        Beacon_Home_Page c = new Beacon_Home_Page();
        c.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Fetches the batches available for sale and fills jTable3, refreshing the batch lists that a
     * sale reads.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        //_____________clearing previous rows______________
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        // Removing row 0 until the count reaches zero empties the table, so an error return below
        // leaves it blank rather than showing stale rows.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        jsonObject = new JSONObject();
        try {
            // The request holds only key "1" and is sent with code 136.
            jsonObject.put("key", "1");
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            // Emptied before the call, so the reply read afterwards cannot be text left over from
            // an earlier request.
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 136);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Code 101 is reported as no connection and 2 as no data. Any other non-zero code is a
        // general failure, and only 0 goes on to parse rcv_buff.
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO Data Found");
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;

        } else if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        } else if (postWrap.error_code == 0) {
            try {
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                try {
                    String batchid = jsonObject.getString("batchid");
                    String batch = jsonObject.getString("batch");
                    String sum = jsonObject.getString("sum");
                    String qty = jsonObject.getString("qty");
                    // All four lists are cleared before refilling. A field that comes back empty
                    // leaves its list null instead of keeping the previous reply's values.
                    qty_lst = null;
                    sum_lst = null;
                    batch_lst = null;
                    batchid_lstt = null;
                    if (!batchid.isEmpty()) {
                        // For example, batchid "4,7" becomes the list ["4", "7"].
                        batchid_lstt = Arrays.asList(batchid.split(","));
                    }
                    if (!batch.isEmpty()) {
                        batch_lst = Arrays.asList(batch.split(","));
                    }
                    if (!sum.isEmpty()) {
                        sum_lst = Arrays.asList(sum.split(","));
                    }
                    if (!qty.isEmpty()) {
                        qty_lst = Arrays.asList(qty.split(","));
                    }
                    String btat = "";
                    // The row count comes from batchid_lstt, and row i takes element i of each
                    // list. For batchid "4,7", batch "A,B", qty "10,25" and sum "100,250", this
                    // adds rows (1, 4, A, 10, 100) and (2, 7, B, 25, 250), with qty under BEACON
                    // QTY and sum under TOTAL COST.
                    for (int i = 0; i < batchid_lstt.size(); i++) {
                        model1.addRow(new Object[]{i + 1, batchid_lstt.get(i).toString(), batch_lst.get(i).toString(), qty_lst.get(i).toString(), sum_lst.get(i).toString()});
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

            }
        }

    }

    /**
     * Sells the batch selected in jTable3 to the user selected in jTable2, sending the batch id,
     * the user id, the batch total and the entered payment with code 131.
     */
    private void jLabel3MouseClicked(MouseEvent evt) {
        String usrid = "";
        String amt = "";
        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select User from Channel Partner Table");
            return;
        } else {
            // A JTable has no row sorter by default, so the selected view row equals the index at
            // which jButton2ActionPerformed added that user, and it maps straight into usrid_lstt.
            usrid = usrid_lstt.get(row1).toString();
        }
        // The same index mapping into batchid_lstt and sum_lst applies here, based on the last
        // LOAD BATCHES result.
        int ind = jTable3.getSelectedRow();
        if (ind < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Batch");
            return;
        }
        jsonObject = new JSONObject();
        try {
            amt = jTextField1.getText().toString();
            // An empty payment field sends key "7" with epoch "0". Otherwise key "13" is sent with
            // the amount carried in epoch.
            if (amt.isEmpty()) {
                jsonObject.put("key", "7");
                jsonObject.put("bcnid", batchid_lstt.get(ind).toString());
                jsonObject.put("epoch", "0");
                jsonObject.put("usrid", usrid);
                jsonObject.put("bcnat", sum_lst.get(ind).toString());
            } else {
                jsonObject.put("key", "13");
                jsonObject.put("bcnid", batchid_lstt.get(ind).toString());
                // The amount is prefixed with a minus sign. Typing 500 sends epoch "-500", and the
                // default "0" sends "-0".
                jsonObject.put("epoch", "-" + amt);
                jsonObject.put("usrid", usrid);
                jsonObject.put("bcnat", sum_lst.get(ind).toString());
            }

            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            // Sale requests use code 131, the same code used for user registration and partner
            // updates.
            postWrap.get_generic_hook(tlvStr, 131);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // There is no separate case for code 2 here, so it is reported as a general failure. Only
        // 0 shows the success message.
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;

        } else if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        } else if (postWrap.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Beacon Sold Sucessfully");
            return;
        }
    }

    /**
     * Looks up users by the entered mobile number and lists them in jTable2. If none are found, it
     * offers to register one and then repeats the search.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        String mobno = "";
        String username = "";
//_____________clearing previous rows______________
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        //___________taking MOBNO________
        mobno = jTextField2.getText().toString().trim();
        // Only a length of exactly 10 after trimming the ends is accepted. "9876543210" passes,
        // while "+919876543210", at 13 characters, is rejected.
        if (mobno.isEmpty() || mobno.length() != 10) {
            JOptionPane.showMessageDialog(null, "Please Enetr Valid Mobile Number");
            return;
        }
        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "5");
            jsonObject.put("mobno", mobno);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 134);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO Data Found");
            username = JOptionPane.showInputDialog(this, "Enter Username");
            if (username == null || username.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter Username");
                return;
            }
            jsonObject = new JSONObject();
            try {
                jsonObject.put("key", "11");
                // The number is sent twice: with the country prefix under bcnid, for example
                // "+919876543210", and bare under bcnat. The typed username goes under usrid.
                jsonObject.put("bcnid", "+91" + mobno);
                jsonObject.put("usrid", username);
                jsonObject.put("bcnat", mobno);
                String tlvStr = jsonObject.toString();
                System.out.println("tlvStr=========>" + tlvStr);
                postWrap.rcv_buff = "";
                postWrap.get_generic_hook(tlvStr, 131);
                System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
                System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (postWrap.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;

            } else if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (postWrap.error_code == 0) {
                // doClick runs this handler again synchronously on the event thread. The repeated
                // search should now find the new user, but if it gets code 2 again the username
                // prompt reappears.
                jButton2.doClick();
            }
            return;
        } else if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        } else if (postWrap.error_code == 0) {
            try {
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                try {
                    // Each field is a comma-separated string whose elements line up by index, one
                    // element per user.
                    String usrid = jsonObject.getString("usrid");
                    String usrname = jsonObject.getString("usrname");
                    String contact = jsonObject.getString("mobno");
                    String salesperson = jsonObject.getString("salesperson");
                    String chptr = jsonObject.getString("chptr");
                    sp_lst = null;
                    chptrr_lst = null;
                    contact_lst = null;
                    usrname_lst = null;
                    usrid_lstt = null;
                    if (!usrid.isEmpty()) {
                        usrid_lstt = Arrays.asList(usrid.split(","));
                    }
                    if (!usrname.isEmpty()) {
                        usrname_lst = Arrays.asList(usrname.split(","));
                    }
                    if (!contact.isEmpty()) {
                        contact_lst = Arrays.asList(contact.split(","));
                    }
                    if (!salesperson.isEmpty()) {
                        sp_lst = Arrays.asList(salesperson.split(","));
                    }
                    if (!chptr.isEmpty()) {
                        chptrr_lst = Arrays.asList(chptr.split(","));
                    }
                    String sp = "";
                    String cp = "";
                    // One row per element of usrid_lstt. The USERTYPE column shows "Normal User"
                    // when the chptr element equals "-1" (ignoring case) and "Channel Partner" for
                    // any other value.
                    for (int i = 0; i < usrid_lstt.size(); i++) {
                        if (chptrr_lst.get(i).toString().equalsIgnoreCase("-1")) {
                            cp = "Normal User";
                        } else {
                            cp = "Channel Partner";
                        }
                        model1.addRow(new Object[]{i + 1, usrid_lstt.get(i).toString(), usrname_lst.get(i).toString(), contact_lst.get(i).toString(), cp});
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

            }
        }

    }

    /**
     * Sends the selected user's id with key "8" and code 131, then repeats the search so the
     * USERTYPE column shows the change.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {
        String username = "";
        String mobno = "";
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Select User From Below Table");
            return;
        }
        String usrid = usrid_lstt.get(row).toString();

        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "8");
            // The user id travels under the bcnid key.
            jsonObject.put("bcnid", usrid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 131);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;

        } else if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        } else if (postWrap.error_code == 0) {
            // The search reuses whatever text is in the mobile-number field now. If that text was
            // edited after the last search, the table refills for the new number.
            jButton2.doClick();
        }
    }

    /**
     * Loads the batches sold to the user selected in jTable2 into jTable1, using the separate *1
     * lists.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        String mobno = "";
        String username = "";

        // Cleared before the selection check, so every early return leaves jTable1 empty.
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String usrid = "";
        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select User from Channel Partner Table");
            return;
        } else {
            usrid = usrid_lstt.get(row1).toString();
        }
        jsonObject = new JSONObject();
        try {
            // The selected user's id is sent under chptr with key "2" and code 136, the same code
            // LOAD BATCHES uses.
            jsonObject.put("key", "2");
            jsonObject.put("chptr", usrid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 136);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO Data Found");
            return;
        } else if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        } else if (postWrap.error_code == 0) {
            try {
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                try {
                    String batchid = jsonObject.getString("batchid");
                    String batch = jsonObject.getString("batch");
                    String sum = jsonObject.getString("sum");
                    // The reply's qty field feeds count_lst1 and the BEACON COUNT column.
                    String count = jsonObject.getString("qty");
                    sum_lst1 = null;
                    count_lst1 = null;
                    batch_lst1 = null;
                    batchid_lstt1 = null;
                    if (!batchid.isEmpty()) {
                        batchid_lstt1 = Arrays.asList(batchid.split(","));
                    }
                    if (!batch.isEmpty()) {
                        batch_lst1 = Arrays.asList(batch.split(","));
                    }
                    if (!count.isEmpty()) {
                        count_lst1 = Arrays.asList(count.split(","));
                    }
                    if (!sum.isEmpty()) {
                        sum_lst1 = Arrays.asList(sum.split(","));
                    }
                    // Rows are built the same way as in jButton1ActionPerformed, driven by the
                    // size of batchid_lstt1, with element i of each list forming row i.
                    for (int i = 0; i < batchid_lstt1.size(); i++) {
                        model1.addRow(new Object[]{i + 1, batchid_lstt1.get(i).toString(), batch_lst1.get(i).toString(), count_lst1.get(i).toString(), sum_lst1.get(i).toString()});
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    // Only digits may be typed into the payment field
    private void jTextField1KeyTyped(KeyEvent evt) {
        // Consuming the key-typed event stops the character from being inserted into the field.
        char c = evt.getKeyChar();
        if (!Character.isDigit(c)) {
            evt.consume();
        }
    }

    /**
     * Starts this screen directly, without going through the login page.
     */
    public static void main(String args[]) {

        try {
            // Uses Nimbus if it is installed. Otherwise the default look and feel stays, and any
            // failure to set it is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Beacon_Sell.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Beacon_Sell.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Beacon_Sell.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Beacon_Sell.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The frame is created and shown on the Swing event thread, where all the handlers above
        // also run.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Beacon_Sell().setVisible(true);
            }
        });
    }

}
