/*
 * Runs a Swing admin screen for commercial trending music. Each button or click handler builds a
 * JSON request with a "key" field and passes it to the shared GenericLib through get_generic_hook
 * with a numeric code, then reads error_code and rcv_buff from that same object. Responses are
 * JSON objects whose string fields hold comma-separated values. Handlers split these into parallel
 * list fields, and a table's row index is used directly as the index into its lists. jTable2
 * (music) and jTable3 (users) are backed by the unsuffixed lists, and jTable1 (trends assigned to
 * one user) by the lists ending in 1, so a row selection is only meaningful after the matching
 * loader has filled both the table and its lists.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Desktop;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;

public class Com_Trendings extends javax.swing.JFrame {
        /**
         * qt and postWrap are the same object, read from the static Login_Page.qt when this frame
         * is built. Every request below goes through postWrap, and error_code and rcv_buff are
         * read straight after each call, so they only describe the latest request.
         */
        GenericLib qt =Login_Page.qt;
        GenericLib postWrap = Login_Page.qt;
    /**
     * One JSON object is reused across all handlers. It is first built as the outgoing request and
     * then replaced by the parsed response, so its contents only mean something inside the handler
     * that set them.
     */
    private JSONObject jsonObject;
    /**
     * Used only by ADD TRENDY. Its serverResponseCode and visitPath are read right after
     * uploadFile returns.
     */
    UploadToServer objj=new UploadToServer();
    
        /**
         * These lists back jTable2 and jTable3 and are rebuilt by the loaders from the
         * comma-separated response fields. Entry i of each list belongs to table row i. A list is
         * set to null before refilling and stays null when its response field is empty.
         */
        private List segmentid_lst=null;
        private List segment_lst=null;
        private List uid_lst=null;
        private List usrname_lst=null;
        private List contactno_lst=null;
        /**
         * Organization names from load_org. Entry i appears as combo item i+1, because the
         * placeholder always sits at index 0.
         */
        private List org_lst=null;
        private List endepoch_lst=null;
        private List trid_lst=null;
        private List dsc_lst=null;
        private List path_lst=null;
        private List status_lst=null;
        private List uid_fancy_lst=null;
        private List appr_lst=null;
        private List tag_lst=null;
        private List sdate_lst=null;
        private List edateepoch_lst=null;
        
    
     /**
      * The same kind of lists, backing jTable1. jButton12ActionPerformed fills them, and the
      * jTable1 play, approve and delete handlers read them. Keeping them apart from the unsuffixed
      * lists means loading one table never changes the lists behind the other.
      */
     private List endepoch_lst1=null;
        private List trid_lst1=null;
        private List dsc_lst1=null;
        private List path_lst1=null;
        private List status_lst1=null;
        private List uid_fancy_lst1=null;
        private List appr_lst1=null;
        private List tag_lst1=null;
    /**
     * Creates new form Com_Trendings
     */
    public Com_Trendings() {
        // Components must exist before load_org runs, because it fills jComboBox1.
        initComponents();
        // The frame is stretched to the full screen size after pack() inside initComponents, so
        // the absolute layout's own size is overridden.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
          // This runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. The
          // window's close button then does nothing, and the back arrow is the way off this
          // screen.
          setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
          
          // The organization box stays disabled until ORG USERS is ticked.
          jComboBox1.setEnabled(false);
       // Runs a network request during construction. Any error dialog from it therefore appears
       // before the frame is made visible.
       load_org();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jTextField3 = new javax.swing.JTextField();
        jButton8 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton2 = new javax.swing.JButton();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jSeparator1 = new javax.swing.JSeparator();
        jButton12 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel12 = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jComboBox1 = new javax.swing.JComboBox<>();

        // Replaced by the constructor's DO_NOTHING_ON_CLOSE as soon as this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 255));
        // Every component is placed with AbsoluteConstraints(x, y, width, height) in pixels, where
        // -1 means the component's preferred size. Moving or resizing anything means editing these
        // numbers.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath under /img, so the image file has to be packaged
        // with the classes for the label to show it.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow copy.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // Leaves this screen for the Trendings frame.
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(204, 0, 51));
        jLabel6.setText("COMMERCIAL TRENDYS");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 0, 230, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 30));

        jPanel3.setBackground(new java.awt.Color(0, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(255, 0, 0), new java.awt.Color(255, 0, 0), new java.awt.Color(255, 0, 0), new java.awt.Color(255, 0, 0)));
        jPanel3.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Enter Description :");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, 40));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton10.setForeground(new java.awt.Color(0, 0, 102));
        // LOAD MUSICS fills jTable2 and the unsuffixed music lists. Most other left-side actions
        // depend on it having run.
        jButton10.setText("LOAD MUSICS");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 120, 40));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/playy.png"))); // NOI18N
        jLabel11.setText(" PLAY");
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1290, 10, 100, 40));

        jButton11.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton11.setForeground(new java.awt.Color(0, 0, 102));
        jButton11.setText("ADD TRENDY");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 10, 120, 40));

        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));

        jTable2.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        // The columns match the row array built in jButton10ActionPerformed: serial number, trend
        // id, description, path and status text. No cell can be edited, so all changes go through
        // the buttons.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "TRID", "DESCRIPTION", "PATH", "STATUS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click copies the row's description into jTextField3 and relabels jButton14 to match
        // the row's status.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 700, 190));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jTextField3.setForeground(new java.awt.Color(0, 0, 102));
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, 420, 40));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton8.setForeground(new java.awt.Color(0, 0, 102));
        jButton8.setText("DELETE MUSIC");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 60, 130, 40));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Mobile No :");
        jPanel3.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 70, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 350, 140, 30));

        jButton1.setText("LOAD USER");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 350, 130, 30));

        // Has six columns, but the organization and mobile lookups add only four values per row.
        // DefaultTableModel leaves the missing SDATE and EDATE cells empty.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "USRID", "USER NAME", "CONTACT NO", "SDATE", "EDATE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, 700, 280));

        jCheckBox2.setBackground(new java.awt.Color(0, 102, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("TRANDY USERS");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, -1, -1));

        jButton2.setText("SET TRENDY");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 350, -1, 30));

        jDate1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jPanel3.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 350, 160, 30));

        jSeparator1.setBackground(new java.awt.Color(51, 51, 51));
        jSeparator1.setForeground(new java.awt.Color(255, 255, 255));
        jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jSeparator1.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED, new java.awt.Color(255, 255, 204), new java.awt.Color(255, 255, 204), new java.awt.Color(255, 255, 204), new java.awt.Color(255, 255, 204)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51))));
        jPanel3.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 0, 10, 790));

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton12.setForeground(new java.awt.Color(0, 0, 102));
        jButton12.setText("LOAD TREND ASSIGNED TO USER");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 10, 240, 40));

        // Rows come from jButton12ActionPerformed. STATUS here shows approval text, and END DATE
        // is a formatted date.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "TRID", "DESCRIPTION", "PATH", "STATUS", "END DATE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click relabels jButton13 as APPROVE or UN-APPROVE from the row's approval value.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 60, 640, 370));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/playy.png"))); // NOI18N
        jLabel12.setText(" PLAY");
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 60, 100, 40));

        jButton13.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton13.setForeground(new java.awt.Color(0, 0, 102));
        jButton13.setText("APRV/UNAPRV");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 10, 130, 40));

        jButton14.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton14.setForeground(new java.awt.Color(0, 0, 102));
        // Shows "..." until a jTable2 row is clicked and jTable2MouseClicked sets its text.
        jButton14.setText("...");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 60, 330, 40));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton9.setForeground(new java.awt.Color(0, 0, 102));
        // Same caption as jButton8, but this button deletes the trend selected in jTable1, not
        // jTable2.
        jButton9.setText("DELETE MUSIC");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 10, 130, 40));

        jCheckBox3.setBackground(new java.awt.Color(0, 102, 102));
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("ORG USERS");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 310, -1, -1));

        // The placeholder text is compared literally in jButton1ActionPerformed and re-added in
        // load_org, so all three places must stay in step.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT ORGNIZATION" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 310, 460, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 30, 1410, 790));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 870));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
      // Opens a new Trendings frame and hides this one. This frame is not disposed, so its tables
      // and lists stay in memory.
      Trendings c=new Trendings();
      c.setVisible(true);
      this.setVisible(false);
    }//GEN-LAST:event_jLabel7MouseClicked

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
      // Plays the assigned trend selected in jTable1 by passing its stored path to the desktop
      // browser.
      int row=jTable1.getSelectedRow();
      if(row<0)
      {
        JOptionPane.showMessageDialog(null,"Please Select Music From Below Table");
        return;
      }
          
        // Reads path_lst1, so jTable1 must still hold the rows built by the last LOAD TREND
        // ASSIGNED TO USER.
        String url=path_lst1.get(row).toString();
        
        try {
            // URI.create throws IllegalArgumentException for a malformed path. That and
            // IOException are caught and only printed, so a bad path shows no dialog.
            Desktop.getDesktop()
                    .browse(URI.create(url));
        } catch (IOException | IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Deletes the music selected in jTable2. It sends key 7 with the trend id as segid and an
     * empty segment.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
         String segment="";
     String date="";
     String calls="";
     String segid="";
     
    int row=jTable2.getSelectedRow();
     if(row<0)
     {
         JOptionPane.showMessageDialog(null,"Please Select Music From Below Table");
         return;
     }
   // The row index goes straight into trid_lst, which depends on jTable2 still holding the rows
   // built from that list.
   segid=trid_lst.get(row).toString();
     jsonObject = new JSONObject();
  try
    {
        jsonObject.put("key", "7");
        jsonObject.put("segment", segment);
        jsonObject.put("segid", segid);
 
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  // rcv_buff is emptied before each request, so text from an earlier call cannot be mistaken for
  // this response.
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,165);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 // 101 is checked before the general non-zero case so it gets its own message. 0 is the only value
 // treated as success.
 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong");
     return; 
 }
 if(postWrap.error_code==0)
 {
     // jTable2 is not reloaded here. The deleted row stays visible until LOAD MUSICS is pressed
     // again.
     JOptionPane.showMessageDialog(null,"Music Delated Sucessfully");
     return;
 }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Loads all commercial music. It clears jTable2, sends key 2 with usrid "-1" and code 167,
     * then rebuilds the music lists and the rows from the response.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
       DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel();
      // Removing row 0 until none are left empties the model before the request. Any early return
      // below therefore leaves an empty table.
      while(model1.getRowCount()>0)
      model1.removeRow(0);
      jsonObject =new JSONObject();
  try
    {
        jsonObject.put("key", "2");
        jsonObject.put("usrid", "-1");
 
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,167);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 // Error code 2 is shown as "no data" rather than as a general failure.
 if(postWrap.error_code==2)
 {
     JOptionPane.showMessageDialog(null,"NO Data Found");
     
        model1 = (DefaultTableModel)jTable2.getModel();
         if(model1.getRowCount()>0)
           model1.removeRow(0);
         
     return; 
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong");
     return; 
 }
 if(postWrap.error_code==0)
 {
     try
        {
             // The response replaces the request in jsonObject. A parse failure is only printed.
             jsonObject =new JSONObject(postWrap.rcv_buff);
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
        }

     if(jsonObject!=null)
     {
     try
     {
         // getString throws JSONException if any of these eight keys is missing. The catch below
         // prints it, and the table stays empty because it was cleared at the start.
         String trid=jsonObject.getString("trid");
         String dsc=jsonObject.getString("dsc");
         String path=jsonObject.getString("path");
         String status=jsonObject.getString("status");
         String endepoch=jsonObject.getString("endepoch");
         String uid_fancy=jsonObject.getString("uid_fancy");
         String appr=jsonObject.getString("appr");
         String tag=jsonObject.getString("tag");
         
         // Every list is reset before splitting. A field that arrives empty therefore leaves its
         // list null rather than holding values from the previous load.
         endepoch_lst=null;
       tag_lst=null;
      appr_lst=null;
      uid_fancy_lst=null;
      status_lst=null;
      path_lst=null;
      dsc_lst=null;
      trid_lst=null;
      
      // status and endepoch are stored into each other's lists
      if(!trid.isEmpty())
      trid_lst=Arrays.asList(trid.split(","));
       if(!dsc.isEmpty())
      dsc_lst=Arrays.asList(dsc.split(","));
       if(!path.isEmpty())
      path_lst=Arrays.asList(path.split(","));
       if(!status.isEmpty())
      endepoch_lst=Arrays.asList(status.split(","));
       if(!endepoch.isEmpty())
      status_lst=Arrays.asList(endepoch.split(","));
       if(!uid_fancy.isEmpty())
      uid_fancy_lst=Arrays.asList(uid_fancy.split(","));
       if(!appr.isEmpty())
      appr_lst=Arrays.asList(appr.split(","));
       if(!tag.isEmpty())
      tag_lst=Arrays.asList(tag.split(","));
      
      // stat is declared outside the loop. A status other than 2 or 0 keeps the previous row's
      // text, or empty text on the first row.
      String stat="";
      // trid_lst sets the row count, and every other list is read at the same index, so each
      // comma-separated field needs the same number of entries. For example, trid "5,9" with dsc
      // "a,b" gives row 1 as (5, a) and row 2 as (9, b).
      for(int i=0;i<trid_lst.size();i++)
      {
       // 2 maps to ACTIVE - COMMERCIAL and 0 to INACTIVE - COMMERCIAL. jTable2MouseClicked and
       // jButton14ActionPerformed test the same two values on the same list.
       if(status_lst.get(i).toString().equalsIgnoreCase("2"))   
       {
         stat="ACTIVE - COMMERCIAL";
       }
       if(status_lst.get(i).toString().equalsIgnoreCase("0"))   
       {
         stat="INACTIVE - COMMERCIAL";
       }
     model1.addRow(new Object[]{i+1,trid_lst.get(i).toString(),dsc_lst.get(i).toString(),path_lst.get(i).toString(),stat});
      }
     }
     catch (JSONException e) 
     {
        e.printStackTrace();
     }
     }
     
 }

    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Adds a trendy in four steps: require a description, let the user pick a file, upload it
     * through objj, then register it with key 8. The description is sent as segment and the
     * uploaded file's server path as segid.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
          String segment="";
     String date="";
     String calls="";
     segment=jTextField3.getText().toString().trim();
     // The description is trimmed first, so text made only of spaces counts as empty.
     if(segment.isEmpty())
     {
     JOptionPane.showMessageDialog(null,"Please Enter Description");
       return;
     }
     JOptionPane.showMessageDialog(null,"Please Select Trending Music Manually");
     JFileChooser fc1 = new JFileChooser();
      String server_path1="";
      File file1=null;
      // showOpenDialog blocks until the chooser closes. Cancel or an error returns early, before
      // any upload.
      int returnVal1=fc1.showOpenDialog(this);

      if(returnVal1 != JFileChooser.APPROVE_OPTION) 
      {
     return;     
      }
