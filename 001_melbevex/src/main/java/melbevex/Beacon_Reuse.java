/*
 * Shows a full-screen Swing window for reusing beacons: the user loads beacons into a top table,
 * loads batches into a bottom table, and then either updates a beacon's assemble condition or
 * binds a beacon to a batch. Every button handler builds a small JSONObject request and clears
 * rcv_buff on the shared GenericLib object. It then calls get_generic_hook and reads error_code
 * and rcv_buff back from that same object. Responses carry comma-separated strings that are split
 * into parallel lists held in fields. A row index selected in either table is later used directly
 * as an index into those lists, so the tables must be loaded before the update and bind actions
 * can find a beacon or batch id.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Toolkit;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;

public class Beacon_Reuse extends javax.swing.JFrame {

    /**
     * qt and postWrap are both assigned Login_Page.qt, so they name one GenericLib instance shared
     * with the login screen; every request here goes through postWrap, and its rcv_buff and
     * error_code are overwritten by each handler in turn.
     */
    GenericLib qt = Login_Page.qt;
    GenericLib postWrap = Login_Page.qt;
    /**
     * Reused for both directions: each handler first stores its outgoing request here, then
     * replaces it with the parsed response. After a failed parse it still holds the request.
     */
    private JSONObject jsonObject;
    /**
     * Parallel lists filled by jButton5ActionPerformed from one response: element i of each list
     * describes the beacon shown in row i of jTable1. They stay null when the matching response
     * string is empty.
     */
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
     * Kept apart from batchid_lst: batchid_lstt holds the batch ids for jTable2 rows, while
     * batchid_lst belongs to the beacon response of the top table.
     */
    List batchid_lstt = null;
    List batch_lst = null;
    List bstatus_lst = null;
    List reusedbcn_lst = null;

    public Beacon_Reuse() {
        initComponents();
        // Runs after initComponents, so the screen size replaces the size that pack() computed
        // from the absolute layout.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Overrides the EXIT_ON_CLOSE set inside initComponents, because this call comes later.
        // Closing the window therefore does nothing, and leaving it goes through the back-arrow
        // label.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jComboBox2 = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Takes no effect once the constructor returns, because the constructor resets the close
        // operation afterwards.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 255));
        // AbsoluteLayout places every component at fixed pixel coordinates, so components do not
        // reflow when the frame is resized to the screen.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 102));
        jLabel6.setText("BEACON REUSE");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 30, -1, 30));

        // The back arrow is a clickable label rather than a button. Its image is loaded from the
        // classpath under /img.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 80));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("UPDATE BEACON INFO");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 90, -1, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("LOAD UNUSED BEACONS");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, -1, 30));

        // Top table for beacons. The four columns match the row array built in
        // jButton5ActionPerformed: row number, MAC, assemble label and assembled condition.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl NO", "MAC ADDRESS", "ASSEMBLE STATUS", "ASSEMBLED CONDITION"
            }
        ) {
            // Every entry is false, so no cell can be edited in place; the data changes only
            // through the server requests.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click copies the selected beacon's MAC into jLabel2 via jTable1MouseClicked.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable1);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 1370, 200));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Index 0 is a prompt and is rejected by the update handler's "ind <= 0" check. Index 3 is
        // a single space and passes that check, so it would be sent as the status.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT ASSEMBLE CONDITION", "WORKING PROPERLY", "NOT WORKING", " " }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 90, 240, 30));

        jTable2.setFont(new java.awt.Font("Bell MT", 1, 18)); // NOI18N
        // Bottom table for batches, filled by jButton6ActionPerformed with five values per row.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "BATCH ID", "BATCH NAME", "STATUS", "BATCH TYPE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable2);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 380, 1360, 190));

        jButton6.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        jButton6.setText("Load Batches For Reused Beacons");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 340, 300, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Bind Beacon to Batch");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 580, -1, 30));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setText("BATCH :");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 590, 420, 20));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("BEACON MAC ADDRESS :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 590, 380, 20));

        // The x position of -10 shifts the main panel slightly left of the content pane edge.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 0, 1420, 820));

        pack();
    }// </editor-fold>                        

    /**
     * Opens a new home page frame and only hides this one, so this frame object and its loaded
     * lists stay in memory.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                     
        Beacon_Home_Page c=new Beacon_Home_Page();
        c.setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * Reloads the beacon table. It sends a search request and splits each comma-separated response
     * field into a list. It then adds one row per beacon id, labelling the assembled flag along
     * the way.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        // Rows are removed from the front until none remain, so the table is empty even when the
        // request below fails.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        String bcnid = "", mac = "", assembled = "", assembledstat = "";
        String burnt = "", tested = "", bcntype = "";
        String salesperson = "", customer = "";
        String soldat = "";
        String soldepoch = "", bname = "", model = "", batchid = "", batch = "";
        String pkgstat = "", teststatus = "", reset = "";

        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "7");
            jsonObject.put("search", "1");

            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);

            // Clearing the buffer first means a failed call cannot leave the previous response to
            // be parsed as this one.
            postWrap.rcv_buff = "";

            // The request JSON and a number are handed to the shared GenericLib object. Only
            // error_code and rcv_buff are read afterwards.
            postWrap.get_generic_hook(tlvStr, 132);

            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Error code 101 and error code 2 each get their own message. Any other non-zero code gets
        // a generic message, and every non-zero code returns before parsing.
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Beacons Fond");
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        } else if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }

        if (postWrap.error_code == 0) {

            try {
                // If parsing fails, jsonObject still holds the request built above, which lacks
                // "bcnid". The first getString below then throws and the handler returns.
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {

                try {
                    // getString throws JSONException for a missing key. Because all keys are read
                    // before the lists are reset, one missing key leaves every list with its
                    // values from the previous load.
                    bcnid = jsonObject.getString("bcnid");
                    mac = jsonObject.getString("mac");
                    assembled = jsonObject.getString("assembled");
                    assembledstat = jsonObject.getString("assembledstat");
                    burnt = jsonObject.getString("burnt");
                    tested = jsonObject.getString("tested");
                    bcntype = jsonObject.getString("bcntype");
                    salesperson = jsonObject.getString("salesperson");
                    customer = jsonObject.getString("customer");
                    soldat = jsonObject.getString("soldat");
                    soldepoch = jsonObject.getString("soldepoch");
                    batchid = jsonObject.getString("batchid");
                    pkgstat = jsonObject.getString("pkgstat");
                    batch = jsonObject.getString("batch");
                    teststatus = jsonObject.getString("teststatus");
                    model = jsonObject.getString("model");
                    bname = jsonObject.getString("bname");
                    reset = jsonObject.getString("reset");

                    // Lists are nulled before being rebuilt so that an empty field in this
                    // response cannot leave the previous load's values behind.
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

                    // split drops trailing empty strings, so "5,9," gives the two-element list [5,
                    // 9]. Arrays.asList wraps the array in a fixed-size list.
                    if (!bcnid.isEmpty()) {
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
                    String asmb = "";
                    // The loop length comes from bcnid_lst alone. mac_lst, assembled_lst and
                    // assembledstat_lst are read at the same index, so they must have at least as
                    // many elements.
                    for (int i = 0; i < bcnid_lst.size(); i++) {

                        // asmb is declared outside the loop and set only for "0" or "1". For a
                        // value such as "2", the row shows the label of the row before it, or ""
                        // when it is the first row.
                        if (assembled_lst.get(i).toString().equalsIgnoreCase("0")) {
                            asmb = "NOT ASSEMBLED";
                        }
                        if (assembled_lst.get(i).toString().equalsIgnoreCase("1")) {
                            asmb = "ASSEMBLED";
                        }

                        // The first column is 1-based (i + 1), while the list index used later to
                        // find the beacon id is the 0-based table row.
                        model1.addRow(new Object[]{i + 1, mac_lst.get(i).toString(), asmb, assembledstat_lst.get(i).toString()});
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

            }

        }


    }                                        

    /**
     * The selected row number indexes mac_lst directly, which relies on row i of jTable1 matching
     * element i of the lists.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (jTable1.getSelectedRow() < 0) {
            return;
        }
        jLabel2.setText("BEACON MAC ADDRESS :" + mac_lst.get(jTable1.getSelectedRow()).toString());
    }                                    

    /**
     * Sends the chosen assemble condition for the selected beacon, then reloads the beacon table
     * on success.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String stat = "", bcnid = "";

        int row = jTable1.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Beacon from Below Table");
            return;
        }
        // Takes the beacon id from the same position as the table row. For example, selecting the
        // third row (Sl NO 3) reads bcnid_lst.get(2).
        bcnid = bcnid_lst.get(row).toString();

        int ind = jComboBox2.getSelectedIndex();

        // An index of -1 (nothing selected) and 0 (the prompt entry) are both rejected.
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Assemble Condition");
            return;
        }

        // The display text itself, such as "WORKING PROPERLY", is what the request sends as
        // asmblstat.
        stat = jComboBox2.getSelectedItem().toString();

        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "4");
            jsonObject.put("bcnid", bcnid);
            jsonObject.put("asmblstat", stat);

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
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }

        if (postWrap.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Assemble Information Updated Sucessfully");
            // doClick runs the load handler synchronously, so the top table is rebuilt and the
            // lists are refreshed before this method returns.
            jButton5.doClick();
            return;
        }

    }                                        

    /**
     * Uses batch_lst, which jButton6ActionPerformed fills, to show the batch name for the selected
     * jTable2 row.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (jTable2.getSelectedRow() < 0) {
            return;
        }
        jLabel1.setText("BATCH :" + batch_lst.get(jTable2.getSelectedRow()).toString());
    }                                    

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // load the batches into the second table

        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        // Clearing happens before the request so that a failed load never shows stale batches.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        String batchid = "", batch = "";
        String status = "";
        String reusedbcns = "";

        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "6");

            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);

            postWrap.rcv_buff = "";

            postWrap.get_generic_hook(tlvStr, 166);

            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (postWrap.error_code == 2) {
            // The table was already emptied above, so the single-row removal here has nothing left
            // to remove.
            JOptionPane.showMessageDialog(null, "NO Data Found");
            if (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        } else if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }

        if (postWrap.error_code == 0) {

            try {
                // A parse failure leaves the request object in jsonObject. That object lacks
                // "segmentid", so the first getString below throws and the handler returns.
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {

                try {
                    // The response keys map onto the table differently from their names:
                    // "segmentid" gives the batch ids and "segment" gives the batch names.
                    // "img_link" supplies the status flags and "status" supplies the reused-beacon
                    // flags.
                    batchid = jsonObject.getString("segmentid");
                    batch = jsonObject.getString("segment");
                    status = jsonObject.getString("img_link");
                    reusedbcns = jsonObject.getString("status");

                    // All four lists are reset after every key has been read, so a missing key
                    // leaves the previous batch lists untouched.
                    reusedbcn_lst = null;
                    bstatus_lst = null;
                    batch_lst = null;
                    batchid_lstt = null;

                    if (!batchid.isEmpty()) {
                        batchid_lstt = Arrays.asList(batchid.split(","));
                    }

                    if (!batch.isEmpty()) {
                        batch_lst = Arrays.asList(batch.split(","));
                    }

                    if (!status.isEmpty()) {
                        bstatus_lst = Arrays.asList(status.split(","));
                    }
                    if (!reusedbcns.isEmpty()) {
                        reusedbcn_lst = Arrays.asList(reusedbcns.split(","));
                    }

                    // btat and rbcn live outside the loop and change only for "0" or "1". Any
                    // other flag value repeats the previous row's label, or shows "" on the first
                    // row.
                    String btat = "", rbcn = "";

                    // The loop runs over batchid_lstt's length and reads batch_lst, bstatus_lst
                    // and reusedbcn_lst at the same index. Those lists must be at least as long.
                    for (int i = 0; i < batchid_lstt.size(); i++) {

                        if (bstatus_lst.get(i).toString().equalsIgnoreCase("1")) {
                            btat = "Active Batch";
                        }
                        if (bstatus_lst.get(i).toString().equalsIgnoreCase("0")) {
                            btat = "In-Active Batch";
                        }

                        if (reusedbcn_lst.get(i).toString().equalsIgnoreCase("1")) {
                            rbcn = "Reused Beacons Batch";
                        }
                        if (reusedbcn_lst.get(i).toString().equalsIgnoreCase("0")) {
                            rbcn = "New Beacons Batch";
                        }

                        // Column order matches the jTable2 header: row number, batch id, batch
                        // name, active label and batch type label.
                        model1.addRow(new Object[]{i + 1, batchid_lstt.get(i).toString(), batch_lst.get(i).toString(), btat, rbcn});
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

            }

        }


    }                                        

    /**
     * Needs a row selected in each table. It binds the beacon from the top table to the batch from
     * the bottom table and reloads the beacons on success.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String batchid = "", bcnid = "";

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Beacon from First Table");
            return;
        }
        // The beacon id comes from bcnid_lst at the selected top-table row, so the beacon table
        // must have been loaded in this frame.
        bcnid = bcnid_lst.get(row).toString();

        row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Batch from Second Table");
            return;
        }
        // The batch id is read from batchid_lstt, the list built for jTable2, not from the beacon
        // response's batchid_lst.
        batchid = batchid_lstt.get(row).toString();

        jsonObject = new JSONObject();
        try {
            // This request carries both ids. It passes the same number to get_generic_hook as the
            // update request.
            jsonObject.put("key", "15");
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
        } else if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }

        if (postWrap.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Beacon Binded to Batch Sucessfully");
            // Only the beacon table is reloaded, so the batch table and its selection are left as
            // they were.
            jButton5.doClick();
            return;
        }
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is applied only if it is among the installed look-and-feels; otherwise the
            // default stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged and ignored, so the window still opens with the
            // default look.
            java.util.logging.Logger.getLogger(Beacon_Reuse.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Beacon_Reuse.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Beacon_Reuse.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Beacon_Reuse.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the Swing event dispatch thread through invokeLater, as
            // Swing requires for building components.
            public void run() {
                new Beacon_Reuse().setVisible(true);
            }
        });
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * The selected index and item of this combo box drive the status sent by
     * jButton2ActionPerformed.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane4;
    /**
     * The selected row of jTable1 is the index into bcnid_lst and mac_lst for the label, update
     * and bind actions.
     */
    private javax.swing.JTable jTable1;
    /**
     * The selected row of jTable2 is the index into batch_lst and batchid_lstt.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration                   
}
