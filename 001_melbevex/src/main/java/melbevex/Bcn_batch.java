/*
 * Manages batches on a full-screen Swing window: it creates, renames, activates and deactivates
 * batches, and lists the beacons in a chosen batch. Each of these actions sends one JSON request
 * to the shared GenericLib instance taken from Login_Page. Every handler builds a JSONObject,
 * clears rcv_buff, calls get_generic_hook with a numeric code, then branches on error_code,
 * showing a dialog for each failure. Replies carry comma-separated strings per field, which the
 * handlers split into parallel lists and walk by index to fill the tables. The batch lists filled
 * by LOAD BATCHES are shared state that the rename, activate, deactivate and load-beacons handlers
 * index by the selected table row, so batches must be loaded first; each successful change clicks
 * LOAD BATCHES again to refresh them.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds its controls in initComponents and keeps the last loaded batch and beacon data in the
 * list fields below, so later handlers can map a table row back to the ids the server sent.
 */
public class Bcn_batch extends javax.swing.JFrame {

    /**
     * qt and postWrap both point to the same GenericLib object from Login_Page, so error_code and
     * rcv_buff set by a request are visible through either name; the handlers in this class use
     * only postWrap.
     */
    GenericLib qt = Login_Page.qt;
    GenericLib postWrap = Login_Page.qt;
    UploadToServer objj = new UploadToServer();
    /**
     * Reused by every handler, first as the request body and then, after a successful list
     * request, replaced by the parsed reply.
     */
    private JSONObject jsonObject;
    
    private List img_link_lst = null;
    private List segmentid_lst = null;
    private List segment_lst = null;
    private List reusedbcn_lst = null;
    /**
     * batchid_lst and batch_lst are set only by the batch loader and stay null until a load
     * returns non-empty values; row i of the batch table shows element i of each, which is how the
     * selection handlers recover the id and name.
     */
    private List batchid_lst = null;
    private List batch_lst = null;
    private List bstatus_lst = null;