file1=fc1.getSelectedFile();
// uploadFile gets the absolute local path. Its result is read back from objj's fields, not from a
// return value.
objj.uploadFile(file1.getAbsolutePath());
System.out.println("serverResponseCode=====>"+objj.serverResponseCode);
System.out.println("pilepath=====>"+objj.visitPath);
// Only a response code of exactly 200 counts as success. Any other code stops before the server
// record is created.
if(objj.serverResponseCode!=200)
{
JOptionPane.showMessageDialog(null,"Upload Failed");
return;
}
     String key="8";
      jsonObject =new JSONObject();
  try
    {
        jsonObject.put("key", key);
        jsonObject.put("segment", segment);
        // visitPath from the upload just made is what links the new record to the uploaded file.
        jsonObject.put("segid", objj.visitPath);
 
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,165);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong ");
     return; 
 }
 if(postWrap.error_code==0)
 {
     // jTable2 is not refreshed after adding. LOAD MUSICS shows the new entry.
     JOptionPane.showMessageDialog(null,"New Trending Music Added Sucessfull");
     return;
 }
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Uses the selected row as an index into dsc_lst and status_lst. It relies on those lists
     * matching the rows from the last LOAD MUSICS.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
     jTextField3.setText(dsc_lst.get(jTable2.getSelectedRow()).toString());
     
     // The caption reflects the action jButton14 will send: status 0 offers activation, and 2
     // offers deactivation. Any other value leaves the previous caption.
     if(status_lst.get(jTable2.getSelectedRow()).toString().equalsIgnoreCase("0"))
     {
     jButton14.setText("ACTIVATE COMMERCIAL MUSIC");
     }
  if(status_lst.get(jTable2.getSelectedRow()).toString().equalsIgnoreCase("2"))
     {
     jButton14.setText("DE-ACTIVATE COMMERCIAL MUSIC");
     }   
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Fills jTable3 in one of three modes chosen by the checkboxes. TRANDY USERS lists users
     * holding the music selected in jTable2, ORG USERS lists users of the chosen organization, and
     * neither box ticked looks up one mobile number. The checkbox handlers untick each other, so
     * only one branch does any work.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel)jTable3.getModel();
        // jTable3 is emptied before any check. A rejected selection or a failed request therefore
        // leaves it blank.
        while(model1.getRowCount()>0)
            model1.removeRow(0);
        if(jCheckBox2.isSelected())
        {
     String mobno="";
     String usrid="";
     String usrname="";
     int row=jTable2.getSelectedRow();
     if(row<0)
     {
     JOptionPane.showMessageDialog(null,"Please Select Music From Above Table");
       return;
     }
    jsonObject =new JSONObject();
  try
    {
        jsonObject.put("key", "1");
        // The trend is identified by its path taken from path_lst at the jTable2 row, not by its
        // trend id.
        jsonObject.put("path", path_lst.get(row).toString());
       
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,178);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code==2)
 {
     
    model1 = (DefaultTableModel)jTable3.getModel();
    while(model1.getRowCount()>0)
      model1.removeRow(0);
     JOptionPane.showMessageDialog(null,"NO DATA FOUND");
     return; 
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong ");
     return; 
 }
 if(postWrap.error_code==0)
 {
     try
        {
             jsonObject =new JSONObject(postWrap.rcv_buff);
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
        }

     if(jsonObject!=null)
     {
     try
     {
        
        // The five fields are split into uid_lst, usrname_lst, contactno_lst, sdate_lst and
        // edateepoch_lst. These must all have one entry per user.
        usrid=jsonObject.getString("usrid");
        usrname=jsonObject.getString("usrname");
        String contactno=jsonObject.getString("contactno");
        String sdate=jsonObject.getString("sdate");
        String epoch=jsonObject.getString("epoch");
         
         
        // Only the lists this branch fills are reset, so fields empty in the response leave those
        // lists null.
        contactno_lst=null;
       usrname_lst=null;
      uid_lst=null;
      edateepoch_lst=null;
      sdate_lst=null;
      
      
      if(!usrid.isEmpty())
      uid_lst=Arrays.asList(usrid.split(","));
       if(!usrname.isEmpty())
      usrname_lst=Arrays.asList(usrname.split(","));
       if(!contactno.isEmpty())
      contactno_lst=Arrays.asList(contactno.split(","));
       if(!sdate.isEmpty())
      sdate_lst=Arrays.asList(sdate.split(","));
       if(!epoch.isEmpty())
      edateepoch_lst=Arrays.asList(epoch.split(","));
       
      long epochh=0;
      Date date=null;
      Date date2=null;
      String formatted="";
      // Formats in the JVM's default time zone, so the shown date is the local calendar day of the
      // epoch.
      DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
      for(int i=0;i<uid_lst.size();i++)
      {
      // end date arrives in epoch seconds
      epochh=Long.parseLong(edateepoch_lst.get(i).toString());
      // Converts seconds to the milliseconds java.util.Date expects. For example, 86400 becomes
      // 86400000 ms, which prints as 02/01/1970 in UTC.
      epochh=epochh*1000;
      date = new Date(epochh);
      formatted = format.format(date);
  // SDATE is shown as received, and only EDATE is converted.
  model1.addRow(new Object[]{i+1,uid_lst.get(i).toString(),usrname_lst.get(i).toString(),contactno_lst.get(i).toString(),sdate_lst.get(i).toString(),formatted});
      }
     }
     catch (JSONException e) 
     {
        e.printStackTrace();
     }
     }
     
 }
        }
         if(jCheckBox3.isSelected())
        {
     String org="";
     String usrid="";
     String usrname="";
       // Reads the chosen combo text. The box is only enabled through ORG USERS, but its value is
       // read here regardless.
       org=jComboBox1.getSelectedItem().toString();
         // The placeholder is rejected by comparing its text, so renaming it in initComponents or
         // load_org means changing this string as well.
         if(org.isEmpty() || org.equalsIgnoreCase("SELECT ORGNIZATION"))
         {
             JOptionPane.showMessageDialog(null,"PLEASE SELECT ORGNIZATION");
             return;
         }
     
    jsonObject =new JSONObject();
  try
    {
        jsonObject.put("key", "1");
        // The organization name travels in the path field with key 1. It differs from the trend
        // lookup by the code passed to get_generic_hook.
        jsonObject.put("path", org);
       
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,175);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code==2)
 {
     
    model1 = (DefaultTableModel)jTable3.getModel();
    while(model1.getRowCount()>0)
      model1.removeRow(0);
     JOptionPane.showMessageDialog(null,"NO DATA FOUND");
     return; 
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong ");
     return; 
 }
 if(postWrap.error_code==0)
 {
     try
        {
             jsonObject =new JSONObject(postWrap.rcv_buff);
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
        }

     if(jsonObject!=null)
     {
     try
     {
        
        // Only user id, name and contact are read here. The date lists keep whatever an earlier
        // lookup left in them.
        usrid=jsonObject.getString("usrid");
        usrname=jsonObject.getString("usrname");
        String contactno=jsonObject.getString("contactno");
         
         
        contactno_lst=null;
       usrname_lst=null;
      uid_lst=null;
      
      if(!usrid.isEmpty())
      uid_lst=Arrays.asList(usrid.split(","));
       if(!usrname.isEmpty())
      usrname_lst=Arrays.asList(usrname.split(","));
       if(!contactno.isEmpty())
      contactno_lst=Arrays.asList(contactno.split(","));
       
      // Each row gets four values, so SDATE and EDATE stay empty for organization users.
      for(int i=0;i<uid_lst.size();i++)
      {
  model1.addRow(new Object[]{i+1,uid_lst.get(i).toString(),usrname_lst.get(i).toString(),contactno_lst.get(i).toString()});
      }
     }
     catch (JSONException e) 
     {
        e.printStackTrace();
     }
     }
     
 }
        }
        // Runs when neither box is ticked and looks up users by the typed mobile number.
        if(!jCheckBox2.isSelected() && !jCheckBox3.isSelected())
        {
     String mobno="";
     String usrid="";
     String usrname="";
     // The text is not trimmed, so a field holding only spaces passes this check and is sent as
     // typed.
     mobno=jTextField1.getText().toString();
     if(mobno.isEmpty())
     {
         JOptionPane.showMessageDialog(null,"Please Eneter Mobile Number Of User");
         return;
     }
    jsonObject =new JSONObject();
  try
    {
        // This request carries no key field, only mobno, and goes out with code 93.
        jsonObject.put("mobno", mobno);
       
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,93);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code==2)
 {
     
    model1 = (DefaultTableModel)jTable3.getModel();
    while(model1.getRowCount()>0)
      model1.removeRow(0);
     JOptionPane.showMessageDialog(null,"NO DATA FOUND");
     return; 
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong ");
     return; 
 }
 if(postWrap.error_code==0)
 {
     try
        {
             jsonObject =new JSONObject(postWrap.rcv_buff);
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
        }

     if(jsonObject!=null)
     {
     try
     {
        
        usrid=jsonObject.getString("usrid");
        usrname=jsonObject.getString("usrname");
        
       
      // uid_lst is what SET TRENDY and LOAD TREND ASSIGNED TO USER read by jTable3 row, so each
      // branch has to refill it in row order.
      if(!usrid.isEmpty())
      uid_lst=Arrays.asList(usrid.split(","));
      usrid=uid_lst.get(0).toString();
       if(!usrname.isEmpty())
      usrname_lst=Arrays.asList(usrname.split(","));
       
      for(int i=0;i<uid_lst.size();i++)
      {
          // The typed mobile number fills the contact column of every row, because the response
          // carries no contact field here.
          model1.addRow(new Object[]{i+1,uid_lst.get(i).toString(),usrname_lst.get(i).toString(),mobno});
      }
      usrname=usrname_lst.get(0).toString();
     }
     catch (JSONException e) 
     {
        e.printStackTrace();
     }
     }
     
 }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Assigns the music selected in jTable2 to every user selected in jTable3 until the chosen end
     * date. It sends key 1 with dsc, path, endepoch and a comma-joined usrid, using code 174.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
      String usrid="";
      String date="";
      String trid="";
      String dsc="";
      String path="";
      List l1=new ArrayList();
      Date dat=null;
      long epoch=0;
      
       // Users are checked first, then the music row, then the date. The dialog shown names the
       // first missing choice.
       int rowcnt=jTable3.getSelectedRowCount();
      if(rowcnt<=0)
      {
          JOptionPane.showMessageDialog(null,"Please Select User From Below Table");
          return;
      }
    // getSelectedRows returns view row indexes in ascending order. These index uid_lst directly,
    // so the table must not be sorted or filtered.
    int[] rows = jTable3.getSelectedRows();
    int last= rows.length-1;
    // comma-separated ids of the selected users
    for (int i = 0; (rows != null) && (i < rows.length); i++) 
    {
      l1.add(uid_lst.get(rows[i]));
      // For example, with uid_lst ["11","12","13"] and rows {0, 2}, the loop builds "11," and then
      // "11,13". The last id gets no trailing comma.
      if(i!=last)
      {
          usrid+=uid_lst.get(rows[i]).toString()+",";
      }
      else
      {
          usrid+=uid_lst.get(rows[i]).toString();
      }
    }
    
    // The music row is read after the user ids are built. A missing selection returns before
    // anything is sent.
    int roww=jTable2.getSelectedRow();
    if(roww<0)
    {
    JOptionPane.showMessageDialog(null,"Please Select Trendy From Above Table");
    return;
    }
      trid=trid_lst.get(roww).toString();
      dsc=dsc_lst.get(roww).toString();
      path=path_lst.get(roww).toString();
      // getDate returns null when no date has been picked, which is caught below.
      dat=jDate1.getDate();
      if(dat==null)
      {
          JOptionPane.showMessageDialog(null,"Please Select End Date");
          return;
      }
       // Converts milliseconds to the epoch seconds the loaders multiply back by 1000. For
       // example, 86400000 ms is sent as 86400.
       epoch=dat.getTime()/1000;
     String key="1";
           jsonObject =new JSONObject();
  try
    {
        jsonObject.put("key", key);
        jsonObject.put("dsc", dsc);
        jsonObject.put("path", path);
        // JSONObject stores this as a JSON number, while the other fields are strings.
        jsonObject.put("endepoch",epoch);
        jsonObject.put("usrid", usrid);
 
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,174);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong ");
     return; 
 }
 if(postWrap.error_code==0)
 {
     JOptionPane.showMessageDialog(null,"Trending assigned to user");
     return;
 }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Lists the trends assigned to the user selected in jTable3. It clears jTable1, sends key 3
     * with that user's id, then fills the suffixed lists and the table.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
       DefaultTableModel model1 = (DefaultTableModel)jTable1.getModel();
      while(model1.getRowCount()>0)
      model1.removeRow(0);
      String usrid="";
      int row=jTable3.getSelectedRow();
      if(row<0)
      {
      JOptionPane.showMessageDialog(null,"Select UserId From Below Table");
      return;
      }
      // The id comes from uid_lst at the jTable3 row, so jTable3 must have been filled by LOAD
      // USER in the same order.
      usrid=uid_lst.get(row).toString();
      jsonObject =new JSONObject();
  try
    {
        jsonObject.put("key", "3");
        jsonObject.put("usrid", usrid);
 
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  // Uses the same code as LOAD MUSICS. The key and usrid are what make the server return one
  // user's trends.
  postWrap.get_generic_hook(tlvStr,167);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code==2)
 {
     JOptionPane.showMessageDialog(null,"NO Data Found");
     
         // model1 was emptied at the start, so no rows remain here. This check removes nothing.
         if(model1.getRowCount()>0)
           model1.removeRow(0);
         
     return; 
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong");
     return; 
 }
 if(postWrap.error_code==0)
 {
     try
        {
             jsonObject =new JSONObject(postWrap.rcv_buff);
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
        }

     if(jsonObject!=null)
     {
     try
     {
         String trid=jsonObject.getString("trid");
         String dsc=jsonObject.getString("dsc");
         String path=jsonObject.getString("path");
         String status=jsonObject.getString("status");
         String endepoch=jsonObject.getString("endepoch");
         String uid_fancy=jsonObject.getString("uid_fancy");
         String appr=jsonObject.getString("appr");
         String tag=jsonObject.getString("tag");
         
         // Resetting the suffixed lists leaves the unsuffixed ones behind jTable2 untouched.
         endepoch_lst1=null;
       tag_lst1=null;
      appr_lst1=null;
      uid_fancy_lst1=null;
      status_lst1=null;
      path_lst1=null;
      dsc_lst1=null;
      trid_lst1=null;
      
      // status and endepoch are stored into each other's lists
      if(!trid.isEmpty())
      trid_lst1=Arrays.asList(trid.split(","));
       if(!dsc.isEmpty())
      dsc_lst1=Arrays.asList(dsc.split(","));
       if(!path.isEmpty())
      path_lst1=Arrays.asList(path.split(","));
       if(!status.isEmpty())
      endepoch_lst1=Arrays.asList(status.split(","));
       if(!endepoch.isEmpty())
      status_lst1=Arrays.asList(endepoch.split(","));
       if(!uid_fancy.isEmpty())
      uid_fancy_lst1=Arrays.asList(uid_fancy.split(","));
       if(!appr.isEmpty())
      appr_lst1=Arrays.asList(appr.split(","));
       if(!tag.isEmpty())
      tag_lst1=Arrays.asList(tag.split(","));
      
      String stat="";
      String date="";
      long epoch=0;
      Date dat=null;
      // Uses dd-MM-yyyy with dashes, unlike the dd/MM/yyyy of jTable3, in the default time zone.
      DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
      for(int i=0;i<trid_lst1.size();i++)
      {
       // In this table, STATUS shows approval from appr_lst1: 1 is APPROVED and 0 is UN-APPROVED.
       // Other values keep the previous row's text, as stat lives outside the loop.
       if(appr_lst1.get(i).toString().equalsIgnoreCase("1"))   
       {
         stat="APPROVED";
       }
       if(appr_lst1.get(i).toString().equalsIgnoreCase("0"))   
       {
         stat="UN-APPROVED";
       }
     // endepoch_lst1, filled from the response field named status, is read as epoch seconds. For
     // example, 172800 becomes 172800000 ms and prints as 03-01-1970 in UTC.
     epoch=Long.parseLong(endepoch_lst1.get(i).toString());
     dat=new Date(epoch*1000);
     date=sdf.format(dat);
     model1.addRow(new Object[]{i+1,trid_lst1.get(i).toString(),dsc_lst1.get(i).toString(),path_lst1.get(i).toString(),stat,date});
      }
     }
     catch (JSONException e) 
     {
        e.printStackTrace();
     }
     }
     
 }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Plays the music selected in jTable2 by opening its stored path in the desktop browser.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
        int row=jTable2.getSelectedRow();
      if(row<0)
      {
        JOptionPane.showMessageDialog(null,"Please Select Music From Below Table");
        return;
      }
         String url="";
        // url starts empty and only gets the stored path appended, so that path must already be a
        // complete URI.
        url=url+path_lst.get(row).toString();
        
        try {
            Desktop.getDesktop()
                    .browse(URI.create(url));
        } catch (IOException | IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * Flips the approval of the assigned trend selected in jTable1. It sends key 9 with segment
     * set to the opposite of its appr value and segid set to its trend id.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        String segment="";
     String date="";
     String calls="";
     String segid="";
     String stat="";
      int row=jTable1.getSelectedRow();
     if(row<0)
     {
        JOptionPane.showMessageDialog(null,"Please Select Music From Below Table");
        return;
     }
        // appr 0 sends 1 and appr 1 sends 0. Any other value sends an empty segment.
        if(appr_lst1.get(row).toString().equalsIgnoreCase("0"))
     {
     segment="1";
     }
      if(appr_lst1.get(row).toString().equalsIgnoreCase("1"))
     {
     segment="0";
     }
    jsonObject = new JSONObject();
    try
    {
        jsonObject.put("key", "9");
        jsonObject.put("segment", segment);
        jsonObject.put("segid", trid_lst1.get(row).toString());
 
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,165);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong");
     return; 
 }
 if(postWrap.error_code==0)
 {
     JOptionPane.showMessageDialog(null,"Sucessfully Updated");
     // doClick reruns LOAD TREND ASSIGNED TO USER, which rebuilds jTable1 and the suffixed lists.
     // It reads the jTable3 selection again, so the same user row must still be selected.
     jButton12.doClick();
     return;
 }
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Toggles the active state of the music selected in jTable2 with key 10. Status 0 sends
     * segment 1, and status 2 sends segment 0.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        String segment="";
     String date="";
     String calls="";
     String segid="";
     String stat="";
      int row=jTable2.getSelectedRow();
     if(row<0)
     {
        JOptionPane.showMessageDialog(null,"Please Select Music From Below Table");
        return;
     }
     // Tests the same list and values as jTable2MouseClicked, so the action sent matches the
     // caption shown.
     if(status_lst.get(row).toString().equalsIgnoreCase("0"))
     {
     segment="1";
     }
      if(status_lst.get(row).toString().equalsIgnoreCase("2"))
     {
     segment="0";
     }
    jsonObject = new JSONObject();
    try
    {
        jsonObject.put("key", "10");
        jsonObject.put("segment", segment);
        jsonObject.put("segid", trid_lst.get(row).toString());
 
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,165);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong");
     return; 
 }
 if(postWrap.error_code==0)
 {
     // The message is the same whichever way the state was flipped.
     JOptionPane.showMessageDialog(null,"Music DeActivated Sucessfully");
     // doClick reruns LOAD MUSICS, which rebuilds jTable2 and the unsuffixed lists so they show
     // the new status.
     jButton10.doClick();
     return;
 }
    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Uses the selected row as an index into appr_lst1. 0 offers approval, 1 offers removing it,
     * and any other value leaves the caption unchanged.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
       if(appr_lst1.get(jTable1.getSelectedRow()).toString().equalsIgnoreCase("0"))
     {
     jButton13.setText("APPROVE");
     }
  if(appr_lst1.get(jTable1.getSelectedRow()).toString().equalsIgnoreCase("1"))
     {
     jButton13.setText("UN-APPROVE");
     }   
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Deletes the assigned trend selected in jTable1, using key 7 with its id from trid_lst1 as
     * segid and an empty segment.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        String segment="";
     String date="";
     String calls="";
     String segid="";
     
    int row=jTable1.getSelectedRow();
     if(row<0)
     {
         JOptionPane.showMessageDialog(null,"Please Select Music From Below Table");
         return;
     }
   // The id comes from trid_lst1, so jTable1 must still hold the rows from the last load.
   segid=trid_lst1.get(row).toString();
     jsonObject = new JSONObject();
  try
    {
        jsonObject.put("key", "7");
        jsonObject.put("segment", segment);
        jsonObject.put("segid", segid);
 
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,165);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong");
     return; 
 }
 if(postWrap.error_code==0)
 {
     // jTable1 is not reloaded, so the deleted row stays visible until LOAD TREND ASSIGNED TO USER
     // is pressed again.
     JOptionPane.showMessageDialog(null,"Music Delated Sucessfully");
     return;
 }
    }//GEN-LAST:event_jButton9ActionPerformed

    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
            // Ticking ORG USERS enables the organization box. Unticking it leaves the box enabled.
            if(jCheckBox3.isSelected())
            {
            jComboBox1.setEnabled(true);
            }
            if(jCheckBox2.isSelected())
            {
            // setSelected does not fire an ActionEvent, so jCheckBox2ActionPerformed does not run
            // from this call.
            jCheckBox2.setSelected(false);    
            }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * Needs no action. The chosen item is read when LOAD USER runs.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
            // Ticking TRANDY USERS disables the organization box. Unticking it leaves the box as
            // it was.
            if(jCheckBox2.isSelected())
            {
            jComboBox1.setEnabled(false);
            }
            if(jCheckBox3.isSelected())
            {
            // As in the other checkbox handler, this unticks the other box without firing its
            // action handler, so the two boxes are never both ticked through the UI.
            jCheckBox3.setSelected(false);    
            }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Switches to Nimbus when it is installed. Otherwise the default look and feel stays,
            // and a failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Com_Trendings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Com_Trendings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Com_Trendings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Com_Trendings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread. The constructor's network call
                // to load organizations therefore also runs there.
                new Com_Trendings().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JComboBox<String> jComboBox1;
    private com.toedter.calendar.JDateChooser jDate1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration//GEN-END:variables

    private void load_org() 
    {
        // The combo is rebuilt from scratch with the placeholder re-added first, so it is always
        // item 0 and LOAD USER's placeholder check keeps working.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("SELECT ORGNIZATION");
      jsonObject =new JSONObject();
  try
    {
        // Sends only key 1, with code 177.
        jsonObject.put("key", "1");
 
 String tlvStr=jsonObject.toString();
   System.out.println("tlvStr=========>"+tlvStr);
  postWrap.rcv_buff="";
  postWrap.get_generic_hook(tlvStr,177);    
    System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
    System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
    }
    catch (JSONException e) 
    {
        e.printStackTrace();
    }

 if(postWrap.error_code==101)
 {
     JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
     return;
 }
 // On error code 2, only the placeholder remains in the box.
 if(postWrap.error_code==2)
 {
     JOptionPane.showMessageDialog(null,"NO Data Found");
     return; 
 }
 if(postWrap.error_code!=0)
 {
     JOptionPane.showMessageDialog(null,"Something Went Wrong");
     return; 
 }
 if(postWrap.error_code==0)
 {
     try
        {
             jsonObject =new JSONObject(postWrap.rcv_buff);
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
        }

     if(jsonObject!=null)
     {
     try
     {
         // getString throws JSONException if the org key is missing. The catch prints it, leaving
         // only the placeholder.
         String org=jsonObject.getString("org");
         
         org_lst=null;
       
      
      if(!org.isEmpty())
      org_lst=Arrays.asList(org.split(","));
       
      String stat="";
     
      // Names are appended in response order. For example, org "A,B" gives the items placeholder,
      // A and B, and org_lst index 0 matches combo index 1.
      for(int i=0;i<org_lst.size();i++)
      {
       
      jComboBox1.addItem(org_lst.get(i).toString());
      }
     }
     catch (JSONException e) 
     {
        e.printStackTrace();
     }
     }
     
 }
        
    }
}
