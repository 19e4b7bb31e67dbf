package melbevex;

import genericlib.GenericLib;

import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A screen for searching users by mobile number, marking them as channel partners or sales
 * persons, and binding a sales person to a channel partner.
 */
public class Sales_person extends javax.swing.JFrame {

    /**
     * Both names refer to the single object held in Login_Page.qt when this frame is built. Every
     * request here writes and then reads that object's rcv_buff and error_code, so a response must
     * be read before the next call is made.
     */
    GenericLib qt = Login_Page.qt;
    GenericLib postWrap = Login_Page.qt;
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
    private List batchid_lstt = null;
    private List batch_lst = null;
    private List bstatus_lst = null;
    private List usrid_lstt = null;
    private List usrname_lst = null;
    private List contact_lst = null;
    private List chptrr_lst = null;
    private List sp_lst = null;
    private List usrid_lstt1 = null;
    private List usrname_lst1 = null;
    private List contact_lst1 = null;
    private List chptrr_lst1 = null;
    private List sp_lst1 = null;
    private List salseid_lstt = null;
    private List cpusrid_lstt = null;
    private List cp_lstt = null;
    private List spusrid_lstt = null;
    private List sp_lstt = null;
    private List status_lstt = null;
    private List ukey_lstt = null;

    public Sales_person() {
        initComponents();
        setSize(java.awt.Toolkit.getDefaultToolkit().getScreenSize());
        // Runs after initComponents so that DO_NOTHING_ON_CLOSE replaces the EXIT_ON_CLOSE set
        // there. Closing this window does nothing, and the back arrow is the way out. Swapping
        // these two lines would make the close box end the whole program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();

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
        jLabel6.setText("SALESMAN");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 30, -1, 30));

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 80));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Search Channel Partner");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 90, -1, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 90, 150, 30));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setText("Enter Mobile Number :");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 90, -1, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SL NO", "USERID", "NAME", "CONTACT NUMBER", "USERTYPE"
                }
        ) {
            // All columns are read-only, so the rows keep matching the lists that the selection
            // handlers index into.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable2);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 690, 100));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SL NO", "CHANNEL PARTNER", "SALESMAN", "STATUS", "KEY"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable3);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 330, 1300, 200));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Load Salesmans of Chanel Partners");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 290, -1, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("Enter Mobile Number :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 90, -1, 30));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 90, 130, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Search Sales Person");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 90, -1, 30));

        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SL NO", "USERID", "NAME", "CONTACT NUMBER", "USER TYPE"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable4);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 130, 630, 100));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setText("Bind Chanel Partner to Salseman");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 250, -1, 30));

        jButton1.setText("Add As Channel Partner");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 90, -1, 30));

        jButton6.setText("Add As Channel Partner");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 90, -1, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 0, 1420, 820));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        Bcn_Settings c = new Bcn_Settings();
        c.setVisible(true);
        // The frame is hidden, not disposed, so it stays in memory after going back.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Looks up users by the mobile number in jTextField2 and lists them in jTable2. If none are
     * found, it can register the number under a username and search again.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        String mobno = "";
        String username = "";
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();

        // The table is emptied before the number is checked. An invalid number, a failed call or a
        // user with no data all leave it empty instead of showing the last result.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        mobno = jTextField2.getText().toString().trim();
        // Only a trimmed input of exactly ten characters is sent. Whether those characters are
        // digits is not checked.
        if (!mobno.isEmpty() && mobno.length() == 10) {
            jsonObject = new JSONObject();
            try {

                jsonObject.put("key", "5");
                jsonObject.put("mobno", mobno);

                final String tlvStr = jsonObject.toString();
                System.out.println("tlvStr=========>" + tlvStr);
                // The buffer is emptied before each call so that a response left from an earlier
                // request is not already in it when this call starts.
                postWrap.rcv_buff = "";
                postWrap.get_generic_hook(tlvStr, 134);
                System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
                System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The branches read the result as the dialogs do: 101 is no connection, 2 is no
            // matching user, 0 is success and any other value is an error.
            if (postWrap.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");

                return;
            } else if (postWrap.error_code == 2) {
                // A number with no account offers to register it as a new user under the entered
                // name. Cancel or an empty name stops here.
                JOptionPane.showMessageDialog(null, "NO Data Found");
                username = JOptionPane.showInputDialog(this, "Enter Username");
                if (username == null || username.isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Please Enter Username");
                    return;
                }
                jsonObject = new JSONObject();
                try {

                    jsonObject.put("key", "11");
                    // The id gets a "+91" prefix, while bcnat keeps the bare ten digits. For
                    // 9876543210 the id is "+919876543210" and bcnat is "9876543210".
                    jsonObject.put("bcnid", "+91" + mobno);
                    jsonObject.put("usrid", username);
                    jsonObject.put("bcnat", mobno);
                    final String tlvStr = jsonObject.toString();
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

                    // With 0 the new user was registered, and the search is clicked again to show
                    // it in the table. doClick runs the search handler before returning. If that
                    // lookup again answers 2, the username prompt appears again.
                    jButton2.doClick();

                }

                return;
            } else if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (postWrap.error_code == 0) {
                try {
                    // A body that does not parse shows an error and leaves the table empty.
                    jsonObject = new JSONObject(postWrap.rcv_buff);

                } catch (JSONException e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(null, "Something Went Wrong");
                    return;
                }

                if (jsonObject != null) {
                    try {
                        String usrid = jsonObject.getString("usrid");
                        String usrname = jsonObject.getString("usrname");
                        String contact = jsonObject.getString("mobno");
                        String salesperson = jsonObject.getString("salesperson");
                        String chptr = jsonObject.getString("chptr");
                        // The lists are nulled before parsing so that a field returned empty
                        // leaves null instead of the previous search's items. Buttons 3, 4 and 1
                        // read usrid_lstt later.
                        sp_lst = null;
                        chptrr_lst = null;
                        contact_lst = null;
                        usrname_lst = null;
                        usrid_lstt = null;

                        if (!usrid.isEmpty()) {
                            // String.split drops trailing empty items, so "a,b," gives [a, b]. A
                            // value that contains a comma shifts every later item in that field
                            // against the others. The result of Arrays.asList is fixed-size.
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

                        // The response carries one comma-separated string per field, and item i of
                        // each field describes the same user. The loop counts usrid items and
                        // indexes the other lists with the same i, so every field must have at
                        // least as many items as usrid.
                        for (int i = 0; i < usrid_lstt.size(); i++) {
                            // A chptr value of "-1" labels the user a normal user, and any other
                            // value labels them a channel partner.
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

        } else {
            JOptionPane.showMessageDialog(null, "Please Enetr Valid Mobile Number");
            return;

        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Loads the salesmen bound to the channel partner selected in jTable2 into jTable3.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        String chptr = "";
        String salesman = "";
        String key = "";
        int row = 0;
        row = jTable2.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Select Chanel Partner");
            return;
        }
        // The selected row of jTable2 is used directly as an index into usrid_lstt. This holds
        // only while table row i was added from list item i by the last channel partner search.
        // The table has no sorter and its cells are read-only, so that order is kept.
        chptr = usrid_lstt.get(row).toString();
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();

        // Old salesman rows are removed before the request, so a failed load leaves an empty
        // table.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        jsonObject = new JSONObject();
        try {

            jsonObject.put("key", "4");
            jsonObject.put("userid", chptr);

            final String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 135);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");

            return;
        } else if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found");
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
                    String salseid = jsonObject.getString("salseid");
                    String cpusrid = jsonObject.getString("cpusrid");
                    String cp = jsonObject.getString("cp");
                    String spusrid = jsonObject.getString("spusrid");
                    String sp = jsonObject.getString("sp");
                    String status = jsonObject.getString("status");
                    // The response field "key" holds one key per salesman row. It lands in ukey,
                    // apart from the request's "key" entry.
                    String ukey = jsonObject.getString("key");

                    ukey_lstt = null;
                    status_lstt = null;
                    sp_lstt = null;
                    spusrid_lstt = null;
                    cp_lstt = null;
                    cpusrid_lstt = null;
                    salseid_lstt = null;

                    if (!salseid.isEmpty()) {
                        salseid_lstt = Arrays.asList(salseid.split(","));
                    }
                    if (!cpusrid.isEmpty()) {
                        cpusrid_lstt = Arrays.asList(cpusrid.split(","));
                    }
                    if (!cp.isEmpty()) {
                        cp_lstt = Arrays.asList(cp.split(","));
                    }
                    if (!spusrid.isEmpty()) {
                        spusrid_lstt = Arrays.asList(spusrid.split(","));
                    }
                    if (!sp.isEmpty()) {
                        sp_lstt = Arrays.asList(sp.split(","));
                    }
                    if (!status.isEmpty()) {
                        status_lstt = Arrays.asList(status.split(","));
                    }
                    if (!ukey.isEmpty()) {
                        ukey_lstt = Arrays.asList(ukey.split(","));
                    }

                    String stat = "";

                    for (int i = 0; i < salseid_lstt.size(); i++) {

                        // Only "1" and "0" set a status label.
                        if (status_lstt.get(i).toString().equalsIgnoreCase("1")) {
                            stat = "Active Salesman";

                        }
                        if (status_lstt.get(i).toString().equalsIgnoreCase("0")) {
                            stat = "In-Active Salesman";

                        }

                        model1.addRow(new Object[]{i + 1, cp_lstt.get(i).toString(), sp_lstt.get(i).toString(), stat, ukey_lstt.get(i).toString()});

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Does the same lookup for jTextField3, but fills jTable4 and the usrid_lstt1 lists. The
     * registration request differs only in its key.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        String mobno = "";
        String username = "";
        DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();

        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        mobno = jTextField3.getText().toString().trim();
        if (!mobno.isEmpty() && mobno.length() == 10) {
            jsonObject = new JSONObject();
            try {

                jsonObject.put("key", "5");
                jsonObject.put("mobno", mobno);

                final String tlvStr = jsonObject.toString();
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

                    jsonObject.put("key", "12");
                    // This matches the channel partner path except that the request key is "12"
                    // instead of "11". The number formats are the same.
                    jsonObject.put("bcnid", "+91" + mobno);
                    jsonObject.put("usrid", username);
                    jsonObject.put("bcnat", mobno);
                    final String tlvStr = jsonObject.toString();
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

                    // Re-runs the sales person search so the newly registered user fills jTable4
                    // and usrid_lstt1. Nothing follows in this branch, so the method ends after
                    // the refresh.
                    jButton5.doClick();

                }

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
                        String usrid = jsonObject.getString("usrid");
                        String usrname = jsonObject.getString("usrname");
                        String contact = jsonObject.getString("mobno");
                        String salesperson = jsonObject.getString("salesperson");
                        String chptr = jsonObject.getString("chptr");
                        sp_lst1 = null;
                        chptrr_lst1 = null;
                        contact_lst1 = null;
                        usrname_lst1 = null;
                        usrid_lstt1 = null;

                        if (!usrid.isEmpty()) {
                            usrid_lstt1 = Arrays.asList(usrid.split(","));
                        }
                        if (!usrname.isEmpty()) {
                            usrname_lst1 = Arrays.asList(usrname.split(","));
                        }
                        if (!contact.isEmpty()) {
                            contact_lst1 = Arrays.asList(contact.split(","));
                        }
                        if (!salesperson.isEmpty()) {
                            sp_lst1 = Arrays.asList(salesperson.split(","));
                        }
                        if (!chptr.isEmpty()) {
                            chptrr_lst1 = Arrays.asList(chptr.split(","));
                        }
                        String sp = "";
                        String cp = "";

                        for (int i = 0; i < usrid_lstt1.size(); i++) {
                            // This search labels rows by the salesperson field, not chptr. "-1"
                            // means a normal user and any other value means a sales person.
                            if (sp_lst1.get(i).toString().equalsIgnoreCase("-1")) {
                                sp = "Normal User";

                            } else {
                                sp = "Sales Person";
                            }

                            model1.addRow(new Object[]{i + 1, usrid_lstt1.get(i).toString(), usrname_lst1.get(i).toString(), contact_lst1.get(i).toString(), sp});

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }

        } else {
            JOptionPane.showMessageDialog(null, "Please Enetr Valid Mobile Number");
            return;

        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Binds the channel partner selected in jTable2 to the sales person selected in jTable4. Both
     * tables must hold a selection from their latest search.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String chptr = "";
        String salesman = "";
        String key = "";
        int row = 0;
        row = jTable2.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Select Chanel Partner");
            return;
        }
        chptr = usrid_lstt.get(row).toString();
        row = 0;
        row = jTable4.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Select Sales Person");
            return;
        }
        // The same row-to-index rule links jTable4 and usrid_lstt1, which the sales person search
        // fills. The first lookup reads the channel partner list and this one reads the sales
        // person list, so each selection must come from its own table.
        salesman = usrid_lstt1.get(row).toString();
        // The binding key is the two user ids joined by a hyphen, partner first. For ids "A" and
        // "B" it is "A-B".
        key = chptr + "-" + salesman;

        jsonObject = new JSONObject();
        try {

            jsonObject.put("key", "10");
            jsonObject.put("bcnid", chptr);
            jsonObject.put("usrid", salesman);
            jsonObject.put("bcnat", key);

            final String tlvStr = jsonObject.toString();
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

            JOptionPane.showMessageDialog(null, "Salesman Binded To Chanel Partner ");
            // Reloading the salesman table reads jTable2's selected row again. That row is still
            // selected after the bind, so the list shown is the one for the partner just bound.
            jButton3.doClick();

        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Sends the selected jTable2 user with request key "8", then refreshes that table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String username = "";
        String mobno = "";
        int row = 0;
        row = jTable2.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Select User From Below Table");
            return;
        }
        String usrid = usrid_lstt.get(row).toString();

        jsonObject = new JSONObject();
        try {

            jsonObject.put("key", "8");
            jsonObject.put("bcnid", usrid);

            final String tlvStr = jsonObject.toString();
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

            // After the user is added as a channel partner, the search runs again so the USERTYPE
            // column shows the new role.
            jButton2.doClick();

        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Sends the selected jTable4 user with request key "9", then refreshes that table.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String usrid = "";
        int row = 0;
        row = jTable4.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Select User From Below Table");
            return;
        }
        usrid = usrid_lstt1.get(row).toString();

        jsonObject = new JSONObject();
        try {

            jsonObject.put("key", "9");
            jsonObject.put("bcnid", usrid);

            final String tlvStr = jsonObject.toString();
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

            // Refreshes jTable4 after the change by running the sales person search again.
            jButton5.doClick();

        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is used if it is installed. Otherwise the default look and feel stays, and a
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Sales_person.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Sales_person.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Sales_person.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Sales_person.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Sales_person().setVisible(true);
            }
        });
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration//GEN-END:variables
}
