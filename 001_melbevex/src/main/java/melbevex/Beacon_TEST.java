/*
 * Runs a Swing window where an operator finds beacons by MAC text, resets ("burns") one by writing
 * four JSON files and sending them to the device over HTTP, records its test result, deletes
 * unsold beacons, or prints a QR page of its settings. A search fills parallel per-column lists,
 * and every row-based action reads them by the selected table row, so a search must come before
 * any of those actions. The reset and QR handlers first copy the row and form values into shared
 * string fields, which the JSON builders then read. A successful reset sets the login upflag,
 * bcnid and Mac values, which block further resets and QR pages until the update button records a
 * status for that same beacon. Server requests go through one GenericLib object: the caller clears
 * rcv_buff, calls get_generic_hook, then reads error_code and rcv_buff.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields keep their values between clicks, and every handler runs its network calls inline on the
 * event thread, so the window waits until each call returns.
 */
public class Beacon_TEST extends javax.swing.JFrame {

    /**
     * Base address for the device's /formatfs and /updatefs endpoints, taken from the "beacon.url"
     * system property when it is set and otherwise from the built-in default.
     */
    String beaconURL = System.getProperty("beacon.url", "http://192.168.4.1");
    /**
     * Both fields take the same Login_Page.qt reference, so the rcv_buff and error_code written
     * through postWrap are the same state seen through qt.
     */
    GenericLib qt = Login_Page.qt;
    GenericLib postWrap = Login_Page.qt;
    /**
     * Scratch object reused for each request and each parsed response; every method that uses it
     * assigns a new object first.
     */
    private JSONObject jsonObject;
    /**
     * Per-beacon columns from the last search, each split from one comma-separated response field,
     * where index i belongs to table row i. The search handler nulls most of them before
     * refilling, and a list stays null when its field came back empty.
     */
    List bname_lst = null;
    List reset_lst = null;
    List model_lst = null;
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
    private List batchid_lstt = null;
    private List batch_lst = null;
    private List bstatus_lst = null;
    /**
     * Values of the selected beacon and the settings form, written by the reset and QR handlers
     * and read afterwards by the JSON builders; checkbox-backed ones hold "1" when ticked and "0"
     * otherwise.
     */
    String bname = "";
    String MAC = "";
    String bcmode = "";
    String spd = "";
    String bcnid = "";
    String bcmodel = "";
    String rings = "";
    String novvip = "";
    String nouset = "";
    String profdur = "";
    String og = "";
    String net = "";
    String customer = "";
    String batchid = "";
    /**
     * SPD values from load_spd, in the same order as the profile combo entries but shifted by one,
     * because combo index 0 is the placeholder.
     */
    private List spd_lst = null;
    /**
     * Profile columns from load_spd, each split from a comma-separated response field.
     */
    private List pname_lst = null;
    private List link_lst = null;
    private List uid_lst = null;
    private List id_lst = null;
    private List data_lst = null;
    private List tag_lst = null;
    /**
     * Static so the static upload_multipart can hand back the device's reply; the reset handler
     * clears it before uploading, so an empty value afterwards means the upload failed or returned
     * nothing.
     */
    public static String Burn_Response = "";
    /**
     * The upflag, bcnid and Mac values on this object link a reset to the update that must follow
     * it.
     */
    Login_Page login = new Login_Page();

