/*
 * Runs a full-screen Swing form that searches addresses, finds or registers a user by mobile
 * number, and creates, lists, updates and deletes vendor records through a GenericLib object
 * shared with Login_Page. Each request handler builds a small JSON object, passes its text with a
 * numeric request code to get_generic_hook, then branches on postWrap.error_code and parses the
 * JSON reply text in postWrap.rcv_buff. Reply fields hold comma-joined values that are split into
 * parallel list fields, and table row i is built from element i of each list, so later handlers
 * map a selected row index straight back to ids. Handlers chain each other through doClick, and
 * creating a vendor needs a user id that a prior user lookup has stored.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Toolkit;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all state in instance fields shared by the event handlers, which Swing runs one at a time
 * on its event thread; doClick calls the target button's listeners synchronously, so a chained
 * handler finishes before the caller's next line runs.
 */
public class Vendors extends javax.swing.JFrame {
    /**
     * qt and postWrap refer to the same GenericLib instance taken from Login_Page, so error_code
     * and rcv_buff read through one name are the values written through the other.
     */
    GenericLib qt = Login_Page.qt;
    GenericLib postWrap = Login_Page.qt;
    /**
     * Reused by the request handlers, first for the request being built and then for the parsed
     * reply.
     */
    private JSONObject jsonObject;
    List countryid_lst = null;
    List countryname_lst = null;
    List countrycode_lst = null;
    List stateid_lst = null;
    List state_lst = null;
    List distid_lst = null;
    List distname_lst = null;
    List talukid_lst = null;
    List taluk_lst = null;
    List cityid_lst = null;
    List city_lst = null;
    /**
     * Id of the user found by the mobile-number lookup; cleared at the start of each lookup, and
     * create_vendor does nothing while it is empty.
     */
    String usrid = "";
    /**
     * Name that goes with usrid, filled from the lookup reply, or from the name field before a
     * user is registered.
     */
    String usrname = "";
    String Countryid = "";
    String Stateid = "";
    String Districtid = "";
    String Talukid = "";
    String Cityid = "";
    String Areaid = "";
    List areaid_lst = null;
    List area_lst = null;
    List pin_lst = null;
    /**
     * Results of the last address search, as parallel lists whose index i matches row i of the
     * address table, so a selected address row reads its area id directly from areaid_lst1.
     */
    List areaid_lst1 = null;
    List areaname_lst1 = null;
    List pin_lst1 = null;
    List countryname_lst1 = null;
    List statename_lst1 = null;
    List distname_lst1 = null;
    List talukname_lst1 = null;
    List cityname_lst1 = null;
    /**
     * Results of the last vendor load, as parallel lists indexed like the rows of the vendor
     * table; they are read back when a vendor row is clicked, updated or deleted.
     */
    List vendid_lstt = null;
    List usrid_lstt = null;
    List usrname_lstt = null;
    List gstno_lstt = null;
    List cin_lstt = null;
    List panno_lstt = null;
    List areaid_lstt = null;
    List areaname_lstt = null;
    List pin_lstt = null;
    List aprvsts_lstt = null;
    List panpath_lstt = null;
    List contactno_lstt = null;
    String priority = "1";
    boolean ret = false;