    /**
     * Rebuilt on each run of the beacon loader; element i of every one of these lists describes
     * the beacon shown in row i of the lower table.
     */
    List bcnid_lstt = null;
    List mac_lstt = null;
    List bname_lstt = null;
    List bcntype_lstt = null;
    List asmblstat_lstt = null;
    List teststat_lstt = null;
    List soldat_lstt = null;
    List soldepoch_lstt = null;
    List frmver_lstt = null;
    List custusrid_lstt = null;
    List customer_lstt = null;
    List slsmanusrid_lstt = null;
    List slsman_lstt = null;
    List chptrusrid_lstt = null;
    List chptr_lstt = null;
    
    
    /**
     * Order matters here: initComponents sets EXIT_ON_CLOSE and packs the frame, and the two lines
     * after it then stretch the frame to the whole screen and replace the close action, so the
     * window's close button does nothing and leaving goes through the back-arrow label.
     */
    public Bcn_batch() {
        initComponents();
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton9 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox1 = new javax.swing.JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 255));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Clicking this icon label runs jLabel7MouseClicked, the only way off this screen once the
        // constructor has disabled the close button.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow copy.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 30));

        jButton3.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        jButton3.setText("ADD BATCH");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 40, 130, 30));

        jTextField2.setFont(new java.awt.Font("Bell MT", 1, 18)); // NOI18N
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 40, 190, 30));

        jLabel3.setFont(new java.awt.Font("Bell MT", 1, 18)); // NOI18N
        jLabel3.setText("Enter Batch:");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 100, 30));

        jTable1.setFont(new java.awt.Font("Bell MT", 1, 18)); // NOI18N
        // Starts with no rows and five headers; rows are added only by the batch loader, in the
        // same order as its lists.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "BATCH ID", "BATCH NAME", "STATUS", "BATCH TYPE"
            }
        ) {
            // Every entry is false, so isCellEditable blocks in-place editing in all five columns;
            // a batch name is changed through the text field and UPDATE BATCH instead.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click copies the selected batch name into the text field, giving UPDATE BATCH a
        // starting value to edit.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 1360, 240));

        jButton5.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        jButton5.setText("LOAD BATCHES");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 160, 30));

        jButton6.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        jButton6.setText("De-Activate BATCH");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 40, 180, 30));

        jButton7.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        jButton7.setText("UPDATE BATCH");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 40, 160, 30));

        jButton8.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        jButton8.setText("Activate BATCH");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 40, 160, 30));

        // Lower table with twelve headers and no starting rows; only the beacon loader adds rows
        // to it.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "BCNID", "BNAME", "MAC", "BCNTYPE", "ASMBL STAT", "TEST STAT", "SOLD AT", "SOLD ON", "CUSTOMER", "SALESMAN", "CHANNEL PARTNER"
            }
        ) {
            // All twelve entries are false, so no beacon cell can be edited in place.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 430, 1360, 340));

        jButton9.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        jButton9.setText("LOAD BEACONS");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 370, 180, 40));

        // These counter labels sit on two lines, totals at y 360 and sold counts at y 390; the
        // beacon loader overwrites their text with count/total pairs.
        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setText("Driving Sold :");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 390, 170, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("Selected Batch : ");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 360, 280, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setText("Sold Beacons :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 390, 280, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("Driving Beacons :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 360, 170, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setText("GP Sold :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 390, 170, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setText("GP Beacons :");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 360, 170, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setText("MODEL Z  Beacons :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 360, 170, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setText("MODEL Z  Sold :");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 390, 170, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setText("MODEL X Beacons :");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 360, 170, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setText("MODEL X Sold :");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 390, 170, 30));

        // jCheckBox2 is read by both ADD BATCH and LOAD BATCHES, so its state becomes the qrbcn
        // flag of a new batch and is also sent with every batch list request.
        jCheckBox2.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox2.setText("QR CODE BATCH");
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 60, -1, -1));

        // jCheckBox1 is read only by ADD BATCH, where its state is sent as the segid value.
        jCheckBox1.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox1.setText("Reused Bcn Batch");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 30, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 870));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a new Bcn_Settings window and hides this frame with setVisible(false) rather than
     * disposing of it.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        Bcn_Settings c = new Bcn_Settings();
        c.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * ADD BATCH: checks the name, sends a create request carrying both checkbox flags, and on
     * success reloads the batch list.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String batch = "";
        String reusedbcn = "";
        // The starting "1" is always replaced by the checkbox test below, so it never reaches the
        // request.
        String qrbcn = "1";
        
        // Trimming first means a name of only spaces counts as empty and is rejected before any
        // request is built.
        batch = jTextField2.getText().toString().trim();
        
        if (batch.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Batch Name");
            return;
        }
        
        if (jCheckBox1.isSelected()) {
            reusedbcn = "1";
        } else {
            reusedbcn = "0";
        }
        
         if (jCheckBox2.isSelected()) {
            qrbcn = "1";
        } else {
            qrbcn = "0";
        }
        
        // Request fields: key "16", the name, a fixed "NA" segment, the reused-beacon flag under
        // segid and the QR flag; with Reused checked and QR unchecked the body carries segid "1"
        // and qrbcn "0".
        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "16");
            jsonObject.put("batch", batch);
            jsonObject.put("segment", "NA");
            jsonObject.put("segid", reusedbcn);
             jsonObject.put("qrbcn", qrbcn);
            
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            // Clearing rcv_buff first removes any reply text left in the shared object by an
            // earlier request.
            postWrap.rcv_buff = "";
            // Code 165 is shared by create, rename, activate and deactivate; only the key and
            // field values inside the JSON differ between them.
            postWrap.get_generic_hook(tlvStr, 165);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 101 is tested first so it gets its own message; every other non-zero code falls to the
        // generic message, and only 0 reports success.
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else {
            if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (postWrap.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Batch Created Sucessfully");
               // doClick runs the LOAD BATCHES handler synchronously on this thread, so the table
               // already shows the new batch when this handler returns.
               jButton5.doClick();
                return;
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * LOAD BATCHES: empties the batch table, requests the batch list with the QR flag, then
     * rebuilds the batch lists and table rows from the reply.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
       String qrbcn = "";
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();

        // Removing row 0 until none remain empties the table before the request, so any failure
        // below leaves it blank rather than showing rows from the previous load.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        
        if (jCheckBox2.isSelected()) {
            qrbcn = "1";
        } else {
            qrbcn = "0";
        }
            
        jsonObject = new JSONObject();
        try {
            // Key "2" with code 166 is the list request; on success the reply holds one
            // comma-separated string per field.
            jsonObject.put("key", "2");
          jsonObject.put("qrbcn", qrbcn);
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
            JOptionPane.showMessageDialog(null, "NO Data Found");
            model1 = (DefaultTableModel) jTable1.getModel();
            if (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        } else {
            if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (postWrap.error_code == 0) {
                try {
                    // If parsing fails, jsonObject still holds the request built above, so the
                    // null check passes and the first getString below throws JSONException because
                    // that object has no segmentid key; the inner catch prints it.
                    jsonObject = new JSONObject(postWrap.rcv_buff);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (jsonObject != null) {
                    try {
                        // Key-to-column mapping as read here: segmentid gives the batch ids,
                        // segment the names, img_link the active flag and status the reused flag.
                        String batchid = jsonObject.getString("segmentid");
                        String batch = jsonObject.getString("segment");
                        String status = jsonObject.getString("img_link");
                        String reusedbcns = jsonObject.getString("status");
                        
                        // Reset to null so that a field returned empty does not keep the values of
                        // the previous load.
                        reusedbcn_lst = null;
                        bstatus_lst = null;
                        batch_lst = null;
                        batchid_lst = null;

                        // split(",") turns "11,12,13" into three elements; String.split also drops
                        // trailing empty strings, so "11,12," gives two, and all four lists need
                        // the same length for index i to line up.
                        if (!batchid.isEmpty()) {
                            batchid_lst = Arrays.asList(batchid.split(","));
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

                        // btat and rbcn live outside the loop, so a flag other than "1" or "0"
                        // leaves the label of the previous row, or an empty string on the first
                        // row.
                        String btat = "";
                        String rbcn = "";
                        for (int i = 0; i < batchid_lst.size(); i++) {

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
                            
                            // The loop runs over batchid_lst, and SL NO starts at 1 while the
                            // index starts at 0, so the element at index 2 is shown with SL NO 3.
                            model1.addRow(new Object[]{i + 1, batchid_lst.get(i).toString(), batch_lst.get(i).toString(), btat, rbcn});

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * De-Activate sends key "18" with batch "0" for the selected id, while Activate sends the same
     * request with batch "1", so here the batch field carries the target state rather than a name.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String batch = "";
        String batchid = "";
        
        // getSelectedRow returns -1 when no row is selected, which the check below turns into a
        // prompt.
        int row = jTable1.getSelectedRow();
        
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Batch From Below Table");
            return;
        }
        
        // The view row is used directly as the list index; this holds because rows are added in
        // list order and no row sorter is set on the table in this class.
        batchid = batchid_lst.get(row).toString();
        
        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "18");
            jsonObject.put("batch", "0");
            jsonObject.put("batchid", batchid);
            jsonObject.put("segment", "NA");
            jsonObject.put("segid", "0");
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 165);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else {
            if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (postWrap.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Batch De-Activated Sucessfully");
               jButton5.doClick();
                return;
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Uses the same row-to-list index mapping as the buttons to put the clicked batch's name into
     * the text field.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTextField2.setText(batch_lst.get(jTable1.getSelectedRow()).toString());
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * UPDATE BATCH: sends key "17" to rename the selected batch, keeping its id from batchid_lst
     * and taking the new name from the text field.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String batch = "";
        String batchid = "";
        
        int row = jTable1.getSelectedRow();
        
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Batch From Below Table");
            return;
        }
        
        batchid = batchid_lst.get(row).toString();
        // Both checks must pass, a selected row and a non-empty trimmed name, before any request
        // is built.
        batch = jTextField2.getText().toString().trim();
         if (batch.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Batch Name");
            return;
        }
        
        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "17");
            jsonObject.put("batch", batch);
            jsonObject.put("batchid", batchid);
            jsonObject.put("segment", "NA");
            jsonObject.put("segid", "0");
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 165);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else {
            if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (postWrap.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Batch Updated Sucessfully");
               jButton5.doClick();
                return;
            }
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Activate: same flow as De-Activate with batch "1", followed by a reload of the batch list on
     * success.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
       String batch = "";
        String batchid = "";
        
        int row = jTable1.getSelectedRow();
        
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Batch From Below Table");
            return;
        }
        
        batchid = batchid_lst.get(row).toString();
        
        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "18");
            jsonObject.put("batch", "1");
            jsonObject.put("batchid", batchid);
            jsonObject.put("segment", "NA");
            jsonObject.put("segid", "0");
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 165);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else {
            if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (postWrap.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Batch Activated Sucessfully");
               jButton5.doClick();
                return;
            }
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * LOAD BEACONS: empties the beacon table, fetches the beacons of the selected batch with key
     * "1" and code 141, fills one row per beacon, and recomputes the counter labels.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
         String batchid = "";
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();

        // Clearing runs before the selection check, so pressing the button with no batch selected
        // still leaves the beacon table empty.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        
        int row = jTable1.getSelectedRow();
        
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Batch From Above Table");
            return;
        }
        
        batchid = batchid_lst.get(row).toString();
        
        // The name for the label comes from batch_lst at the same row, so it matches the id sent
        // in the request.
        jLabel2.setText("Selected Batch : "+ batch_lst.get(row).toString());
        
        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "1");
            jsonObject.put("batchid", batchid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 141);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same code handling as the batch loader: 101 and 2 get their own messages, any other
        // non-zero code gets the generic one, and only 0 fills the table.
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO Data Found");
            if (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        } else {
            if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (postWrap.error_code == 0) {
                try {
                    jsonObject = new JSONObject(postWrap.rcv_buff);

                    if (jsonObject != null) {
                        
                        String bcnid = jsonObject.getString("bcnid");
                        String mac = jsonObject.getString("mac");
                        String bname = jsonObject.getString("bname");
                        String bcntype = jsonObject.getString("bcntype");
                        String asmblstat = jsonObject.getString("asmblstat");
                        String teststat = jsonObject.getString("teststat");
                        String soldat = jsonObject.getString("soldat");
                        String soldepoch = jsonObject.getString("soldepoch");
                        String frmver = jsonObject.getString("frmver");
                        String custusrid = jsonObject.getString("custusrid");
                        String customer = jsonObject.getString("customer");
                        String slsmanusrid = jsonObject.getString("slsmanusrid");
                        String slsman = jsonObject.getString("slsman");
                        String chptrusrid = jsonObject.getString("chptrusrid");
                        String chptr = jsonObject.getString("chptr");
                        
                        
                        // All fifteen lists are reset so a field returned empty does not carry
                        // over values from a previously loaded batch.
                        chptr_lstt = null;
                        chptrusrid_lstt = null;
                        slsman_lstt = null;
                        slsmanusrid_lstt = null;
                        customer_lstt = null;
                        custusrid_lstt = null;
                        frmver_lstt = null;
                        soldepoch_lstt = null;
                        soldat_lstt = null;
                        teststat_lstt = null;
                        asmblstat_lstt = null;
                        bcntype_lstt = null;
                        bname_lstt = null;
                        mac_lstt = null;
                        bcnid_lstt = null;
                        
                        // Each field is split on commas into its own list; every list must have
                        // one element per beacon, because the loop below reads index i from each
                        // of them.
                        if (!bcnid.isEmpty()) {
                            bcnid_lstt = Arrays.asList(bcnid.split(","));
                        }
                        if (!mac.isEmpty()) {
                            mac_lstt = Arrays.asList(mac.split(","));
                        }
                        if (!bname.isEmpty()) {
                            bname_lstt = Arrays.asList(bname.split(","));
                        }
                        if (!bcntype.isEmpty()) {
                            bcntype_lstt = Arrays.asList(bcntype.split(","));
                        }
                        if (!asmblstat.isEmpty()) {
                            asmblstat_lstt = Arrays.asList(asmblstat.split(","));
                        }
                        if (!teststat.isEmpty()) {
                            teststat_lstt = Arrays.asList(teststat.split(","));
                        }
                        if (!soldat.isEmpty()) {
                            soldat_lstt = Arrays.asList(soldat.split(","));
                        }
                        if (!soldepoch.isEmpty()) {
                            soldepoch_lstt = Arrays.asList(soldepoch.split(","));
                        }
                        if (!frmver.isEmpty()) {
                            frmver_lstt = Arrays.asList(frmver.split(","));
                        }
                        if (!custusrid.isEmpty()) {
                            custusrid_lstt = Arrays.asList(custusrid.split(","));
                        }
                        if (!customer.isEmpty()) {
                            customer_lstt = Arrays.asList(customer.split(","));
                        }
                        if (!slsmanusrid.isEmpty()) {
                            slsmanusrid_lstt = Arrays.asList(slsmanusrid.split(","));
                        }
                        if (!slsman.isEmpty()) {
                            slsman_lstt = Arrays.asList(slsman.split(","));
                        }
                        if (!chptrusrid.isEmpty()) {
                            chptrusrid_lstt = Arrays.asList(chptrusrid.split(","));
                        }
                        if (!chptr.isEmpty()) {
                            chptr_lstt = Arrays.asList(chptr.split(","));
                        }
                        Date date = null;
                        int sold = 0;
                        int drtot = 0;
                        int drsold = 0;
                        int gptot = 0;
                        int gpsold = 0;
                        int xtot = 0;
                        int xsold = 0;
                        int zsold = 0;
                        int ztot = 0;
                        // dd-MM-yyyy prints day, month and year only; SimpleDateFormat uses the
                        // machine's default time zone, so the shown day can depend on where the
                        // program runs.
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                        String myDate = "";
        
                        // Each pass converts one sold time, updates the counters and adds one
                        // table row, all for the beacon at index i.
                        for (int i = 0; i < bcnid_lstt.size(); i++) {
                            
                            // this epoch value marks a beacon that has not been sold
                            if(soldepoch_lstt.get(i).toString().equalsIgnoreCase("2208985139")){
                                myDate = "NA";
                            } else {
                            // soldepoch holds seconds, and multiplying by 1000 gives the
                            // milliseconds Date expects, so "1500" becomes 1500000 ms.
                            date = new Date(Long.parseLong(soldepoch_lstt.get(i).toString())*1000);
                            myDate = format.format(date);
                            }
                            
                            // A beacon counts as sold whenever its customer is anything other than
                            // "NA", compared without regard to case.
                            if(!customer_lstt.get(i).toString().equalsIgnoreCase("NA")){
                                sold++;
                            }
                            
                             // Types are matched exactly apart from case; a beacon whose type is
                             // none of the four listed adds only to the overall sold count and to
                             // the table.
                             if(bcntype_lstt.get(i).toString().equalsIgnoreCase("DRIVING")){
                                 drtot++;
                                 if(!customer_lstt.get(i).toString().equalsIgnoreCase("NA")){
                                drsold++;
                            }
                             }
                             
                             if(bcntype_lstt.get(i).toString().equalsIgnoreCase("GENERAL")){
                                 gptot++;
                                 if(!customer_lstt.get(i).toString().equalsIgnoreCase("NA")){
                                gpsold++;
                            }
                             }
                             
                             if(bcntype_lstt.get(i).toString().equalsIgnoreCase("QB MODEL X")){
                                 xtot++;
                                 if(!customer_lstt.get(i).toString().equalsIgnoreCase("NA")){
                                xsold++;
                            }
                             }
                             
                             if(bcntype_lstt.get(i).toString().equalsIgnoreCase("QB MODEL Z")){
                                 ztot++;
                                 if(!customer_lstt.get(i).toString().equalsIgnoreCase("NA")){
                                zsold++;
                            }
                             }
                             
                            model1.addRow(new Object[]{(i + 1), bcnid_lstt.get(i).toString(), bname_lstt.get(i).toString(),
                                mac_lstt.get(i).toString(), bcntype_lstt.get(i).toString(), asmblstat_lstt.get(i).toString(),
                                teststat_lstt.get(i).toString(), soldat_lstt.get(i).toString(), myDate, customer_lstt.get(i).toString(),
                                slsman_lstt.get(i).toString(), chptr_lstt.get(i).toString(), frmver_lstt.get(i).toString()});

                            
                        }
                        // Example: four beacons typed DRIVING, DRIVING, GENERAL, QB MODEL X with
                        // customers A, NA, B, NA give Sold 2/4, Driving 2/4, Driving Sold 1/2, GP
                        // 1/4, GP Sold 1/1, MODEL X 1/4, MODEL X Sold 0/1 and MODEL Z 0/4.
                        jLabel4.setText("Sold Beacons : "+sold+"/"+bcnid_lstt.size());
                        jLabel5.setText("Driving Beacons : "+drtot+"/"+bcnid_lstt.size());
                        jLabel1.setText("Driving Sold : "+drsold+"/"+drtot);
                        jLabel8.setText("GP Beacons : "+gptot+"/"+bcnid_lstt.size());
                        jLabel6.setText("GP Sold : "+gpsold+"/"+gptot);
                        jLabel11.setText("MODEL X Beacons : "+xtot+"/"+bcnid_lstt.size());
                        jLabel12.setText("MODEL X Sold : : "+xsold+"/"+xtot);
                        jLabel9.setText("MODEL Z Beacons : "+ztot+"/"+bcnid_lstt.size());
                        jLabel10.setText("MODEL Z Sold : : "+zsold+"/"+ztot);
                        
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Selects Nimbus if it is installed, otherwise keeps the default look and feel; each exception
     * type is logged and the form still opens.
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
            java.util.logging.Logger.getLogger(Bcn_batch.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Bcn_batch.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Bcn_batch.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Bcn_batch.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs through invokeLater so the frame is created on the event dispatch thread, as
            // Swing components expect.
            public void run() {
                new Bcn_batch().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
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
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
