/*
 * Runs a full-screen Swing window where an operator loads, adds, deletes and edits profiles kept
 * on a server, each with a name, a tune description, a tag, an SPD value and a playable link. Each
 * server action builds a small JSON request, empties the shared GenericLib's rcv_buff, calls
 * get_generic_hook with a request code, then branches on error_code and, for reads, parses
 * rcv_buff as JSON. The load action splits comma-separated response fields into parallel lists,
 * one table row per id. The click, play, delete and update actions read those lists at the
 * selected row's index. Languages are fetched once while the window is built, and delete, tag and
 * SPD updates reload the table through the load button after a successful reply.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;

public class Busy_Profiles extends javax.swing.JFrame {
    /**
     * qt and postWrap both take whatever Login_Page.qt holds when this frame is constructed, so
     * they name the same GenericLib object. That value must be non-null before the frame is built,
     * or the first request in the constructor throws a NullPointerException. qt carries the
     * selected profile in glbObj for other screens, and postWrap carries requests and their
     * results.
     */
    GenericLib qt=Login_Page.qt;
    GenericLib postWrap = Login_Page.qt;
    /**
     * Only the add action's Manual Tune branch uses this uploader; after uploadFile returns, its
     * serverResponseCode and visitPath are read.
     */
    UploadToServer objj=new UploadToServer();
    /**
     * Every action reuses this one field, first for the outgoing request and then for the parsed
     * reply, so it only ever reflects the latest action.
     */
    private JSONObject jsonObject;
    /**
     * spd_lst, tag_lst, id_lst, uid_lst, pname_lst, link_lst and data_lst are replaced on each
     * successful load and stay index-aligned with the table rows. The click, play, delete and
     * update handlers read them by the selected row number. Before the first load they are null.
     */
    List spd_lst=null;
    List tag_lst=null;
    List img_lnk_lst=null;
    List adv_lst=null;
    List id_lst=null;
    List uid_lst=null;
    List pname_lst=null;
    List link_lst=null;
    List data_lst=null;
    List key_lst=null;
    List std_lst=null;
    List vendid_lst=null;
    List lastpayedepoch_lst=null;
    List tgt_cnt_lst=null;
    List hit_cnt_lst=null;
    List rem_cnt_lst=null;
    List enabled_lst=null;
    List distid_lst = null;
    List distname_lst = null;
    List talukid_lst = null;
    List taluk_lst = null;
    List cityid_lst = null;
    List city_lst = null;

    String vendor="";
    String q="";
    String profid="";
    String trfid="";
    String usrid="";
    String usrname="";
    String Countryid="";
    String Stateid="";
    String Districtid="";
    String Talukid="";
    String Cityid="";
    String Areaid="";
    String curncy_vend="";
    /**
     * Set to "0" together with glbObj.venddid whenever a table row is clicked.
     */
    String prof_vendid="";

    List areaid_lst = null;
    List area_lst = null;
    List pin_lst = null;
    List areaid_lst1 = null;
    List areaname_lst1 = null;
    List pin_lst1 = null;
    List countryname_lst1 = null;
    List statename_lst1 = null;
    List distname_lst1 = null;
    List talukname_lst1 = null;
    List cityname_lst1 = null;
    List vendid_lstt=null;
    List usrid_lstt=null;
    List usrname_lstt=null;
    List gstno_lstt=null;
    List cin_lstt=null;
    List panno_lstt=null;
    List areaid_lstt=null;
    List areaname_lstt=null;
    List pin_lstt=null;
    List aprvsts_lstt=null;
    List panpath_lstt=null;
    List contactno_lstt=null;
    List vedcurid_lst2=null;
    List vendid_lst2=null;
    List usrid_lst2=null;
    List usrname_lst2=null;
    List amount_lst2=null;
    List points_lst2=null;


    double vend_hit_cals=0;
    int rem = 0;
    List tarrifid_lst=null;
    List calls_lst=null;
    List stat_lst=null;
    List date_lst=null;
    int cur_tariff=0;
    int vend_points=0;

    /**
     * Creates new form Busy_Profiles
     */
    public Busy_Profiles() {
        // Must run first, because get_Lang below fills jComboBox1, which only exists once
        // initComponents has created it.
        initComponents();
        // Resizes to the whole screen after initComponents has packed the frame, so the packed
        // size is replaced.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set inside initComponents, since the later call wins. The
        // title-bar close button then does nothing, and the back arrow is the way out.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // The language request runs inside the constructor and waits for its reply, so the frame
        // is shown only after the server answers. On any error a dialog appears and the combo
        // keeps just its placeholder.
        get_Lang();
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jTextField3 = new JTextField();
        jTextField5 = new JTextField();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jScrollPane3 = new JScrollPane();
        jTable1 = new JTable();
        jLabel13 = new JLabel();
        jButton7 = new JButton();
        jLabel48 = new JLabel();
        jLabel14 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel1 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        jButton8 = new JButton();
        jTextField2 = new JTextField();
        jButton9 = new JButton();
        jLabel3 = new JLabel();

        // Overridden by the constructor's DO_NOTHING_ON_CLOSE once initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        // AbsoluteLayout places each child by the AbsoluteConstraints passed to add: x, y, width
        // and height, where -1 keeps the component's preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(102, 255, 204));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 102));
        jLabel6.setText("Busy-Profile");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 0, -1, 30));

        // The icon is loaded from the classpath under /img, so the image must be packaged with the
        // classes for this label to build.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow copy.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 30));

        jTextField3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jTextField3.setForeground(new java.awt.Color(0, 0, 51));
        jTextField3.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 40, 190, 40));

        jTextField5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jTextField5.setForeground(new java.awt.Color(0, 0, 51));
        jTextField5.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jTextField5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 90, 850, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton3.setText("LOAD PROFILES");
        jButton3.setBorder(new LineBorder(new java.awt.Color(0, 0, 51), 1, true));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 140, 120, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton4.setText("ADD PROFILES");
        jButton4.setBorder(new LineBorder(new java.awt.Color(0, 0, 51), 1, true));
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 140, 110, 30));

        jTable1.setFont(new java.awt.Font("Arial Unicode MS", 0, 13)); // NOI18N
        // The model starts empty with six columns, in the same order as the row arrays built by
        // the load action.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                        "SL.NO", "PROFID", "PROFILE NAME", "TUNE DESCRIPTION", "TAG", "SPD"
                }
        ) {
            // Every column is read-only, so edits are made through the text fields and buttons
            // rather than in the cells.
            boolean[] canEdit = new boolean [] {
                    false, false, false, false, false, false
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
        jScrollPane3.setViewportView(jTable1);
        // The model above always has six columns, so this guard passes. The width request of 1
        // only asks for a narrow SL.NO column, and the table's auto-resize still sets the final
        // width.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(1);
        }

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 1320, 320));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(0, 0, 51));
        jLabel13.setText("Select Language :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 40, -1, 40));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton7.setText("DELETE PROFILE");
        jButton7.setBorder(new LineBorder(new java.awt.Color(0, 0, 51), 1, true));
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 140, 130, 30));

        jLabel48.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel48.setForeground(new java.awt.Color(0, 0, 51));
        jLabel48.setText("Enter Profile Dsc/Tune :");
        jPanel2.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, -1, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(0, 0, 51));
        jLabel14.setText("Enter Profile Name :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 40));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 40, 290, 40));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/play.png"))); // NOI18N
        jLabel1.setText("Play Busy Tune");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 40, -1, 40));

        // In the add action, a tick here means a local audio file must be chosen and uploaded
        // before the profile is sent.
        jCheckBox1.setBackground(new java.awt.Color(204, 204, 255));
        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox1.setText("Manual Tune");
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 120, 30));

        // jTextField1 holds the tag sent by jButton8. jTextField2 holds the SPD sent by jButton9,
        // and the add action also reads it.
        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(0,0,0), 2));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 140, 50, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("SPD :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 140, -1, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton8.setText("UPDATE TAG");
        jButton8.setBorder(new LineBorder(new java.awt.Color(0, 0, 51), 1, true));
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 140, 100, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField2.setBorder(BorderFactory.createLineBorder(new Color(0,0,0), 2));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 140, 50, 30));

        // jButton9 shows the same caption as jButton8 but sends the SPD field under key "25"
        // instead of the tag.
        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton9.setText("UPDATE TAG");
        jButton9.setBorder(new LineBorder(new java.awt.Color(0, 0, 51), 1, true));
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 140, 100, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Enter Tag :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 140, -1, 30));

        // jPanel2 is fixed at 1448 wide inside jPanel1, and jScrollPane1 wraps jPanel1, so the
        // absolutely placed controls can be scrolled when the screen is smaller.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 1448, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 24, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, 795, Short.MAX_VALUE)
                                .addContainerGap())
        );

        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1430, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 827, Short.MAX_VALUE)
        );

        // Packs to the preferred sizes; the constructor then replaces this size with the screen
        // size.
        pack();
    }

    /**
     * Opens a new Home_Page and only hides this frame, without disposing it, so its fields and
     * loaded lists remain in the object.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
        Home_Page c=new Home_Page();
        c.setVisible(true);
        setVisible(false);
    }

    private void jTextField3ActionPerformed(ActionEvent evt) {

    }

    private void jTextField5ActionPerformed(ActionEvent evt) {

    }

    /**
     * Rebuilds the profile table from the server for the chosen language, then replaces the
     * parallel lists from the reply.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        String vendid="0";
        DefaultTableModel model1 =(DefaultTableModel)jTable1.getModel();
        // Every row is removed before the request, so any failure below leaves an empty table
        // rather than stale rows. The lists keep their old contents until a successful parse
        // replaces them.
        while(model1.getRowCount()>0)
        {
            model1.removeRow(0);
        }

        String lang="";
        int ind = jComboBox1.getSelectedIndex();
        // Index 0 is the "Select Language" placeholder that get_Lang adds, so it is sent as "ALL";
        // any other item is sent by its own text.
        if (ind == 0 ) {
            lang = "ALL";
        } else {
            lang = jComboBox1.getSelectedItem().toString();
        }
        jsonObject = new JSONObject();
        try {
            jsonObject.put("lang", lang);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>"+tlvStr);
            // rcv_buff is emptied before each call, so anything read from it afterwards was
            // written during this call.
            postWrap.rcv_buff="";
            postWrap.get_generic_hook(tlvStr, 41);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The checks run in a fixed order: 101 and 2 each get their own message, any other
        // non-zero code gets the generic one, and only 0 reaches the parse.
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }
        if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;
        }

        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong ");
            return;
        }

        // This is always true here, because every non-zero code has already returned.
        if (postWrap.error_code == 0) {
            try {
                // If rcv_buff does not parse, the error is logged and jsonObject still holds the
                // request just sent. Its getString calls below then throw JSONException, which is
                // caught, so no rows are added.
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException ex) {
                Logger.getLogger(Busy_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (jsonObject != null) {
                try {
                    String tag = "";
                    String pname1 = "";
                    String link1 = "";
                    String uid1 = "";
                    String id1 = "";
                    String data1 = "";
                    String spd = "";
                    // All seven keys must be present. A missing key makes getString throw
                    // JSONException, which is caught at the bottom before any row is added.
                    pname1 = jsonObject.getString("pname");
                    link1 = jsonObject.getString("link");
                    uid1 = jsonObject.getString("uid");
                    id1 = jsonObject.getString("id");
                    data1 = jsonObject.getString("data");
                    tag =jsonObject.getString("tag");
                    spd=jsonObject.getString("spd");

                    // Fields that come back empty default to a one-element list holding "", so a
                    // single row can still read them. id_lst and uid_lst instead stay null when
                    // empty.
                    tag_lst = Arrays.asList("");
                    data_lst = Arrays.asList("");
                    id_lst = null;
                    uid_lst = null;
                    link_lst = Arrays.asList("");
                    pname_lst = Arrays.asList("");
                    spd_lst=Arrays.asList("");
                    List l1 = null;
                    List l2 = null;
                    if (!pname1.isEmpty()) {
                        // A limit of -1 keeps trailing empty pieces, so "a,,b," gives four
                        // entries: a, "", b, "". A blank last value therefore still holds its slot
                        // against the ids. The id and uid splits use the default limit, which
                        // drops trailing empties, so "1,2," gives just 1 and 2.
                        pname_lst = Arrays.asList(pname1.split(",", -1));
                    }
                    if (!link1.isEmpty()) {
                        link_lst = Arrays.asList(link1.split(",", -1));
                    }
                    if (!uid1.isEmpty()) {
                        uid_lst = Arrays.asList(uid1.split(","));
                    }
                    if (!id1.isEmpty()) {
                        id_lst = Arrays.asList(id1.split(","));
                    }
                    if (!data1.isEmpty()) {
                        data_lst = Arrays.asList(data1.split(",", -1));
                    }
                    if (!tag.isEmpty()) {
                        tag_lst = Arrays.asList(tag.split(",", -1));
                    }

                    if (!spd.isEmpty()) {
                        spd_lst = Arrays.asList(spd.split(",", -1));
                    }

                        // One row is added per id, and every other list is read at the same index,
                        // so each list needs at least as many entries as id_lst. Example: id
                        // "7,9", pname "a,b", data "x,y", tag ",t" and spd "1," yield rows (1, 7,
                        // a, x, "", 1) and (2, 9, b, y, t, ""). The SL.NO column counts from 1
                        // through i + 1.
                        for (int i = 0; i < id_lst.size(); i++) {
                            model1.addRow(new Object[]{(i + 1), id_lst.get(i).toString(), pname_lst.get(i).toString(), data_lst.get(i).toString(), tag_lst.get(i).toString(), spd_lst.get(i).toString()});
                        }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds a profile from the name and description fields and the selected language, optionally
     * uploading a local tune first.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        String audio_lnk="";
        String lang="";
        String pkt="";
        // Fixed at "0" and sent as both vendid and uid.
        String vendid="0";
        String profile="";
        String profile_dsc="";
        String advlnk="";
        String spd ="";
        // Name, description and language are checked in that order, each with its own dialog and
        // early return. The description is lower-cased, so "Rain Tune" is sent as "rain tune".
        profile = jTextField3.getText().toString().trim();
        if (profile.isEmpty()) {
            JOptionPane.showMessageDialog(null,"Please Eneter Profile Name");
            return;
        }
        profile_dsc = jTextField5.getText().toString().trim().toLowerCase();
        if (profile_dsc .isEmpty()) {
            JOptionPane.showMessageDialog(null,"Please Eneter Profile DSC/TUNE");
            return;
        }
        int ind = jComboBox1.getSelectedIndex();
        // Rejecting ind <= 0 covers both the placeholder at index 0 and -1 for a combo with no
        // items.
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Language");
            return;
        }
        lang = jComboBox1.getSelectedItem().toString();
        // SPD is read here but goes into the request only in the uploaded-tune branch, and only
        // when it is not empty.
        spd = jTextField2.getText().trim().toString();

        // With Manual Tune ticked, cancelling the chooser or getting any upload response code
        // other than 200 ends the action before any profile request is sent.
        if(jCheckBox1.isSelected ()) {
            JOptionPane.showMessageDialog(null, "Please Select Profile Tune Manually");
            JFileChooser fc = new JFileChooser();
            // The first argument is the filter's description, and the rest are the accepted
            // extensions: mp3, m4a, wav, wma and aac.
            fc.setFileFilter(new FileNameExtensionFilter("mp3", "mp3", "m4a", "wav", "wma", "aac"));
            String server_path = "";
            File file = null;
            int returnVal = fc.showOpenDialog(this);
            if (returnVal != JFileChooser.APPROVE_OPTION) {
                return;
            }
            file = fc.getSelectedFile();
            objj.uploadFile(file.getAbsolutePath());
            System.out.println("serverResponseCode=====>" + objj.serverResponseCode);
            System.out.println("pilepath=====>" + objj.visitPath);

            if (objj.serverResponseCode != 200) {
                JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
                return;
            }
            // visitPath from the uploader becomes the link sent with the profile.
            audio_lnk= objj.visitPath;
        }
        System.out.println("audio_lnk========>>"+audio_lnk);
        // audio_lnk can only be non-empty after a successful upload, so this choice picks the
        // request shape. With a link, the request adds auto = 0, audio_lnk and an optional spd,
        // and spaces in the name become underscores ("My Tune" becomes "My_Tune"). Without a link,
        // only the five base fields are sent and the name keeps its spaces.
        if(!audio_lnk.trim().isEmpty()) {
            profile = profile.replace(" ", "_");
            jsonObject = new JSONObject();
            try {
                int auto=0;
                jsonObject.put("vendid", vendid);
                jsonObject.put("pname", profile);
                jsonObject.put("lang", lang);
                jsonObject.put("data", profile_dsc);
                jsonObject.put("uid", vendid);
                jsonObject.put("auto", auto);
                jsonObject.put("audio_lnk", audio_lnk);
                if (!spd.isEmpty()) {
                    jsonObject.put("spd", spd);
                }
                String tlvStr = jsonObject.toString();
                System.out.println("tlvStr=========>"+tlvStr);
                postWrap.rcv_buff="";
                postWrap.get_generic_hook(tlvStr, 1010);
                System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
                System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("vendid", vendid);
                jsonObject.put("pname", profile);
                jsonObject.put("lang", lang);
                jsonObject.put("data", profile_dsc);
                jsonObject.put("uid", vendid);
                String tlvStr = jsonObject.toString();
                System.out.println("tlvStr=========>"+tlvStr);
                postWrap.rcv_buff="";
                postWrap.get_generic_hook(tlvStr, 1010);
                System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
                System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Unlike the load action, code 2 has no message of its own and falls into the generic one.
        // Success only shows a dialog; the table is not reloaded, so the new profile appears after
        // the next LOAD PROFILES.
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong ");
            return;
        }

        if (postWrap.error_code == 0) {
            JOptionPane.showMessageDialog(null,"New Busy Profile Added Sucessfully");
            return;
        }
    }

    /**
     * Copies the clicked row into the four text fields and records the profile id and name in
     * qt.glbObj before a double-click opens Prefrences.
     */
    private void jTable1MouseClicked(MouseEvent evt) {
        // The row number maps straight onto the lists, because rows were added in list order and
        // no sorter is set on the table.
        int row=jTable1.getSelectedRow();
        if(row<0) {
            return;
        }
        jTextField3.setText(pname_lst.get(row).toString());
        qt.glbObj.profid=id_lst.get(row).toString();
        qt.glbObj.profname=pname_lst.get(row).toString();
        // The chained assignment sets prof_vendid and glbObj.venddid to "0" in one step.
        qt.glbObj.venddid=prof_vendid="0";
        jTextField5.setText(data_lst.get(row).toString());
        jTextField1.setText(tag_lst.get(row).toString());
        jTextField2.setText(spd_lst.get(row).toString());
        // A double-click reaches this handler twice, first with a count of 1 and then 2. Only the
        // second opens a Prefrences window, and each double-click opens a new one.
        if(evt.getClickCount()==2) {
            new Prefrences().setVisible(true);
        }
    }

    /**
     * Deletes the selected profile by sending key "3" with link "0". The request code 101 passed
     * to the hook is separate from the error_code value 101 tested afterwards.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
        String key="3";
        String pid="";
        String fnltrgt="0";
        int row = jTable1.getSelectedRow();
        if(row<0) {
            JOptionPane.showMessageDialog(null,"Select Profile From Below Table");
            return;
        }
        // The id comes from id_lst at the selected row, so it belongs to the most recent
        // successful load.
        pid = id_lst.get(row).toString();
        jsonObject = new JSONObject();
        try {
            jsonObject.put("pid", pid);
            jsonObject.put("link", fnltrgt);
            jsonObject.put("key", key);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>"+tlvStr);
            postWrap.rcv_buff="";
            postWrap.get_generic_hook(tlvStr, 101);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong ");
            return;
        }

        if (postWrap.error_code == 0) {
            JOptionPane.showMessageDialog(null,"Profile Deleted Sucessfully");
            // doClick runs the load handler with the combo's current selection, so the refreshed
            // table stays filtered by that language.
            jButton3.doClick();
            return;
        }
    }

    /**
     * Opens the selected row's link with the desktop's default handler for that URI.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        int row=jTable1.getSelectedRow();
        if(row<0) {
            JOptionPane.showMessageDialog(null,"Please Select Profile From Below Table");
            return;
        }
        String url =""+link_lst.get(row).toString(); 
        try {
            // URI.create throws IllegalArgumentException for a malformed link, and browse throws
            // IOException when no handler starts. Both are only printed, with no dialog shown.
            Desktop.getDesktop().browse(URI.create(url));
        } catch (IOException | IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
    }

    /**
     * Sends the tag for the selected profile under key "24", with the "link" field carrying the
     * tag value. An empty tag is refused before any request is made.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
        String key="24";
        String pid="";
        String tag= "";
        int row = jTable1.getSelectedRow();
        if(row<0) {
            JOptionPane.showMessageDialog(null,"Select Profile From Below Table");
            return;
        }
        pid = id_lst.get(row).toString();

        tag = jTextField1.getText().toString().trim();
       if (tag.isEmpty()) {
           JOptionPane.showMessageDialog(null,"Enter Tag");
           return;
        }
        jsonObject = new JSONObject();
        try {
            jsonObject.put("pid", pid);
            jsonObject.put("link", tag);
            jsonObject.put("key", key);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>"+tlvStr);
            postWrap.rcv_buff="";
            postWrap.get_generic_hook(tlvStr, 101);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong ");
            return;
        }

        if (postWrap.error_code == 0) {
            JOptionPane.showMessageDialog(null,"TAG UPDATED TO PROFILE");
            // On success the table is reloaded, so the new tag shows in the TAG column.
            jButton3.doClick();
            return;
        }
    }

    /**
     * Sends the SPD for the selected profile under key "25", again with "link" carrying the value.
     * An empty SPD is refused before any request is made.
     */
    private void jButton9ActionPerformed(ActionEvent evt) {
        String key="25";
        String pid="";
        String spd= "";
        int row = jTable1.getSelectedRow();
        if(row<0) {
            JOptionPane.showMessageDialog(null,"Select Profile From Below Table");
            return;
        }
        pid = id_lst.get(row).toString();

        spd = jTextField2.getText().toString().trim();
        if (spd.isEmpty()) {
            JOptionPane.showMessageDialog(null,"Enter SPD");
            return;
        }
        jsonObject = new JSONObject();
        try {
            jsonObject.put("pid", pid);
            jsonObject.put("link", spd);
            jsonObject.put("key", key);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>"+tlvStr);
            postWrap.rcv_buff="";
            postWrap.get_generic_hook(tlvStr, 101);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong ");
            return;
        }

        if (postWrap.error_code == 0) {
            JOptionPane.showMessageDialog(null,"TAG UPDATED TO PROFILE");
            // The reload shows the new value in the SPD column.
            jButton3.doClick();
            return;
        }
    }

    /**
     * Refills the language combo with the placeholder first and then each name from the
     * comma-separated "langs" field. Index 0 is therefore always the placeholder that load turns
     * into "ALL" and add rejects.
     */
    private void get_Lang() {
        // Changing the items can fire the combo's action listener, but its handler is empty, so
        // refilling sends no request.
        jComboBox1.removeAllItems ();
        jComboBox1.addItem("Select Language");
        jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "1");
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>"+tlvStr);
            postWrap.rcv_buff="";
            postWrap.get_generic_hook(tlvStr, 186);
            System.out.println("postWrap.error_code================>>>>" + postWrap.error_code);
            System.out.println("RCV BUFF================>>>>" + postWrap.rcv_buff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same error order as the load action applies. On any failure the combo keeps only the
        // placeholder.
        if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }
        if (postWrap.error_code == 2) {
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;
        }

        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong ");
            return;
        }

        if (postWrap.error_code == 0) {
            try {
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException ex) {
                Logger.getLogger(Busy_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (jsonObject != null) {
                try {
                    String id = jsonObject.getString("id");
                    String langs = jsonObject.getString("langs");
                    // This local id_lst shadows the field of the same name, so the language ids
                    // stay in this method and the profile ids from the last load are untouched.
                    List id_lst = null;
                    List langs_lst = null;
                    if (!id.isEmpty()) {
                        id_lst = Arrays.asList(id.split(","));
                    }
                    if (!langs.isEmpty()) {
                        langs_lst = Arrays.asList(langs.split(","));
                    }

                    // Languages are added in server order, after the placeholder, so their combo
                    // index is one more than their position in "langs".
                    for (int i = 0; i < langs_lst.size(); i++) {
                        jComboBox1.addItem(langs_lst.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Switches to the Nimbus look and feel when it is installed; otherwise the default stays, and
     * any failure is only logged.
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
            java.util.logging.Logger.getLogger(Busy_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Busy_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Busy_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Busy_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is built on the event dispatch thread, so the language request made in its
        // constructor also runs on that thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Busy_Profiles().setVisible(true);
            }
        });
    }

    /**
     * All component fields are assigned in initComponents, and every handler and get_Lang expects
     * them to be non-null.
     */
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JCheckBox jCheckBox1;
    private JComboBox<String> jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel48;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane3;
    private JTable jTable1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField5;

}