    /**
     * Creates new form Vendors
     */
    public Vendors() {
        // initComponents ends with pack, so the screen-size call has to come after it, or the
        // packed preferred size would replace the full-screen size.
        initComponents();
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set inside initComponents; because it runs after that call,
        // the window's close button does nothing and the back arrow is how the user leaves this
        // screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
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
        jLabel1 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jButton25 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton26 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jTextField5 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 255));
        // AbsoluteLayout puts each component at the fixed x, y, width and height of its
        // AbsoluteConstraints, with -1 meaning preferred size, so nothing reflows when the frame
        // is resized to the screen.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 102));
        jLabel6.setText("Address Pre-Populate");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 10, -1, 30));

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 60));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 102));
        jLabel1.setText("Enter PinCode / Area :");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, 30));

        jTextField7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField7.setForeground(new java.awt.Color(0, 0, 51));
        jPanel1.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 70, 550, 30));

        jButton25.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton25.setText("LOAD ADDRESS");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 70, -1, -1));

        // Address table columns by index are serial, country, state, district, taluka, city, area
        // and pin; the vendor-row click handler matches on column 6 (area) and column 7 (pin).
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "Country", "State", "District", "Taluka", "City", "Area", "PinCode"
            }
        ) {
            // One flag per column in column order: only the Area column can be edited in place,
            // and such an edit changes the table model alone, not the area lists behind the rows.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, true, false
            };

            // Indexed by model column; eight flags for eight columns keep every valid column index
            // in range.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 1380, 100));

        jButton26.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton26.setText("RESET TABLE");
        jButton26.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton26ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton26, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 70, -1, -1));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(0, 0, 51));
        jTextField1.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 260, 230, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("LOAD VENDORS");
        jButton1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 51), 1, true));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 460, 130, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 51));
        jLabel3.setText("Vendor Name :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, -1, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 51));
        jLabel4.setText("GST  Number :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, -1, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField2.setForeground(new java.awt.Color(0, 0, 51));
        jTextField2.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 300, 230, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 51));
        jLabel5.setText("C I Number    :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, -1, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(0, 0, 51));
        jLabel9.setText("Enter Mobile No :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, -1, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 0, 51));
        jLabel10.setText("Approve Status :");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 420, -1, 30));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField3.setForeground(new java.awt.Color(0, 0, 51));
        jTextField3.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 220, 230, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField4.setForeground(new java.awt.Color(0, 0, 51));
        jTextField4.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 340, 230, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Item order matters: the handlers map index 1 to status "1" and index 2 to status "0",
        // and treat index 0 as no choice made.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT APPROVE STATUS", "APPROVE", "UN-APPROVED" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 420, 230, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("CREATE VENDOR");
        jButton2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 51), 1, true));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 460, 140, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("UPDATE VENDOR");
        jButton3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 51), 1, true));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 460, 140, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton4.setText("Search User");
        jButton4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 51), 3, true));
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 220, 120, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("DELETE VENDOR");
        jButton5.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 51), 1, true));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 460, 140, 30));

        // Vendor table; the last column shows area and pin joined by a hyphen, and because no row
        // sorter is installed, a view row index is also the index into the vendor lists.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "VENDOR", "GST NO", "PAN NO", "CIN", "APPROVE STATUS", "ADRESS"
            }
        ) {
            // All seven columns are read-only, so rows change only when a handler reloads the
            // model.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a vendor row copies that vendor into the form fields and reselects its
        // address.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);
        // The model already defines seven columns, so the guard holds and column 3, the PAN
        // column, cannot be resized by the user.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(3).setResizable(false);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 500, 1370, 290));

        jTextField5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField5.setForeground(new java.awt.Color(0, 0, 51));
        jTextField5.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 380, 230, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(0, 0, 51));
        jLabel11.setText("PAN Number :");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 380, -1, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("Load Industry");
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 260, -1, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 820));

        // Sizes the frame to fit the 1420 by 820 main panel; the constructor then widens it to the
        // screen size.
        pack();
    }// </editor-fold>                        

    /**
     * Replaces the address table with the addresses matching the search text through request code
     * 92, and rebuilds the *_lst1 lists that other handlers index by the selected address row.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until the count reaches zero empties the model one row at a time, firing
        // a table event per removal.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String searchitem = "";
        String fltr = "";
        searchitem = jTextField7.getText().toString().trim();

        if (searchitem.isEmpty()) {
            fltr = " ";
        } else {
            fltr = " where areaname ilike '%" + searchitem + "%' or pin ilike '%" + searchitem + "%'";
        }
        jsonObject = new JSONObject();
        try {

            // Only the trimmed search text goes into the request; an empty search box is sent as
            // an empty string.
            jsonObject.put("searchitem", searchitem);

            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            // The outcome is read afterwards from the shared object: error_code picks the branch
            // below and rcv_buff holds the JSON reply text.
            postWrap.get_generic_hook(tlvStr, 92);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Code 101 is shown as no connection, 2 as an unregistered user, and any other non-zero
        // code as a generic failure; each returns before parsing, so the table is left empty while
        // the *_lst1 lists still hold the previous search.
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            jLabel5.setEnabled(true);
            return;
        }
        if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null, "User Not Registered");
            jLabel5.setEnabled(true);
            return;
        }
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            jLabel5.setEnabled(true);
            return;
        }

        try {
            // If parsing throws, jsonObject still holds the request just sent, which lacks the
            // reply keys, so the getString calls below throw JSONException and the handler returns
            // with no rows added.
            jsonObject = new JSONObject(postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject != null) {
            try {
                // Each reply field is one comma-joined string with one value per address in the
                // same order across fields; for example areaid "11,12" with areaname "North,South"
                // and matching pins yields two rows numbered 1 and 2.
                String areaidjstr = jsonObject.getString("areaid");
                String areanamejstr = jsonObject.getString("areaname");
                String pinjstr = jsonObject.getString("pin");
                String countrynamejstr = jsonObject.getString("countryname");
                String statenamejstr = jsonObject.getString("statename");
                String distnamejstr = jsonObject.getString("distname");
                String taluknamejstr = jsonObject.getString("talukname");
                String citynamejstr = jsonObject.getString("cityname");

                // Lists are cleared before being refilled, so a field that comes back empty leaves
                // its list null instead of holding values from the previous search.
                cityname_lst1 = null;
                talukname_lst1 = null;
                distname_lst1 = null;
                statename_lst1 = null;
                countryname_lst1 = null;
                pin_lst1 = null;
                areaname_lst1 = null;
                areaid_lst1 = null;

                if (!areaidjstr.isEmpty()) {
                    // Arrays.asList over the split array gives a fixed-size list; split also drops
                    // trailing empty pieces, so "A,B," gives two entries.
                    areaid_lst1 = Arrays.asList(areaidjstr.split(","));

                }
                if (!areanamejstr.isEmpty()) {
                    areaname_lst1 = Arrays.asList(areanamejstr.split(","));

                }
                if (!pinjstr.isEmpty()) {
                    pin_lst1 = Arrays.asList(pinjstr.split(","));

                }
                if (!countrynamejstr.isEmpty()) {
                    countryname_lst1 = Arrays.asList(countrynamejstr.split(","));

                }
                if (!statenamejstr.isEmpty()) {
                    statename_lst1 = Arrays.asList(statenamejstr.split(","));

                }
                if (!distnamejstr.isEmpty()) {
                    distname_lst1 = Arrays.asList(distnamejstr.split(","));

                }
                if (!taluknamejstr.isEmpty()) {
                    talukname_lst1 = Arrays.asList(taluknamejstr.split(","));

                }
                if (!citynamejstr.isEmpty()) {
                    cityname_lst1 = Arrays.asList(citynamejstr.split(","));

                }
                // The row count follows the area id list, and every other list is read at the same
                // index, so each field must carry at least as many values as areaid; serial
                // numbers start at 1 while list indexes start at 0.
                for (int i = 0; i < areaid_lst1.size(); i++) {

                    model1.addRow(new Object[]{i + 1, countryname_lst1.get(i).toString(), statename_lst1.get(i).toString(), distname_lst1.get(i).toString(), talukname_lst1.get(i).toString(), cityname_lst1.get(i).toString(), areaname_lst1.get(i).toString(), pin_lst1.get(i).toString()});
                }

            } catch (JSONException e) {
                // A missing reply field throws before any row is added, so the table stays empty
                // after this return.
                e.printStackTrace();
                return;
            }
        }


    }                                         

    /**
     * Empties the address table only; the *_lst1 lists keep the last search, and with no rows left
     * no address can be selected, which later handlers treat as no address chosen.
     */
    private void jButton26ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

    }                                         

    /**
     * Opens a new Home_Page and hides this frame without disposing it, so this frame keeps its
     * field values and table contents.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                     
        Home_Page c = new Home_Page();
        c.setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * Looks up a user by mobile number with request code 93 and keeps the first id and name of the
     * reply; on code 2 with no id stored, it registers the number and the typed name with code 95
     * and clicks itself to repeat the lookup.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String mobno = "";
        mobno = jTextField3.getText().toString().trim();

        if (mobno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
        // Cleared before the request so that a lookup that fails cannot leave an earlier user's id
        // for create_vendor to use.
        usrid = "";
        jsonObject = new JSONObject();
        try {

            jsonObject.put("mobno", mobno);

            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            // rcv_buff is emptied before the request so that text from an earlier request is not
            // what gets parsed below.
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 93);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // Code 0 means a match; only the first comma-separated id and name are kept, so a number
        // tied to several users resolves to the first one listed.
        if (postWrap.error_code == 0) {

            try {
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {
                try {
                    String usridjstr = jsonObject.getString("usrid");
                    String usrnamejstr = jsonObject.getString("usrname");

                    if (!usridjstr.isEmpty()) {
                        List usrid_lst = Arrays.asList(usridjstr.split(","));
                        usrid = usrid_lst.get(0).toString();
                    }
                    if (!usrnamejstr.isEmpty()) {
                        List usrname_lst = Arrays.asList(usrnamejstr.split(","));
                        usrname = usrname_lst.get(0).toString();
                        jTextField1.setText(usrname);
                    }
                    // Returning right after a match means the registration branch below runs only
                    // for non-zero codes.
                    JOptionPane.showMessageDialog(null, "User Found...  Now You Can Create Vendor");
                    return;

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        // User not registered yet: register it, then search again
        if (postWrap.error_code == 2 && usrid.isEmpty()) {

            mobno = jTextField3.getText().toString().trim();

            if (mobno.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter Mobno");
                return;
            }
            // The text in the vendor-name field becomes the name of the user being registered.
            usrname = jTextField1.getText().toString().trim();
            if (usrname.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter Username");
                return;
            }

            jsonObject = new JSONObject();
            try {

                jsonObject.put("usrname", usrname);
                jsonObject.put("mobno", mobno);
                String tlvStr = jsonObject.toString();

                System.out.println("tlvStr=========>" + tlvStr);
                // Request code 95 registers the user; its error_code decides whether the lookup is
                // repeated.
                postWrap.get_generic_hook(tlvStr, 95);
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
                // Runs this same handler again synchronously to fetch the id of the user just
                // registered; when it returns, error_code holds the result of that nested run,
                // which the final check below reads.
                this.jButton4.doClick();
            }
        }

        // Catches codes other than 0, 2 and 101 from the first lookup, and a failed nested lookup
        // after registration.
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }


    }                                        

    /**
     * Delegates to create_vendor, which works only once a user lookup has stored a user id.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        create_vendor();
    }                                        

    /**
     * Reloads the vendor table through request code 94 for the chosen approval status, sending the
     * area id of the selected address row, or "-1" when no address row is selected.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String fltr = "";
        String areaid = "";
        String pan = "";
        String q = "";
        String gst = "";
        String cin = "";
        String stat = "";
        int row = jTable1.getSelectedRow();
        // No address selected: load vendors of all areas
        if (row < 0) {
            // Combo index 1 maps to stat "1" and index 2 to "0"; index 0 is the prompt and stops
            // the load before any request is sent.
            int ind = jComboBox1.getSelectedIndex();
            if (ind == 0) {
                JOptionPane.showMessageDialog(null, "Please Select Status");
                return;
            }
            if (ind == 1) {
                stat = "1";
            }
            if (ind == 2) {
                stat = "0";
            }
            String key = "0";
            jsonObject = new JSONObject();
            try {

                jsonObject.put("areaid", "-1");
                jsonObject.put("stat", stat);
                jsonObject.put("key", key);

                String tlvStr = jsonObject.toString();
                System.out.println("tlvStr=========>" + tlvStr);
                postWrap.get_generic_hook(tlvStr, 94);
                System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (postWrap.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            // Code 2 is reported as no data; like the other failures it returns with the vendor
            // table already cleared and the *_lstt lists still holding the previous load.
            if (postWrap.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found");
                return;
            }
            if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong ");
                return;
            }

            try {
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {
                try {

                    String vendid = jsonObject.getString("vendid");
                    // These locals shadow the usrid and usrname fields, so loading vendors leaves
                    // the user picked by the last lookup untouched.
                    String usrid = jsonObject.getString("usrid");
                    String usrname = jsonObject.getString("usrname");
                    String gstno = jsonObject.getString("gstno");
                    String cinn = jsonObject.getString("cin");
                    String panno = jsonObject.getString("panno");
                    String areaidd = jsonObject.getString("areaidd");
                    String areaname = jsonObject.getString("areaname");
                    String pin = jsonObject.getString("pin");
                    String aprvsts = jsonObject.getString("aprvsts");
                    String panpath = jsonObject.getString("panpath");
                    String contactno = jsonObject.getString("contactno");

                    // Cleared before refilling, so a reply field that is empty leaves its list
                    // null rather than holding values from the previous load.
                    contactno_lstt = null;
                    panpath_lstt = null;
                    aprvsts_lstt = null;
                    pin_lstt = null;
                    areaname_lstt = null;
                    areaid_lstt = null;
                    panno_lstt = null;
                    cin_lstt = null;
                    gstno_lstt = null;
                    usrname_lstt = null;
                    usrid_lstt = null;
                    vendid_lstt = null;

                    if (!vendid.isEmpty()) {
                        vendid_lstt = Arrays.asList(vendid.split(","));

                    }
                    if (!usrid.isEmpty()) {
                        usrid_lstt = Arrays.asList(usrid.split(","));

                    }
                    if (!usrname.isEmpty()) {
                        usrname_lstt = Arrays.asList(usrname.split(","));
                    }
                    if (!gstno.isEmpty()) {
                        gstno_lstt = Arrays.asList(gstno.split(","));
                    }
                    if (!cinn.isEmpty()) {
                        cin_lstt = Arrays.asList(cinn.split(","));
                    }
                    if (!panno.isEmpty()) {
                        panno_lstt = Arrays.asList(panno.split(","));
                    }
                    if (!areaidd.isEmpty()) {
                        areaid_lstt = Arrays.asList(areaidd.split(","));
                    }
                    if (!areaname.isEmpty()) {
                        areaname_lstt = Arrays.asList(areaname.split(","));
                    }
                    if (!pin.isEmpty()) {
                        pin_lstt = Arrays.asList(pin.split(","));
                    }
                    if (!aprvsts.isEmpty()) {
                        aprvsts_lstt = Arrays.asList(aprvsts.split(","));
                    }
                    if (!panpath.isEmpty()) {
                        panpath_lstt = Arrays.asList(panpath.split(","));
                    }
                    if (!contactno.isEmpty()) {
                        contactno_lstt = Arrays.asList(contactno.split(","));
                    }
                    String aprstat = "";
                    // Rows follow the vendor id count; approval code "0" shows UN-APPROVED and "1"
                    // APPROVED, and the address column joins area and pin, so "North" and "560001"
                    // give "North-560001".
                    for (int i = 0; i < vendid_lstt.size(); i++) {
                        if (aprvsts_lstt.get(i).toString().equalsIgnoreCase("0")) {
                            aprstat = "UN-APPROVED";
                        }
                        if (aprvsts_lstt.get(i).toString().equalsIgnoreCase("1")) {
                            aprstat = "APPROVED";
                        }
                        model1.addRow(new Object[]{i + 1, usrname_lstt.get(i).toString(), gstno_lstt.get(i).toString(), panno_lstt.get(i).toString(), cin_lstt.get(i).toString(), aprstat, areaname_lstt.get(i).toString() + "-" + pin_lstt.get(i).toString()});

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
        } else {
            // The selected address row indexes areaid_lst1 directly; this lines up because the
            // address search rebuilds the table rows and the list from the same reply.
            areaid = areaid_lst1.get(row).toString();

            int ind = jComboBox1.getSelectedIndex();
            if (ind == 0) {
                JOptionPane.showMessageDialog(null, "Please Select Status");
                return;
            }
            if (ind == 1) {
                stat = "1";
            }
            if (ind == 2) {
                stat = "0";
            }
            String key = "0";
            jsonObject = new JSONObject();
            try {

                // Same request as the no-selection branch, except that the chosen area id narrows
                // it to one address.
                jsonObject.put("areaid", areaid);
                jsonObject.put("stat", stat);
                jsonObject.put("key", key);

                String tlvStr = jsonObject.toString();
                System.out.println("tlvStr=========>" + tlvStr);
                postWrap.get_generic_hook(tlvStr, 94);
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

            try {
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {
                try {

                    String vendid = jsonObject.getString("vendid");
                    String usrid = jsonObject.getString("usrid");
                    String usrname = jsonObject.getString("usrname");
                    String gstno = jsonObject.getString("gstno");
                    String cinn = jsonObject.getString("cin");
                    String panno = jsonObject.getString("panno");
                    String areaidd = jsonObject.getString("areaidd");
                    String areaname = jsonObject.getString("areaname");
                    String pin = jsonObject.getString("pin");
                    String aprvsts = jsonObject.getString("aprvsts");
                    String panpath = jsonObject.getString("panpath");
                    String contactno = jsonObject.getString("contactno");

                    contactno_lstt = null;
                    panpath_lstt = null;
                    aprvsts_lstt = null;
                    pin_lstt = null;
                    areaname_lstt = null;
                    areaid_lstt = null;
                    panno_lstt = null;
                    cin_lstt = null;
                    gstno_lstt = null;
                    usrname_lstt = null;
                    usrid_lstt = null;
                    vendid_lstt = null;

                    if (!vendid.isEmpty()) {
                        vendid_lstt = Arrays.asList(vendid.split(","));

                    }
                    if (!usrid.isEmpty()) {
                        usrid_lstt = Arrays.asList(usrid.split(","));

                    }
                    if (!usrname.isEmpty()) {
                        usrname_lstt = Arrays.asList(usrname.split(","));
                    }
                    if (!gstno.isEmpty()) {
                        gstno_lstt = Arrays.asList(gstno.split(","));
                    }
                    if (!cinn.isEmpty()) {
                        cin_lstt = Arrays.asList(cinn.split(","));
                    }
                    if (!panno.isEmpty()) {
                        panno_lstt = Arrays.asList(panno.split(","));
                    }
                    if (!areaidd.isEmpty()) {
                        areaid_lstt = Arrays.asList(areaidd.split(","));
                    }
                    if (!areaname.isEmpty()) {
                        areaname_lstt = Arrays.asList(areaname.split(","));
                    }
                    if (!pin.isEmpty()) {
                        pin_lstt = Arrays.asList(pin.split(","));
                    }
                    if (!aprvsts.isEmpty()) {
                        aprvsts_lstt = Arrays.asList(aprvsts.split(","));
                    }
                    if (!panpath.isEmpty()) {
                        panpath_lstt = Arrays.asList(panpath.split(","));
                    }
                    if (!contactno.isEmpty()) {
                        contactno_lstt = Arrays.asList(contactno.split(","));
                    }

                    String aprstat = "";
                    // Rows are built exactly as in the no-selection branch, from the same parallel
                    // lists.
                    for (int i = 0; i < vendid_lstt.size(); i++) {
                        if (aprvsts_lstt.get(i).toString().equalsIgnoreCase("0")) {
                            aprstat = "UN-APPROVED";
                        }
                        if (aprvsts_lstt.get(i).toString().equalsIgnoreCase("1")) {
                            aprstat = "APPROVED";
                        }
                        model1.addRow(new Object[]{i + 1, usrname_lstt.get(i).toString(), gstno_lstt.get(i).toString(), panno_lstt.get(i).toString(), cin_lstt.get(i).toString(), aprstat, areaname_lstt.get(i).toString() + "-" + pin_lstt.get(i).toString()});

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

    }                                        

    /**
     * Copies the clicked vendor into the form and reselects its address: it looks up the user by
     * contact number, fills the text fields and status, reloads the address table by pin, then
     * selects the row whose area and pin match.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            return;
        }
        jTextField3.setText(contactno_lstt.get(row).toString());
        // The lookup runs synchronously and stores usrid and a name in the name field; the next
        // line then overwrites that field with the vendor's listed name.
        this.jButton4.doClick();
        jTextField1.setText(usrname_lstt.get(row).toString());
        jTextField4.setText(gstno_lstt.get(row).toString());
        jTextField5.setText(panno_lstt.get(row).toString());
        jTextField2.setText(cin_lstt.get(row).toString());
        // A status value other than "0" or "1" leaves the combo as it was.
        if (aprvsts_lstt.get(row).toString().equalsIgnoreCase("1")) {
            jComboBox1.setSelectedIndex(1);
        }
        if (aprvsts_lstt.get(row).toString().equalsIgnoreCase("0")) {
            jComboBox1.setSelectedIndex(2);
        }

        // Searching by pin rebuilds the address table and the *_lst1 lists, so an address
        // selection made before this click is lost.
        jTextField7.setText(pin_lstt.get(row).toString());
        this.jButton25.doClick();

        // Select the vendor's address in the address table
        for (int i = 0; i < jTable1.getRowCount(); i++) {
            // Matches column 6 (area) and column 7 (pin) case-insensitively; each match replaces
            // the selection, so with several matches the last one stays selected.
            if (jTable1.getValueAt(i, 6).toString().equalsIgnoreCase(areaname_lstt.get(row).toString()) && jTable1.getValueAt(i, 7).toString().equalsIgnoreCase(pin_lstt.get(row).toString())) {
                jTable1.setRowSelectionInterval(i, i);
            }
        }


    }                                    

    /**
     * Updates the vendor selected in the vendor table: a code 93 lookup finds the user by mobile
     * number and passes its id and name to update_vendor; on code 2 it registers the typed name
     * and number with code 95, repeats the lookup through Search User, then calls update_vendor.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String q = "";

        String mobno = "";
        String username = "";
        mobno = jTextField3.getText().toString().trim();

        if (mobno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
        usrid = "";
        jsonObject = new JSONObject();
        try {

            jsonObject.put("mobno", mobno);

            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.rcv_buff = "";
            postWrap.get_generic_hook(tlvStr, 93);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs through the same shared object as the lookup and before the result checks below,
        // which read error_code and rcv_buff from that object.
        postWrap.get_generic_ex(qt.glbObj.tlvStr2);

        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        if (postWrap.error_code == 0) {

            try {
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {
                try {
                    String usridjstr = jsonObject.getString("usrid");
                    String usrnamejstr = jsonObject.getString("usrname");

                    if (!usridjstr.isEmpty()) {
                        List usrid_lst = Arrays.asList(usridjstr.split(","));
                        usrid = usrid_lst.get(0).toString();
                    }
                    if (!usrnamejstr.isEmpty()) {
                        List usrname_lst = Arrays.asList(usrnamejstr.split(","));
                        usrname = usrname_lst.get(0).toString();
                        jTextField1.setText(usrname);
                        // Runs only when the reply carried a name; update_vendor shows its own
                        // result messages, and the found-user message below comes after them.
                        update_vendor(this.usrid, this.usrname);
                    }


                    JOptionPane.showMessageDialog(null, "User Found...  Now You Can Create Vendor");
                    return;

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        if (postWrap.error_code == 2) {
            // One statement copies the trimmed name field into both the local and the usrname
            // field.
            this.usrname = username = jTextField1.getText().toString().trim();

            if (username.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter User Name");
                return;
            }


            if (this.usrid.isEmpty()) {

                mobno = jTextField3.getText().toString().trim();

                if (mobno.isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Please Enter Mobno");
                    return;
                }
                username = jTextField1.getText().toString().trim();
                if (mobno.isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Please Enter Username");
                    return;
                }

                jsonObject = new JSONObject();
                try {

                    jsonObject.put("usrname", username);
                    jsonObject.put("mobno", mobno);
                    String tlvStr = jsonObject.toString();

                    System.out.println("tlvStr=========>" + tlvStr);
                    postWrap.get_generic_hook(tlvStr, 95);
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
                    // The nested Search User click stores this.usrid from a fresh lookup, so
                    // update_vendor receives the new user's id.
                    this.jButton4.doClick();
                    update_vendor(this.usrid, this.usrname);

                }
            }

        }

        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong while Fetching User");
            return;
        }


    }                                        

    /**
     * Deletes the vendor selected in the vendor table by sending its id with request code 99, then
     * clears the form and reloads the vendor list.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String q = "";
        String vendid = "";
        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Vendor from Below table");
            return;
        }
        // The selected row index reads the id from vendid_lstt, which lines up because the vendor
        // rows and the list were built from the same reply.
        vendid = vendid_lstt.get(row1).toString();

        jsonObject = new JSONObject();
        try {

            jsonObject.put("vendid", vendid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.get_generic_hook(tlvStr, 99);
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
            JOptionPane.showMessageDialog(null, "Vendor Deleted Sucessfully");
            // Clearing the address table first removes any address selection, so the reload that
            // follows sends area id "-1".
            this.jButton26.doClick();
            jTextField3.setText("");
            jTextField1.setText("");
            jTextField4.setText("");
            jTextField5.setText("");
            jTextField2.setText("");
            // The reload runs while the combo still shows the old status; resetting the combo
            // first would make the reload stop at its status prompt.
            jButton1.doClick();
            jComboBox1.setSelectedIndex(0);
        }


    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Installs Nimbus if it is present; the first match ends the loop, and when none
            // matches the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged, and the form still opens with whatever look and feel is
            // current.
            java.util.logging.Logger.getLogger(Vendors.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Vendors.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Vendors.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Vendors.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Builds and shows the form on the Swing event thread, where all of its handlers also
            // run.
            public void run() {
                new Vendors().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton26;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField7;
    // End of variables declaration                   

    private void create_vendor() {
        // Creates a vendor for the user stored by the last lookup: code 96 checks for an existing
        // vendor, and only a code 2 reply leads on to validation and the create request with code
        // 97. With usrid empty the method returns at once and shows no message.
        if (!this.usrid.isEmpty()) {
            jsonObject = new JSONObject();
            try {

                jsonObject.put("usrid", usrid);

                String tlvStr = jsonObject.toString();
                System.out.println("tlvStr=========>" + tlvStr);
                postWrap.get_generic_hook(tlvStr, 96);
                System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (postWrap.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            // Here code 0 from the existence check means this user already has a vendor, so
            // nothing is created.
            if (postWrap.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Vendor Already Exist ");
                return;
            }
            if (postWrap.error_code == 2) {
                String areaid = "";
                String pan = "";
                String q = "";
                String gst = "";
                String cin = "";
                String stat = "";

                int row = jTable1.getSelectedRow();
                if (row < 0) {
                    JOptionPane.showMessageDialog(null, "Please Select Address .From Above Table");
                    return;
                }
                // The area id comes from the selected address row through the list filled by the
                // last address search.
                areaid = areaid_lst1.get(row).toString();
                gst = jTextField4.getText().toString().trim();
                if (gst.isEmpty()) {
                    JOptionPane.showMessageDialog(null,"Please Enter Gst Number");
                    return;
                }
                if(gst.length()>15 || gst.length()<15){
                    JOptionPane.showMessageDialog(null,"Invalid Gst Number");
                    return;
                }
                cin = jTextField2.getText().toString().trim();
                if (cin.isEmpty()) {
                    JOptionPane.showMessageDialog(null,"Please Enter C I Number");
                    return;
                }
                int ind = jComboBox1.getSelectedIndex();
                // Index 0 is the prompt; index 1 sends stat "1" and index 2 sends "0", matching
                // the filter used when loading vendors.
                if (ind <= 0) {
                    JOptionPane.showMessageDialog(null,"Please Select Approval Status");
                    return;
                }

                if (ind == 1) {
                    stat = "1";
                }
                if (ind == 2) {
                    stat = "0";
                }

                pan = jTextField5.getText().toString().trim();
                if (pan.isEmpty()) {
                    JOptionPane.showMessageDialog(null,"Please Eneter PAN Number");
                    return;
                }
                String vendid = "";

                jsonObject = new JSONObject();
                try {
                    jsonObject.put("usrid", this.usrid);
                    jsonObject.put("gst", gst);
                    jsonObject.put("cin", cin);
                    jsonObject.put("areaid", areaid);
                    jsonObject.put("stat", stat);
                    jsonObject.put("pan", pan);
                    String tlvStr = jsonObject.toString();
                    System.out.println("tlvStr=========>" + tlvStr);
                    postWrap.get_generic_hook(tlvStr, 97);
                    System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (postWrap.error_code == 101) {
                    JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
                    return;
                }
                if (postWrap.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong ");
                    return;
                }
                if (postWrap.error_code == 0) {
                    JOptionPane.showMessageDialog(null,"Vendor Created Sucessfully...");
                    // Same reset order as after a delete: clearing the address table makes the
                    // reload send area id "-1", and the combo is reset only after the reload has
                    // used its status.
                    this.jButton26.doClick();
                    jTextField3.setText("");
                    jTextField1.setText("");
                    jTextField4.setText("");
                    jTextField5.setText("");
                    jTextField2.setText("");
                    jButton1.doClick();
                    jComboBox1.setSelectedIndex(0);
                }
            }
            // Catches codes other than 0, 2 and 101 from the existence check.
            if (postWrap.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong ");
                return;
            }
        }
    }

    /**
     * Sends an edited vendor with request code 98, taking the vendor id from the selected vendor
     * row and the area id from the selected address row, with the same field checks as
     * create_vendor; the usrid parameter shadows the field, so each caller decides which id is
     * sent.
     */
    private void update_vendor(String usrid, String usrname) {
        String areaid = "";
        String pan = "";
        String q = "";
        String gst = "";
        String cin = "";
        String stat = "";
        String vendid = "";
        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Vendor from Below table");
            return;
        }
        // The vendor selection is checked before the address selection, so a missing vendor row is
        // reported even when no address is selected either.
        vendid = vendid_lstt.get(row1).toString();

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Address .From Above Table");
            return;
        }
        areaid = areaid_lst1.get(row).toString();
        gst = jTextField4.getText().toString().trim();
        if (gst.isEmpty()) {
            JOptionPane.showMessageDialog(null,"Please Enter Gst Number");
            return;
        }
         // Same exact-length rule as creation: any GST whose trimmed length is not 15 is rejected.
         if(gst.length()>15 || gst.length()<15){
            JOptionPane.showMessageDialog(null,"Invalid Gst Number");
            return;
        }
        cin = jTextField2.getText().toString().trim();
        if (cin.isEmpty()) {
            JOptionPane.showMessageDialog(null,"Please Enter C I Number");
            return;
        }

        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null,"Please Select Approval Status");
            return;
        }
        if (ind == 1) {
            stat = "1";
        }
        if (ind == 2) {
            stat = "0";
        }
        pan = jTextField5.getText().toString().trim();
        if (pan.isEmpty()) {
            JOptionPane.showMessageDialog(null,"Please Eneter PAN Number");
            return;
        }
        jsonObject = new JSONObject();
        try {

            jsonObject.put("usrid", usrid);
            jsonObject.put("gst", gst);
            jsonObject.put("cin", cin);
            jsonObject.put("areaid", areaid);
            jsonObject.put("stat", stat);
            jsonObject.put("pan", pan);
            // vendid is the one field beyond those of the create request, and it names the record
            // being changed.
            jsonObject.put("vendid", vendid);

            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            postWrap.get_generic_hook(tlvStr, 98);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }
        if (postWrap.error_code == 0) {
            JOptionPane.showMessageDialog(null,"Data Updated Sucessfully");
            // Same reset order as after create and delete: the address table is cleared first, the
            // vendor list reloads with the current status, and only then is the combo reset.
            this.jButton26.doClick();
            jTextField3.setText("");
            jTextField1.setText("");
            jTextField4.setText("");
            jTextField5.setText("");
            jTextField2.setText("");
            jButton1.doClick();
            jComboBox1.setSelectedIndex(0);
        }
    }
}