    /**
     * initComponents must run before load_spd, because load_spd fills the profile combo it
     * creates. The close operation set here replaces the EXIT_ON_CLOSE set inside initComponents,
     * so the window's close button does nothing and the back arrow is the way out. The busy-mode
     * checkbox starts disabled until a model "2" or "3" row is clicked. load_spd talks to the
     * server during construction, so its error dialogs can appear before the window is shown.
     */
    public Beacon_TEST() {
        initComponents();
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        jCheckBox5.setEnabled(false);
        load_spd();
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jTextField3 = new javax.swing.JTextField();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel9 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel10 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel12 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jCheckBox5 = new javax.swing.JCheckBox();
        jLabel17 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();

        // Overridden by the constructor once this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 255));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 102));
        jLabel6.setText("BEACON TEST");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 0, -1, 30));

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 1420, 60));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("UPDATE BEACON");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 90, -1, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("SEARCH BEACON");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 90, -1, 30));

        // Column order here must match the array built in the search handler; only column 1
        // (BCNID) is editable in the grid.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl NO", "BCNID", "BNAME", "BATCH", "MAC ADDRESS", "ASSEMBLE STATUS", "ASSEMBLE CONDITION", "BURNT S/W", "TEST STATUS", "RESET STAT"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, true, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable1);
        // Guards against a model with no columns, since getColumn(3) would otherwise throw.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(3).setResizable(false);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 1100, 400));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(0, 0, 51));
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 150, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 51));
        jLabel2.setText("MAC ADDRESS :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, -1, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Index 0 is a prompt; the update handler rejects index 0 and sends the chosen text itself
        // ("WORKING" or "NOT WORKING") as teststat.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT BEACON STATUS", "WORKING", "NOT WORKING" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 90, 210, 30));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setText("Eneter Beacon Price :");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 90, -1, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField2.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        // Price defaults to "0"; the update handler also sends "0" when the field is cleared.
        jTextField2.setText("0");
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField2KeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 90, 70, 30));

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/rupees.png"))); // NOI18N
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 90, -1, -1));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createCompoundBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED, new java.awt.Color(255, 0, 0), new java.awt.Color(255, 0, 0), new java.awt.Color(255, 0, 0), new java.awt.Color(255, 0, 0)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51))));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField3.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jTextField3.setText("0");
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField3KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 100, 70, 30));

        jCheckBox4.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText(" DISABLE  V.V.I.P");
        jPanel3.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 170, -1));

        jCheckBox1.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("  DISABLE  UNSET PROFILE");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 230, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Profile Duration :");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 110, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField4.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        // Default profile duration, copied into profdur and sent as an integer by the reset and QR
        // handlers.
        jTextField4.setText("30");
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField4KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 240, 70, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("MINUTES");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 240, -1, 30));

        jCheckBox2.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("DISABLE OUTGOING");
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 170, -1));

        jCheckBox3.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText(" DISABLE INTERNET");
        jPanel3.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 250, -1));

        jLabel10.setBackground(new java.awt.Color(0, 0, 0));
        jLabel10.setFont(new java.awt.Font("Times New Roman", 3, 22)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 0, 51));
        jLabel10.setText("BEACON SETTINGS");
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 20, -1, -1));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Placeholder only; load_spd removes it and refills the combo with its own prompt and the
        // server's profiles.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT SPD" }));
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 180, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Rings :");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 70, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 102));
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/restart.png"))); // NOI18N
        jLabel4.setText("RESET NEW");
        jLabel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED, new java.awt.Color(255, 0, 51), new java.awt.Color(0, 0, 153), new java.awt.Color(255, 0, 0), new java.awt.Color(255, 255, 0)));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 360, 240, 40));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 102));
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/restart.png"))); // NOI18N
        jLabel5.setText("RESET AGAIN");
        jLabel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED, new java.awt.Color(255, 0, 51), new java.awt.Color(0, 0, 153), new java.awt.Color(255, 0, 0), new java.awt.Color(255, 255, 0)));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 420, 240, 40));

        jCheckBox5.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("NO BUSY  ADVERTISE ONLY");
        // Enabled only by clicking a row whose model is "2" or "3"; its state picks bcmode for
        // those models only.
        jPanel3.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 230, -1));

        jLabel17.setText("GENERATE QR CODE");
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 490, -1, -1));

        // Settings panel on the right; every control inside it is read by the reset and QR
        // handlers at click time.
        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 70, 270, 710));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 10)); // NOI18N
        jLabel11.setText("ScheduleJSON :");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 660, 1380, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setText("SettingJSON :");
        // The three labels below and the ScheduleJSON label above show the last JSON each builder
        // produced, so the operator can see what was written.
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 540, 1030, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setText("FixedJSON :");
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 580, 1030, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setText("SysconfigJSON :");
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 620, 1030, 30));

        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete.png"))); // NOI18N
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 100, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 0, 1420, 820));

        pack();
    }

    /**
     * Opens the home page and hides this frame rather than disposing it.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt)
    {
        Beacon_Home_Page c = new Beacon_Home_Page();
        c.setVisible(true);
        setVisible(false);
    }

    /**
     * Search handler: sends the MAC text to the server and rebuilds the table and all per-beacon
     * lists from the reply. The update and delete handlers call it again through doClick to
     * refresh the table after they succeed.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt)
    {
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        // Clears the rows first, so any early return below leaves an empty table instead of stale
        // rows.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String macc = "";
        macc = jTextField1.getText().toString().trim();
        if (macc.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Please Enter Mac Address");
            return;
        }
        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "3");
            jsonObject.put("search", macc);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            // Cleared before the call so a reply left over from an earlier request is not parsed
            // as this one.
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 132);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Error codes are tested in order: 101, then 2, then any other non-zero value, so the
        // block below is reached only with error_code 0.
        if (postWrap.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Beacons Fond");

            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        }
        if (postWrap.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }
        if (postWrap.error_code == 0)
        {
            try {
                // If parsing fails, jsonObject still holds the request just built, so the first
                // getString below throws and the outer catch ends the handler.
                jsonObject = new JSONObject(postWrap.rcv_buff);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {
                try {
                    // Each field is a comma-separated string with one entry per beacon; for
                    // example bcnid "5,8" with mac "aa,bb" yields two rows, the first with bcnid 5
                    // and mac aa.
                    String bcnid = jsonObject.getString("bcnid");
                    String mac = jsonObject.getString("mac");
                    String assembled = jsonObject.getString("assembled");
                    String assembledstat = jsonObject.getString("assembledstat");
                    String burnt = jsonObject.getString("burnt");
                    String tested = jsonObject.getString("tested");
                    String bcntype = jsonObject.getString("bcntype");
                    String salesperson = jsonObject.getString("salesperson");
                    String customer = jsonObject.getString("customer");
                    String soldat = jsonObject.getString("soldat");
                    String soldepoch = jsonObject.getString("soldepoch");
                    String batchid = jsonObject.getString("batchid");
                    String pkgstat = jsonObject.getString("pkgstat");
                    String batch = jsonObject.getString("batch");
                    String teststatus = jsonObject.getString("teststatus");
                    String modell = jsonObject.getString("model");
                    String bname = jsonObject.getString("bname");
                    String reset = jsonObject.getString("reset");
                    // Cleared so that lists from an earlier search do not remain when a field in
                    // this reply is empty.
                    batchid_lst = null;
                    soldepoch_lst = null;
                    soldat_lst = null;
                    customer_lst = null;
                    salesperson_lst = null;
                    bcntype_lst = null;
                    tested_lst = null;
                    burnt_lst = null;
                    assembledstat_lst = null;
                    assembled_lst = null;
                    mac_lst = null;
                    bcnid_lst = null;
                    pkgstat_lst = null;
                    batch_lstt = null;

                    model_lst = null;
                    reset_lst = null;
                    bname_lst = null;
                    if (!bcnid.isEmpty()) {
                        // Arrays.asList gives a fixed-size list backed by the split array; the
                        // handlers only read from it.
                        bcnid_lst = Arrays.asList(bcnid.split(","));
                    }
                    if (!mac.isEmpty()) {
                        mac_lst = Arrays.asList(mac.split(","));
                    }
                    if (!assembled.isEmpty()) {
                        assembled_lst = Arrays.asList(assembled.split(","));
                    }
                    if (!assembledstat.isEmpty()) {
                        assembledstat_lst = Arrays.asList(assembledstat.split(","));
                    }
                    if (!burnt.isEmpty()) {
                        burnt_lst = Arrays.asList(burnt.split(","));
                    }
                    if (!tested.isEmpty()) {
                        tested_lst = Arrays.asList(tested.split(","));
                    }
                    if (!bcntype.isEmpty()) {
                        bcntype_lst = Arrays.asList(bcntype.split(","));
                    }
                    if (!salesperson.isEmpty()) {
                        salesperson_lst = Arrays.asList(salesperson.split(","));
                    }
                    if (!customer.isEmpty()) {
                        customer_lst = Arrays.asList(customer.split(","));
                    }
                    if (!soldat.isEmpty()) {
                        soldat_lst = Arrays.asList(soldat.split(","));
                    }
                    if (!soldepoch.isEmpty()) {
                        soldepoch_lst = Arrays.asList(soldepoch.split(","));
                    }
                    if (!batchid.isEmpty()) {
                        batchid_lst = Arrays.asList(batchid.split(","));
                    }
                    if (!pkgstat.isEmpty()) {
                        pkgstat_lst = Arrays.asList(pkgstat.split(","));
                    }
                    if (!batch.isEmpty()) {
                        batch_lstt = Arrays.asList(batch.split(","));
                    }

                    if (!teststatus.isEmpty()) {
                        teststatus_lst = Arrays.asList(teststatus.split(","));
                    }

                    if (!modell.isEmpty()) {
                        model_lst = Arrays.asList(modell.split(","));
                    }
                    if (!bname.isEmpty()) {
                        bname_lst = Arrays.asList(bname.split(","));
                    }

                    if (!reset.isEmpty()) {
                        reset_lst = Arrays.asList(reset.split(","));
                    }
                    // Declared outside the loop, so they keep their value between rows: an entry
                    // other than "0" or "1" repeats the previous row's text, or stays empty on the
                    // first row.
                    String asmb = "";
                    String pckstat = "";
                    String resett = "";
                    // The row count comes from bcnid_lst, and every other list is read at the same
                    // index, so each field must hold at least as many entries as bcnid. For i = 0
                    // the "Sl NO" cell shows 1.
                    for (int i = 0; i < bcnid_lst.size(); i++)
                    {
                        if (assembled_lst.get(i).toString().equalsIgnoreCase("0")) {
                            asmb = "NOT ASSEMBLED";
                        }
                        if (assembled_lst.get(i).toString().equalsIgnoreCase("1")) {
                            asmb = "ASSEMBLED";
                        }
                        if (pkgstat_lst.get(i).toString().equalsIgnoreCase("0")) {
                            pckstat = "Not Yet Packed";
                        }
                        if (pkgstat_lst.get(i).toString().equalsIgnoreCase("1")) {
                            pckstat = "Package Done";
                        }
                        if (reset_lst.get(i).toString().equalsIgnoreCase("0")) {
                            resett = "RESET NOT DONE";
                        }
                        if (reset_lst.get(i).toString().equalsIgnoreCase("1")) {
                            resett = "RESET DONE";
                        }
                        // The raw assembledstat, burnt and teststatus entries go in as received;
                        // only assembled and reset are turned into text, and the reset text lands
                        // in column 9.
                        model1.addRow(new Object[]
                        {
                            i + 1, bcnid_lst.get(i).toString(), bname_lst.get(i).toString(), batch_lstt.get(i).toString(),
                            mac_lst.get(i).toString(), asmb, assembledstat_lst.get(i).toString(), burnt_lst.get(i).toString(),
                            teststatus_lst.get(i).toString(), resett
                        });
                    }
                    // Each pass installs a renderer on column 0 that reads column 9 of the row
                    // being painted, so the serial-number cell turns green for "RESET DONE" and
                    // red for "RESET NOT DONE" whenever the table repaints.
                    for (int j = 0; j < reset_lst.size(); j++)
                    {
                        String stat = reset_lst.get(j).toString();
                        // colour the serial number cell by the row's reset status
                        jTable1.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {
                            @Override
                            public Component getTableCellRendererComponent(JTable table, Object value,
                                    boolean isSelected, boolean hasFocus, int row, int column) {
                                Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                                String stat = table.getValueAt(row, 9).toString();
                                System.out.println("STAT===" + stat);
                                if (stat.equalsIgnoreCase("RESET DONE")) {
                                    c.setBackground(Color.GREEN);
                                }
                                if (stat.equalsIgnoreCase("RESET NOT DONE")) {
                                    c.setBackground(Color.RED);
                                }
                                return c;
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Records the test outcome and price for the selected beacon. It is accepted only for the
     * beacon saved in login.bcnid by the last successful reset, and success clears that login
     * state so a new reset is allowed.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)
    {
        String burnt = "";
        String stat = "";
        String bcnid = "";
        String amt = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Beacon from Below Table");
            return;
        }
        // Table row and list index are assumed to match; the table has no sorter, so the view
        // order stays the model order.
        bcnid = bcnid_lst.get(row).toString();
        if (bcnid.equalsIgnoreCase(login.bcnid)) {
            int ind1 = jComboBox3.getSelectedIndex();
            if (ind1 <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Status");
                return;
            }
            stat = jComboBox3.getSelectedItem().toString();
            amt = jTextField2.getText().toString();
            if (amt.isEmpty()) {
                amt = "0";
            }
            jsonObject = new JSONObject();
            try {
                // Sends the fixed request key "6" with burnt "NA", the combo text as teststat and
                // the price; for example WORKING with an empty price field sends amt "0".
                jsonObject.put("key", "6");
                jsonObject.put("bcnid", bcnid);
                jsonObject.put("burnt", "NA");
                jsonObject.put("teststat", stat);
                jsonObject.put("amt", amt);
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
            }
            if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong ");
                return;
            }

            if (postWrap.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Packaging Information Updated Sucessfully");
                // Clearing upflag lifts the block the reset and QR handlers check, and the doClick
                // re-runs the search with the same MAC text to refresh the table.
                login.upflag = "0";
                login.bcnid = "";
                login.Mac = "";
                jButton5.doClick();
                return;
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please Select Fresh Reset Beacon Where bcnid= " + login.bcnid + " And MAC= " + login.Mac);
            return;
        }
    }

    /**
     * Enables the busy-mode checkbox only for models "2" and "3", the only models for which the
     * reset and QR handlers read it.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Beacon from Below Table");
            return;
        }
        String bcmodel = model_lst.get(row).toString();
        if (bcmodel.equalsIgnoreCase("2") || bcmodel.equalsIgnoreCase("3")) {
            jCheckBox5.setEnabled(true);
        } else {
            jCheckBox5.setEnabled(false);
        }
    }

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    /**
     * Drops every typed character that is not a digit, so the price can only be typed as digits.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt)
    {
        char c = evt.getKeyChar();
        if (Character.isDigit(c)) {

        } else {
            evt.consume();
        }
    }

    /**
     * Sends every listed file in one multipart POST, each under the part name "imgFile", and
     * stores the reply in Burn_Response. A null list returns at once, and any exception is only
     * printed, so in both cases Burn_Response keeps whatever the caller left in it.
     */
    private static void upload_multipart(String url, List paths)
    {
        if (paths == null)
        {
            return;
        }
        try {
            Map<String, String> headers = new HashMap<String, String>();
            // A browser-style User-Agent header sent with the upload.
            headers.put("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.88 Safari/537.36");

            HttpPostMultipart multipart = new HttpPostMultipart(url, "utf-8", headers);

            // add a file to be uploaded
            for (int i = 0; i < paths.size(); i++)
            {
                String uploadPath = paths.get(i).toString();

                System.out.println("uploadPath=" + uploadPath);

                multipart.addFilePart("imgFile", new File(uploadPath));
            }

            // get the response (in form of a String, whether result xml, html)
            String response = multipart.finish();

            System.out.println("response======================" + response);

            Burn_Response = response;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The JSON files are placed under the process working directory, so where they land depends on
     * where the program was started.
     */
    String getCwd() {
        return System.getProperty("user.dir");
    }

    /**
     * Reads the stream as UTF-8 line by line and adds "\n" after each line, so a non-empty body
     * always ends with a newline and an empty body returns "". Closing the reader also closes the
     * given stream.
     */
    public static String readStream(InputStream in) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(in, "utf-8"));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = br.readLine()) != null) {
            sb.append(line + "\n");
        }
        System.out.println(sb.toString());
        br.close();
        return sb.toString();
    }

    /**
     * Issues a GET and returns the body, or "" on any failure: a bad URL, a connection error, or
     * an HTTP error status, which makes getInputStream throw. Callers treat "" as failure. The
     * connection is always disconnected in the finally block.
     */
    public static String downloadConfig(String url_str) {
        HttpURLConnection connection = null;
        String responseData = "";
        try {
            URL url = new URL(url_str);
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(false);
                InputStream is = connection.getInputStream();
                BufferedReader responseReader = new BufferedReader(new InputStreamReader(is));
                // The body is read through readStream, which closes the stream; responseReader
                // wraps the same stream.
                responseData = readStream(is);
                responseReader.close();
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } catch (MalformedURLException ex) {
            Logger.getLogger(UploadToServer.class.getName()).log(Level.SEVERE, null, ex);
        }
        return responseData;
    }

    /**
     * "RESET NEW" handler: gathers the selected row and the settings panel into fields, writes
     * four JSON files, asks the device to format its storage, then uploads the files. Only after a
     * reply to both steps does it mark this beacon as waiting for an update.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt)
    {
        // While a reset is waiting for its update, no other beacon may be reset.
        if (login.upflag.equalsIgnoreCase("1"))
        {
            JOptionPane.showMessageDialog(null, "Please Update Beacon Status where bcnid= " + login.bcnid + " And MAC= " + login.Mac);
            return;
        }
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Beacon from Below Table");
            return;
        }
        MAC = mac_lst.get(row).toString();
        bcmodel = model_lst.get(row).toString();
        bcnid = bcnid_lst.get(row).toString();
        bname = bname_lst.get(row).toString();
        // Mode from model: "0" or "1" give "1"; "2" or "3" give "2" with the busy-mode box ticked
        // and "3" without it. Any other model keeps the bcmode left by the previous click.
        if (bcmodel.equalsIgnoreCase("0"))
        {
            bcmode = "1";
        }
        if (bcmodel.equalsIgnoreCase("1"))
        {
            bcmode = "1";
        }
        if (bcmodel.equalsIgnoreCase("2"))
        {
            if (jCheckBox5.isSelected()) {
                bcmode = "2";
            } else {
                bcmode = "3";
            }
        }
        if (bcmodel.equalsIgnoreCase("3"))
        {
            if (jCheckBox5.isSelected()) {
                bcmode = "2";
            } else {
                bcmode = "3";
            }
        }
        int indx = jComboBox1.getSelectedIndex();
        if (indx <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Profile For SPD");
            return;
        }
        // Combo index 0 is the prompt, so index n maps to spd_lst entry n-1; picking the second
        // profile (index 2) reads spd_lst.get(1).
        spd = spd_lst.get(indx - 1).toString();
        rings = jTextField3.getText().toString().trim();
        if (rings.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Please Eneter Number of Rings");
            return;
        }
        if (jCheckBox4.isSelected()) {
            novvip = "1";
        } else {
            novvip = "0";
        }
        if (jCheckBox1.isSelected()) {
            nouset = "1";
        } else {
            nouset = "0";
        }
        // Rings and duration are checked only for being non-empty; the digit filters on their
        // fields are what keep them parseable by Integer.parseInt in FixedJSON.
        profdur = jTextField4.getText().toString().trim();
        if (profdur.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Profile Duration");
            return;
        }
        if (jCheckBox2.isSelected()) {
            og = "1";
        } else {
            og = "0";
        }
        if (jCheckBox3.isSelected()) {
            net = "1";
        } else {
            net = "0";
        }
        List uploadLst = new ArrayList<>();
        // Paths use backslash separators, and nothing here creates the json folder; if it is
        // missing, createJsonFile only logs the failure.
        String Setting_json_path = getCwd() + "\\json\\" + "settings.json";
        String Sched_json_path = getCwd() + "\\json\\" + "schedule.json";
        String Fixed_json_path = getCwd() + "\\json\\" + "fixed.json";
        String sysconf_json_path = getCwd() + "\\json\\" + "sysconfig.json";
        System.out.println("Setting_json_path==" + Setting_json_path);
        System.out.println("Sched_json_path==" + Sched_json_path);
        System.out.println("Fixed_json_path==" + Fixed_json_path);
        System.out.println("sysconf_json_path==" + sysconf_json_path);
        // All four files are written before any network call, and each builder reads the fields
        // set above, so this order must stay after the form checks.
        createSettingJSON(Setting_json_path);
        SysconfigJSON(sysconf_json_path);
        FixedJSON(Fixed_json_path);
        ScheduleJSON(Sched_json_path);
        // An empty reply to the format request stops the handler before any upload, leaving the
        // login state unchanged.
        if (downloadConfig(beaconURL + "/formatfs").isEmpty())
        {
            JOptionPane.showMessageDialog(null, "In-Complete Burnning Process");
            return;
        }
        uploadLst.add(Setting_json_path);
        uploadLst.add(Sched_json_path);
        uploadLst.add(Fixed_json_path);
        uploadLst.add(sysconf_json_path);
        // Cleared so a reply from an earlier upload cannot be mistaken for success of this one.
        Burn_Response = "";
        upload_multipart(beaconURL + "/updatefs", uploadLst);
        if (Burn_Response.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "In-Complete Burnning Process");
            return;
        }
        JOptionPane.showMessageDialog(null, "Beacon Burnt Sucessfully Please Update Beacon");

        // From here the reset and QR handlers refuse to run, and the update handler accepts only
        // this bcnid, until that update succeeds.
        login.upflag = "1";
        login.bcnid = bcnid + "";
        login.Mac = MAC;
    }
    /**
     * Lets only digits be typed into the rings field.
     */
    private void jTextField3KeyTyped(java.awt.event.KeyEvent evt)
    {
        char c = evt.getKeyChar();
        if (Character.isDigit(c)) {

        } else {
            evt.consume();
        }
    }

    private void jTextField2KeyPressed(java.awt.event.KeyEvent evt)
    {
    }

    /**
     * Reuses the rings filter, so the duration field also takes digits only.
     */
    private void jTextField4KeyTyped(java.awt.event.KeyEvent evt)
    {
        jTextField3KeyTyped(evt);
    }

    /**
     * The "RESET AGAIN" label's click handler has no body, so clicking it does nothing.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    /**
     * Deletes the selected beacon through the server, but only when its customer entry is "-1";
     * any other value is treated as sold and refused. Success re-runs the search to refresh the
     * table.
     */
    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Beacon from Below Table");
            return;
        }
        bcnid = bcnid_lst.get(row).toString();
        customer = customer_lst.get(row).toString();
        batchid = batchid_lst.get(row).toString();
        if (!customer.equalsIgnoreCase("-1"))
        {
            JOptionPane.showMessageDialog(null, "Can't delete Sold Beacon");
            return;
        }
        jsonObject = new JSONObject();
        try {
            // Sends the fixed request key "14" with the beacon's bcnid and batchid.
            jsonObject.put("key", "14");
            jsonObject.put("bcnid", bcnid);
            jsonObject.put("batchid", batchid);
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
        }
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }
        if (postWrap.error_code == 0) {
            JOptionPane.showMessageDialog(null, "BEACON DELETED SUCESSFULLY");

            jButton5.doClick();
            return;
        }
    }

    /**
     * Runs the same checks and field capture as the reset handler, then encodes all settings into
     * a QR image on an HTML page instead of contacting the device. It writes no JSON files and
     * leaves the login state as it was.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt)
    {
        if (login.upflag.equalsIgnoreCase("1"))
        {
            JOptionPane.showMessageDialog(null, "Please Update Beacon Status where bcnid= " + login.bcnid + " And MAC= " + login.Mac);
            return;
        }
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Beacon from Below Table");
            return;
        }
        MAC = mac_lst.get(row).toString();
        bcmodel = model_lst.get(row).toString();
        bcnid = bcnid_lst.get(row).toString();
        bname = bname_lst.get(row).toString();
        if (bcmodel.equalsIgnoreCase("0"))
        {
            bcmode = "1";
        }
        if (bcmodel.equalsIgnoreCase("1"))
        {
            bcmode = "1";
        }
        if (bcmodel.equalsIgnoreCase("2"))
        {
            if (jCheckBox5.isSelected()) {
                bcmode = "2";
            } else {
                bcmode = "3";
            }
        }
        if (bcmodel.equalsIgnoreCase("3"))
        {
            if (jCheckBox5.isSelected()) {
                bcmode = "2";
            } else {
                bcmode = "3";
            }
        }
        int indx = jComboBox1.getSelectedIndex();
        if (indx <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Profile For SPD");
            return;
        }
        spd = spd_lst.get(indx - 1).toString();
        rings = jTextField3.getText().toString().trim();
        if (rings.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Eneter Number of Rings");
            return;
        }
        if (jCheckBox4.isSelected()) {
            novvip = "1";
        } else {
            novvip = "0";
        }
        if (jCheckBox1.isSelected()) {
            nouset = "1";
        } else {
            nouset = "0";
        }
        profdur = jTextField4.getText().toString().trim();
        if (profdur.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Profile Duration");
            return;
        }
        if (jCheckBox2.isSelected()) {
            og = "1";
        } else {
            og = "0";
        }
        if (jCheckBox3.isSelected())
        {
            net = "1";
        } else
        {
            net = "0";
        }
        String q = "";
        // Base64 text of the combined settings JSON; generate_qr_code_book places it in the QR
        // image request.
        q = get_QRCodeString();
        System.out.println("QQQQQQQQ================" + q);
        String data = "";
        String tableStr = "";
        tableStr = tableStr + "<html><body>";
        tableStr = tableStr + "<table align=\"center\" border=\"1\"  style=\"width: 500px;\">";
        tableStr = tableStr + "<tbody>";
        tableStr = tableStr + "<TR><TD align=\"center\"><Strong><span style=\"font-size:30px;\">QR CODE</TR></TD>";
        tableStr = tableStr + "<TR><TD align=\"center\"><Strong><span style=\"font-size:15px;\">";
        tableStr = tableStr + "<BR></BR>";
        tableStr = tableStr + "<BR></BR>";
        tableStr = tableStr + "<BR></BR>";
        tableStr = tableStr + "<BR></BR>";
        tableStr = tableStr + generate_qr_code_book(q);
        tableStr = tableStr + "<BR></BR>";
        tableStr = tableStr + "<BR></BR>";
        tableStr = tableStr + "<BR></BR>";
        tableStr = tableStr + "<BR></BR>";

        tableStr = tableStr + "</TD></TR>";
        tableStr = tableStr + "<TR><TD align=\"center\"><Strong><span style=\"font-size:25px;\">RINGSHIELD APP SET BUSY PROFILE </TR></TD>";
        tableStr = tableStr + "</tbody></table></body></html>";
        String fileName = "QR_Code_For_Attendence.html";
        // The page location is set on the shared qt.glbObj before the report call, which receives
        // only the HTML text.
        qt.glbObj.filepath = "./attendance_reports./";
        qt.glbObj.htmlPath = qt.glbObj.filepath + fileName;
        qt.create_report_new(tableStr);
        try {
            // Constructed with the page path; the object is not kept, and only a
            // URISyntaxException from it is handled, by logging.
            HtmlEditorKitTest html = new HtmlEditorKitTest(qt.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(Beacon_TEST.class.getName()).log(Level.SEVERE, null, exm);
        }
    }

    /**
     * Builds an HTML fragment with an img tag whose source is an external QR image service, asking
     * for a 1000x1000 image shown at 270x270. The data is URL-encoded as UTF-8, so Base64
     * characters such as '+', '/' and '=' become %2B, %2F and %3D. The &amp; in the attribute is
     * read by HTML as a plain & between the query parameters.
     */
    public String generate_qr_code_book(String data) {
        System.out.println("DATA==========" + data);
        String str = "";
        str = str + "<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        str = str + "<script type=\"text/javascript\"> ";
        str = str + "function generateBarCode() ";
        str = str + "{ ";
        str = str + "var nric = $('#text').val(); ";
        str = str + "} ";
        str = str + " </script>";
        str = str + " <type=\"text\"";
        str = str + "style=\"Width:40%\"";
        str = str + " onblur='generateBarCode();'/>";
        str = str + " <img id='barcode'";
        str = str + " src=\"https://api.qrserver.com/v1/create-qr-code/?data=" + URLEncoder.encode(data, StandardCharsets.UTF_8) + "&amp;size=1000x1000\"";
        str = str + " alt=\"\"";
        str = str + " title=\"Busy Profile\"";
        str = str + " width=\"270\"";
        str = str + " height=\"270\"/>";
        System.out.println("STRRRRRRRR======" + str);
        return str;
    }

    /**
     * Uses the Nimbus look and feel when it is installed, otherwise the default, then creates the
     * frame on the event thread.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Beacon_TEST.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Beacon_TEST.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Beacon_TEST.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Beacon_TEST.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Beacon_TEST().setVisible(true);
            }
        });
    }

    /**
     * Writes the device's settings file: the selected spd, fixed tag and beacontype values, a
     * fixed ssd_pass value, the beacon id, model and mode, all as strings. If a put fails, q stays
     * "" and an empty file is still written.
     */
    private void createSettingJSON(String Setting_json_path) {
        String q = "";
        Date d1 = new java.util.Date();
        long epoch = d1.getTime() / 1000;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("spd", spd);
            jsonObject.put("tag", "0");
            jsonObject.put("beacontype", "1");
            jsonObject.put("ssd_pass", "YOUR_SSD_PASSWORD");
            jsonObject.put("bid", bcnid);
            jsonObject.put("bcmodel", bcmodel);
            jsonObject.put("bcmode", bcmode);
            q = jsonObject.toString();
            System.out.println("createSettingJSON====" + q);
            jLabel13.setText("SettingJSON :" + q);
        } catch (JSONException ex) {
            Logger.getLogger(Beacon_TEST.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        createJsonFile(q, Setting_json_path);
    }

    /**
     * Writes the profile file. Parsing the string fields first makes the values plain JSON
     * numbers, so rings "3" is written as 3. The checkbox flags become 0 or 1, and the key is
     * spelled "novvipp" here and in the QR JSON.
     */
    private void FixedJSON(String Fixed_json_path) {
        String q = "";
        Date d1 = new java.util.Date();
        long epoch = d1.getTime() / 1000;
        int spdd = Integer.parseInt(spd);
        int ringss = Integer.parseInt(rings);
        int novvipp = Integer.parseInt(novvip);
        int nousett = Integer.parseInt(nouset);
        int profdurr = Integer.parseInt(profdur);
        int ogg = Integer.parseInt(og);
        int nett = Integer.parseInt(net);
        try {
            jsonObject = new JSONObject();
            jsonObject.put("profileid", spdd);
            jsonObject.put("rings", ringss);
            jsonObject.put("novvipp", novvipp);
            jsonObject.put("nounsetprofile", nousett);
            jsonObject.put("profiledur", profdurr);
            jsonObject.put("outgoing", ogg);
            jsonObject.put("net", nett);
            q = jsonObject.toString();
            System.out.println("FixedJSON====" + q);
            jLabel14.setText("FixedJSON :" + q);
        } catch (JSONException ex) {
            Logger.getLogger(Beacon_TEST.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        createJsonFile(q, Fixed_json_path);
    }

    /**
     * Writes a fixed schedule that does not depend on the form. Hour, minute and enable are
     * strings, profiledur is a number, and days is a string holding a bracketed list, not a JSON
     * array.
     */
    private void ScheduleJSON(String Sched_json_path) {
        String q = "";
        q = "{\"Schedule\":[{\"hour\":\"12\",\"minute\":\"5\",\"profiledur\":300,\"enable\":\"1\",\"days\":\"[1,2,3,4,5,6,7]\"},{\"hour\":\"12\",\"minute\":\"30\",\"profiledur\":300,\"enable\":\"1\",\"days\":\"[1,2,3,4,5,6,7]\"},{\"hour\":\"12\",\"minute\":\"0\",\"profiledur\":30,\"enable\":\"1\",\"days\":\"[1,0,3,4,5,0,7]\"},{\"hour\":\"12\",\"minute\":\"0\",\"profiledur\":30,\"enable\":\"1\",\"days\":\"[1,0,3,4,5,0,7]\"},{\"hour\":\"12\",\"minute\":\"0\",\"profiledur\":30,\"enable\":\"1\",\"days\":\"[1,0,3,4,5,0,7]\"},{\"hour\":\"12\",\"minute\":\"0\",\"profiledur\":30,\"enable\":\"1\",\"days\":\"[1,0,3,4,5,0,7]\"},{\"hour\":\"12\",\"minute\":\"0\",\"profiledur\":30,\"enable\":\"1\",\"days\":\"[1,0,3,4,5,0,7]\"},{\"hour\":\"12\",\"minute\":\"0\",\"profiledur\":30,\"enable\":\"1\",\"days\":\"[1,0,3,4,5,0,7]\"},{\"hour\":\"12\",\"minute\":\"0\",\"profiledur\":30,\"enable\":\"1\",\"days\":\"[1,0,3,4,5,0,7]\"},{\"hour\":\"14\",\"minute\":\"18\",\"profiledur\":60,\"enable\":\"1\",\"days\":\"[1,2,3,4,5,6,7]\"}]}";
        System.out.println("ScheduleJSON====" + q);
        jLabel11.setText("ScheduleJSON :" + q);
        createJsonFile(q, Sched_json_path);
    }

    /**
     * Writes the system config file with the beacon name and MAC, firmware 0, a 10 interval, and
     * the current time in whole seconds; for example 12345678 ms becomes epoch 12345.
     */
    private void SysconfigJSON(String sysconf_json_path) {
        String q = "";
        Date d1 = new java.util.Date();
        long epoch = d1.getTime() / 1000;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("name", bname);
            jsonObject.put("mac", MAC);
            jsonObject.put("firmware", 0);
            jsonObject.put("epoch", epoch);

            jsonObject.put("interval", 10);
            q = jsonObject.toString();
            System.out.println("SysconfigJSON====" + q);
            jLabel15.setText("SysconfigJSON :" + q);
        } catch (JSONException ex) {
            Logger.getLogger(Beacon_TEST.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        createJsonFile(q, sysconf_json_path);
    }

    /**
     * Replaces the file by deleting it and writing the text anew, as bytes in the platform default
     * charset. A missing folder or a write error is only logged, and the caller goes on as if the
     * file were written.
     */
    private void createJsonFile(String q, String jsonFile) {
        OutputStream os = null;
        try {
            File f = new File(jsonFile);
            if (f.exists()) {
                f.delete();
            }
            os = new FileOutputStream(f);
            os.write(q.getBytes());
            os.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Beacon_TEST.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Beacon_TEST.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Fills the profile combo from the server once, at construction. The prompt it adds at index 0
     * is why the reset and QR handlers subtract one from the selected index.
     */
    private void load_spd()
    {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Profile");
        jsonObject = new JSONObject();
        try {
            jsonObject.put("lang", "ENGLISH");
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 41);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }

        if (postWrap.error_code == 0) {
            try {
                // On a parse failure jsonObject still holds the request, so the first getString
                // below throws and the catch ends the method.
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException ex) {
                Logger.getLogger(Busy_Profiles.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            if (jsonObject != null) {
                try {
                    String tag = "";
                    String pname1 = "";
                    String link1 = "";
                    String uid1 = "";
                    String id1 = "";
                    String data1 = "";
                    // This local spd hides the field of the same name, so loading profiles never
                    // changes the spd used for a reset.
                    String spd = "";
                    pname1 = jsonObject.getString("pname");
                    link1 = jsonObject.getString("link");
                    uid1 = jsonObject.getString("uid");
                    id1 = jsonObject.getString("id");
                    data1 = jsonObject.getString("data");
                    tag = jsonObject.getString("tag");
                    spd = jsonObject.getString("spd");
                    tag_lst = null;
                    data_lst = null;
                    id_lst = null;
                    uid_lst = null;
                    link_lst = null;
                    // pname and spd are split with limit -1, which keeps trailing empty entries;
                    // the other fields use the default split, which drops them.
                    pname_lst = Arrays.asList("");
                    spd_lst = Arrays.asList("");
                    List l1 = null;
                    List l2 = null;
                    if (!pname1.isEmpty()) {
                        pname_lst = Arrays.asList(pname1.split(",", -1));
                    }
                    if (!link1.isEmpty()) {
                        link_lst = Arrays.asList(link1.split(","));
                    }
                    if (!uid1.isEmpty()) {
                        uid_lst = Arrays.asList(uid1.split(","));
                    }
                    if (!id1.isEmpty()) {
                        id_lst = Arrays.asList(id1.split(","));
                    }
                    if (!data1.isEmpty()) {
                        data_lst = Arrays.asList(data1.split(","));
                    }
                    if (!tag.isEmpty()) {
                        tag_lst = Arrays.asList(tag.split(","));
                    }
                    if (!spd.isEmpty()) {
                        spd_lst = Arrays.asList(spd.split(",", -1));
                    }

                    // The item count comes from id_lst, pairing each pname with the spd at the
                    // same index: pname "A,B", spd "4,7" and id "1,2" give items "A-4" and "B-7".
                    for (int i = 0; i < id_lst.size(); i++)
                    {
                        jComboBox1.addItem(pname_lst.get(i).toString() + "-" + spd_lst.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Merges the sysconfig, settings and profile values into one object (the schedule is not
     * included) and returns its Base64 text. The spd value appears twice, as the string "spd" and
     * the number "profileid". The result also overwrites the SysconfigJSON label, and it is "" if
     * a put fails.
     */
    private String get_QRCodeString()
    {
        String q = "";
        Date d1 = new java.util.Date();
        long epoch = d1.getTime() / 1000;
        int spdd = Integer.parseInt(spd);
        int ringss = Integer.parseInt(rings);
        int novvipp = Integer.parseInt(novvip);
        int nousett = Integer.parseInt(nouset);
        int profdurr = Integer.parseInt(profdur);
        int ogg = Integer.parseInt(og);
        int nett = Integer.parseInt(net);
        try {
            jsonObject = new JSONObject();

            jsonObject.put("name", bname);
            jsonObject.put("mac", MAC);
            jsonObject.put("firmware", 0);
            jsonObject.put("epoch", epoch);
            jsonObject.put("interval", 10);
            jsonObject.put("spd", spd);
            jsonObject.put("tag", "0");
            jsonObject.put("beacontype", "1");
            jsonObject.put("ssd_pass", "YOUR_SSD_PASSWORD");
            jsonObject.put("bid", bcnid);
            jsonObject.put("bcmodel", bcmodel);
            jsonObject.put("bcmode", bcmode);
            jsonObject.put("profileid", spdd);
            jsonObject.put("rings", ringss);
            jsonObject.put("novvipp", novvipp);
            jsonObject.put("nounsetprofile", nousett);
            jsonObject.put("profiledur", profdurr);
            jsonObject.put("outgoing", ogg);
            jsonObject.put("net", nett);
            q = jsonObject.toString();
            q = Base64.getEncoder().encodeToString(q.getBytes());
            System.out.println("JSON OBJECT====" + q);
            jLabel15.setText("JSON OBJECT == :" + q);
        } catch (JSONException ex) {
            Logger.getLogger(Beacon_TEST.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return q;
    }
    /**
     * Components created by initComponents. jTable1 rows line up by index with the search lists,
     * and jComboBox1 index n > 0 lines up with spd_lst entry n-1.
     */
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton5;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
}
