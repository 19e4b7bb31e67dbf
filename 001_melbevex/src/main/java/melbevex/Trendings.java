/*
 * Admin screen for trending music entries and their categories, backed by a remote service. Every
 * action builds a small JSON request with a "key" field and sends it through the GenericLib object
 * taken from Login_Page. It then reads error_code and, for the two loads, rcv_buff. The load
 * handlers fill jTable1 with music and jTable2 with categories, splitting comma-joined response
 * strings into parallel list fields. Every other handler reads those lists by the selected row
 * index, so a load must run before a row is picked and acted on. Successful music changes reload
 * the music table by clicking the load button in code.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Desktop;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A full-screen JFrame that ignores its close button. The back arrow and the two commercial labels
 * leave this screen by showing another frame and hiding this one.
 */
public class Trendings extends javax.swing.JFrame {
    /**
     * Both fields take the same GenericLib object from Login_Page, so rcv_buff and error_code are
     * shared with any other code that uses Login_Page.qt. Only postWrap is read in this class.
     */
    GenericLib qt = Login_Page.qt;
    GenericLib postWrap = Login_Page.qt;
    /**
     * Each handler assigns a new request object here before use. The load handlers then replace it
     * with the parsed reply, so nothing carries over from one action to the next.
     */
    private JSONObject jsonObject;
    /**
     * Performs the file upload in the add handler. After uploadFile returns, the code reads the
     * uploader's serverResponseCode and visitPath fields.
     */
    UploadToServer objj=new UploadToServer();

     private List segmentid_lst = null;
    private List segment_lst = null;
    private List uid_lst = null;
    private List usrname_lst = null;
    /**
     * Filled by the category load. catid_lst, cat_lst and cat_stat_lst are parallel: entry i of
     * each describes row i of jTable2. Every category handler looks up the selected row in them.
     */
    private List catid_lst = null;
    private List cat_lst = null;
    private List cat_stat_lst = null;
    /**
     * Category id and name for each music row, filled by the music load. cat_lst1 supplies the CAT
     * column of jTable1.
     */
    private List catid_lst1 = null;
    private List cat_lst1 = null;
    /**
     * Parallel lists from the music load: entry i of each belongs to row i of jTable1. A list
     * stays null when the server sent an empty string for that field.
     */
    private List endepoch_lst = null;
    private List trid_lst = null;
    private List dsc_lst = null;
    private List path_lst = null;
    private List status_lst = null;
    private List uid_fancy_lst = null;
    private List appr_lst = null;
    private List tag_lst = null;





    /**
     * Sets up the components, then sizes the window to the whole screen, replacing the size pack
     * chose. The close operation is set after initComponents, so it overrides the EXIT_ON_CLOSE
     * set there, and the window's close button does nothing.
     */
    public Trendings() {
        initComponents();
         setSize(Toolkit.getDefaultToolkit().getScreenSize());
         this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jButton4 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel6 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jSeparator2 = new javax.swing.JSeparator();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton12 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();

        // This close operation lasts only until the constructor replaces it with
        // DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 255));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton4.setText("UPDATE CATEGORY");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 70, 160, 40));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/poff.png"))); // NOI18N
        jLabel10.setText(" PLAY MUSIC");
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 70, -1, 40));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 20, 420, 40));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel5.setText("Enter Description :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 20, 110, 40));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton3.setText("ADD TRENDY");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 120, 40));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton5.setText("LOAD MUSICS");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 120, 40));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton6.setText("...");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 70, 160, 40));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton7.setText("DELETE MUSIC");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 70, 130, 40));

        jTable1.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        // The music columns match the row array built in the music load: serial number, trid,
        // description, path, status text and category name. The canEdit array makes every cell
        // read-only.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "TRID", "DESCRIPTION", "PATH", "STATUS", "CAT"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A row click copies that row's description into the text field and relabels the toggle
        // button to match the row's status.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 680, 530));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(204, 0, 51));
        jLabel6.setText("TRENDYS");
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 70, 90, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(204, 0, 51));
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/com_trend.png"))); // NOI18N
        jLabel8.setText("COMMERCIAL");
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 0, 230, 90));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton8.setText("...");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 170, 130, 40));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 120, 290, 40));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton9.setText("LOAD CATS");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 170, 110, 40));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton10.setText("ADD CATEGORY");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 120, 150, 40));

        jButton11.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton11.setText("UPDATE CATEGORY");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 170, -1, 40));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 110, 1320, 10));

        jSeparator2.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 110, 10, 620));

        // Only column 2, CATEGORY, accepts edits. No handler reads that cell; the category update
        // sends the jTextField1 text instead.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "CATEGORY ID", "CATEGORY", "STATUS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A row click relabels the enable/disable button to match the category's stored status.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 220, 590, 440));

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton12.setText("DELETE CATEGORY");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 170, -1, 40));

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow copy.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1320, 730));

        // pack sizes the frame from the panel, but the constructor's setSize replaces that size
        // right after.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The back arrow opens a new Settings frame and hides this one rather than disposing it. The
     * hidden frame keeps its loaded lists and table rows.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        Settings c=new  Settings();
        c.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Assigns the selected music to the selected category. It needs a row chosen in both tables,
     * then sends key "6" with the category id as segment and the trid as segid. On success it
     * reloads the music table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String segment="";
        String date="";
        String calls="";
        String segid="";
        String catid="";
        // The selected row index is used directly as a list index. This holds because the music
        // load adds rows in list order and the table has no sorter.
        int row=jTable1.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Music From Below Table");
            return;
        }
        segid=trid_lst.get(row).toString();

        int row1=jTable2.getSelectedRow();
        if(row1<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Category");
            return;
        }
        // catid_lst is filled only by the category load. jTable2 starts empty, so this line is
        // reached only after LOAD CATS has added rows.
        catid=catid_lst.get(row1).toString();
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", "6");
            jsonObject.put("segment",catid);
            jsonObject.put("segid",segid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
            // rcv_buff is emptied before each call, so no reply from an earlier request is left in
            // it.
            postWrap.rcv_buff="";
            postWrap.get_generic_hook(tlvStr,165);
            System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
            System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Error 101 is reported as a lost connection, any other non-zero code gets the generic
        // message, and only 0 counts as success. The order matters because 101 is also non-zero.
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
            JOptionPane.showMessageDialog(null,"Music Updated Sucessfully");
            // doClick runs the music load's listener at once on this thread, so the table is
            // refreshed before this handler returns.
            jButton5.doClick();
            return;
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Adds a trending music entry in steps that stop at the first failure. First it checks the
     * description and a selected category, then uploads a chosen file. Last, it registers the
     * entry with key "4", sending the description, the uploaded path and the category id.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String segment="";
        String date="";
        String calls="";
        String catid="";
        segment=jTextField2.getText().toString().trim();
        if(segment.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Description");
            return;
        }
        int row=jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Category");
            return;
        }
        catid=catid_lst.get(row).toString();

        // The prompt comes before the file chooser. Cancelling the chooser returns without
        // uploading or sending anything.
        JOptionPane.showMessageDialog(null,"Please Select Trending Music Manually");
        JFileChooser fc1 = new JFileChooser();
        String server_path1="";
        File file1=null;
        int returnVal1 = fc1.showOpenDialog(this);
        if (returnVal1 == JFileChooser.APPROVE_OPTION)
        {
            file1 = fc1.getSelectedFile();
            objj.uploadFile(file1.getAbsolutePath());
             System.out.println("serverResponseCode=====>"+objj.serverResponseCode);
             System.out.println("pilepath=====>"+objj.visitPath);
            // Only a 200 response from the upload lets the request go ahead. The empty branch
            // simply falls through to building it.
            if(objj.serverResponseCode==200)
            {

            }
            else
            {
                JOptionPane.showMessageDialog(null,"Upload Failed");
                return;
            }
        }
        else
        {
            return;
        }

        String key="4";
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", key);
            jsonObject.put("segment",segment);
            // segid carries the path the uploader reported in visitPath, not a numeric id.
            jsonObject.put("segid",objj.visitPath);
            jsonObject.put("catid",catid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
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
        // Here any code other than 101 or 0 ends in the generic error message.
        if(postWrap.error_code==0)
        {
            JOptionPane.showMessageDialog(null,"New Trending Music Added Sucessfull");
            jButton5.doClick();
            return;
        }
        else
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong ");
            return;
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Reloads the music table. It clears every row, then sends key "1" with usrid "-1" and 167 as
     * the second argument. It then turns the comma-joined fields of the reply into the parallel
     * lists and adds one table row per trid.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jButton5ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until none remain empties the model. This runs before the request, so any
        // failed load leaves the table empty.
        while (model1.getRowCount() > 0)
        {
            model1.removeRow(0);
        }
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", "1");
            jsonObject.put("usrid","-1");
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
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
        // Code 2 is reported as no data. The rows were already cleared at the top, so the table
        // stays empty either way.
        if(postWrap.error_code==2)
        {
            JOptionPane.showMessageDialog(null,"NO Data Found");
            model1 = (DefaultTableModel) jTable1.getModel();
            if (model1.getRowCount() > 0)
            {
                model1.removeRow(0);
            }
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
                // If parsing fails, the exception is only printed and jsonObject still holds the
                // request built above. That object has none of the fields read next, so the first
                // getString throws and the catch below prints it without adding rows.
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            if (jsonObject != null)
            {
                try
                {
                    // All ten fields must be present. A missing one throws JSONException before
                    // any list is reset, so the lists from the previous load stay in place.
                    String trid=jsonObject.getString("trid");
                    String dsc=jsonObject.getString("dsc");
                    String path=jsonObject.getString("path");
                    String status=jsonObject.getString("status");
                    String endepoch=jsonObject.getString("endepoch");
                    String uid_fancy=jsonObject.getString("uid_fancy");
                    String appr=jsonObject.getString("appr");
                    String tag=jsonObject.getString("tag");
                    String catid=jsonObject.getString("catid");
                    String cat=jsonObject.getString("cat");

                    // Every list is set to null before splitting. This stops values from the
                    // previous load surviving in a field that is now empty.
                    endepoch_lst=null;
                    tag_lst=null;
                    appr_lst=null;
                    uid_fancy_lst=null;
                    status_lst=null;
                    path_lst=null;
                    dsc_lst=null;
                    trid_lst=null;
                    cat_lst1=null;
                    catid_lst1=null;
                    // Splitting on "," turns a trid of "7,9" into ["7","9"], and Arrays.asList
                    // wraps that array as a fixed-size list. An empty string skips the split and
                    // leaves the list null.
                    if(!trid.isEmpty())
                    {
                        trid_lst = Arrays.asList(trid.split(","));
                    }
                    if(!dsc.isEmpty())
                    {
                        dsc_lst = Arrays.asList(dsc.split(","));
                    }
                    if(!path.isEmpty())
                    {
                        path_lst = Arrays.asList(path.split(","));
                    }
                    if(!status.isEmpty())
                    {
                        status_lst = Arrays.asList(status.split(","));
                    }
                    if(!endepoch.isEmpty())
                    {
                        endepoch_lst = Arrays.asList(endepoch.split(","));
                    }
                    if(!uid_fancy.isEmpty())
                    {
                        uid_fancy_lst = Arrays.asList(uid_fancy.split(","));
                    }
                    if(!appr.isEmpty())
                    {
                        appr_lst = Arrays.asList(appr.split(","));
                    }
                    if(!tag.isEmpty())
                    {
                        tag_lst = Arrays.asList(tag.split(","));
                    }
                    if(!catid.isEmpty())
                    {
                        catid_lst1 = Arrays.asList(catid.split(","));
                    }
                    if(!cat.isEmpty())
                    {
                        cat_lst1 = Arrays.asList(cat.split(","));
                    }
                    String stat="";

                    // Each pass also reads index i from status_lst, dsc_lst, path_lst and
                    // cat_lst1. Each of those needs at least as many entries as trid_lst.
                    for(int i=0;i<trid_lst.size();i++)
                    {
                        // Example: trid "7,9", status "1,0", dsc "a,b" and cat "x,y" give rows (1,
                        // 7, a, path, ACTIVE, x) and (2, 9, b, path, IN-ACTIVE, y). The serial
                        // number is i+1.
                        if(status_lst.get(i).toString().equalsIgnoreCase("1"))
                        {
                          stat="ACTIVE";      
                        }
                        if(status_lst.get(i).toString().equalsIgnoreCase("0"))
                        {
                          stat="IN-ACTIVE";      
                        }
                        model1.addRow(new Object[]{i+1,trid_lst.get(i).toString(),dsc_lst.get(i).toString(),path_lst.get(i).toString(),stat,cat_lst1.get(i).toString()});
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Flips the selected music's status. A stored "0" sends segment "1" and a stored "1" sends
     * "0", with key "5" and the trid as segid. On success the reload refreshes status_lst and the
     * STATUS column with the new value.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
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
        // The current status comes from status_lst as it stood at the last load, not from the
        // table text. A value other than 0 or 1 leaves segment as the empty string.
        if(status_lst.get(row).toString().equalsIgnoreCase("0"))
        {
            segment="1";
        }
        if(status_lst.get(row).toString().equalsIgnoreCase("1"))
        {
            segment="0";
        }
        
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", "5");
            jsonObject.put("segment",segment);
            jsonObject.put("segid",trid_lst.get(row).toString());
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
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
            JOptionPane.showMessageDialog(null,"Music DeActivated Sucessfully");
            jButton5.doClick();
            return;
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Copies the clicked row's description into jTextField2. The toggle button becomes ACTIVATE
     * MUSIC for status "0" and DE-ACTIVATE MUSIC for "1", naming the change its next click will
     * request.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTextField2.setText(dsc_lst.get(jTable1.getSelectedRow()).toString());
        if(status_lst.get(jTable1.getSelectedRow()).toString().equalsIgnoreCase("0"))
        {
          jButton6.setText("ACTIVATE MUSIC");
        }if(status_lst.get(jTable1.getSelectedRow()).toString().equalsIgnoreCase("1"))
        {
          jButton6.setText("DE-ACTIVATE MUSIC");
        }
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Opens the selected row's path with the desktop's default browser. URI.create throws
     * IllegalArgumentException for a malformed path and browse throws IOException when it cannot
     * launch a handler; either is only printed to the console.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        int row=jTable1.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Music From Below Table");
            return;
        }
        String url = ""+path_lst.get(row).toString();
        try
        {
            Desktop.getDesktop().browse(URI.create(url));
        }
        catch (IOException | IllegalArgumentException e)
        {
            System.out.println(e.getMessage());
        }
    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * Deletes the selected music by sending key "7" with its trid as segid. segment stays the
     * empty string declared above. On success the music table is reloaded, so the deleted row
     * disappears.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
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
        segid=trid_lst.get(row).toString();
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", "7");
            jsonObject.put("segment",segment);
            jsonObject.put("segid",segid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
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
            JOptionPane.showMessageDialog(null,"Music Delated Sucessfully");
            jButton5.doClick();    
            return;
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Both the TRENDYS and COMMERCIAL labels open a new Com_Trendings frame and hide this one.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        Com_Trendings c=new  Com_Trendings();
        c.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        Com_Trendings c=new  Com_Trendings();
        c.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Enables or disables the selected category. A stored "0" sends segment "1" and reports
     * Enabled; a stored "1" sends "0" and reports Disabled. The request uses key "13" with the
     * category id as segid, and success reloads the category table through jButton9.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        String cat="";
        String catid="";
        String date="";
        String stat="";
        int row=jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Category From Below Table");
            return;
        }
        catid=catid_lst.get(row).toString();
        if(cat_stat_lst.get(row).toString().equalsIgnoreCase("0"))
        {
            cat="1";
            stat="Enabled";
        }
        if(cat_stat_lst.get(row).toString().equalsIgnoreCase("1"))
        {
            cat="0";
            stat="Disabled";
        }
    
        String key="13";
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", key);
            jsonObject.put("segment",cat);
            jsonObject.put("segid",catid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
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
        // Only code 0 shows the result message, which takes its word from stat.
        if(postWrap.error_code==0)
        {
            JOptionPane.showMessageDialog(null,"Category "+stat+" Sucessfull");
            jButton9.doClick();
            return;
        }
        else
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong ");
            return;
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Reloads the category table, sending key "2" with path "-1" and 175 as the second argument.
     * Code 2 empties the table and reports no data; other non-zero codes get the generic message.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0)
        {
            model1.removeRow(0);
        }
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", "2");
            jsonObject.put("path","-1");
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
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
            model1 = (DefaultTableModel) jTable2.getModel();
            while (model1.getRowCount() > 0)
            {
                model1.removeRow(0);
            }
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
                jsonObject = new JSONObject(postWrap.rcv_buff);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            if (jsonObject != null)
            {
                try
                {
                    // The category id, name and status come under the reply keys usrid, usrname
                    // and contactno. All three must be present, or the catch below prints the
                    // exception and no rows are added.
                    String catid=jsonObject.getString("usrid");
                    String cat=jsonObject.getString("usrname");
                    String cat_stat=jsonObject.getString("contactno");                   
                    
                    // The lists are set to null first, so a field that is now empty does not keep
                    // entries from the previous load.
                    cat_stat_lst=null;
                    cat_lst=null;
                    catid_lst=null;
                    
                    if(!catid.isEmpty())
                    {
                        catid_lst = Arrays.asList(catid.split(","));
                    }
                    if(!cat.isEmpty())
                    {
                        cat_lst = Arrays.asList(cat.split(","));
                    }
                    if(!cat_stat.isEmpty())
                    {
                        cat_stat_lst = Arrays.asList(cat_stat.split(","));
                    }
                    
                    
                    String stat="";

                    // Example: usrid "3,4", usrname "Pop,Rock" and contactno "1,0" give rows (1,
                    // 3, Pop, Enabled) and (2, 4, Rock, Disabled). Each row index lines up with
                    // the same index in all three lists.
                    for(int i=0;i<catid_lst.size();i++)
                    {
                        if(cat_stat_lst.get(i).toString().equalsIgnoreCase("0"))
                        {
                          stat="Disabled";
                        }
                        if(cat_stat_lst.get(i).toString().equalsIgnoreCase("1"))
                        {
                          stat="Enabled";
                        }
                        model1.addRow(new Object[]{i+1,catid_lst.get(i).toString(),cat_lst.get(i).toString(),stat});
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Adds a category named by jTextField1, sending key "11" with segid "-1". A blank or
     * whitespace-only name is refused before any request. The category table is not reloaded here,
     * so the new row appears after the next LOAD CATS.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        String cat="";
        String date="";
        String calls="";
        cat=jTextField1.getText().toString().trim();
        if(cat.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter CATEGORY");
            return;
        }
        String key="11";
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", key);
            jsonObject.put("segment",cat);
            jsonObject.put("segid","-1");
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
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
        // Any code other than 101 or 0 gives the generic message; only 0 reports the category as
        // added.
        if(postWrap.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong ");
            return;
        }
        if(postWrap.error_code==0)
        {
            JOptionPane.showMessageDialog(null,"New Category Added Sucessfull");
            return;
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Renames the selected category to the trimmed jTextField1 text, sending key "12" with its id
     * as segid. The row check runs before the text check. jTable2 and cat_lst keep the old name
     * until the next category load.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        String cat="";
        String catid="";
        String date="";
        String calls="";
        int row=jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Category From Below Table");
            return;
        }
        catid=catid_lst.get(row).toString();
        cat=jTextField1.getText().toString().trim();
        if(cat.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter CATEGORY");
            return;
        }
        String key="12";
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", key);
            jsonObject.put("segment",cat);
            jsonObject.put("segid",catid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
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
            JOptionPane.showMessageDialog(null,"Category Updated Sucessfull");
            return;
        }
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Deletes the selected category, sending key "14" with segment "-1" and the id as segid. The
     * table and catid_lst still hold the deleted row until the next load, so selecting it again
     * still yields its old id.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        String cat="";
        String catid="";
        String date="";
        String calls="";
        int row=jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Category From Below Table");
            return;
        }
        catid=catid_lst.get(row).toString();
        
        String key="14";
        jsonObject = new JSONObject();
        try
        {
            jsonObject.put("key", key);
            jsonObject.put("segment","-1");
            jsonObject.put("segid",catid);
            String tlvStr = jsonObject.toString();
            System.out.println("tlvStr=========>" + tlvStr);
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
            JOptionPane.showMessageDialog(null,"Category Deleted Sucessfull");
            return;
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Relabels jButton8 to ENABLE for a stored status of "0" or DISABLE for "1". The label then
     * names the change the next click will send.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        if(cat_stat_lst.get(jTable2.getSelectedRow()).toString().equalsIgnoreCase("0"))
        {
          jButton8.setText("ENABLE");
        }if(cat_stat_lst.get(jTable2.getSelectedRow()).toString().equalsIgnoreCase("1"))
        {
          jButton8.setText("DISABLE");
        }
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to the Nimbus look and feel when it is installed. Any failure is logged,
            // and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Trendings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Trendings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Trendings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Trendings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built and shown on the event dispatch thread, as Swing components
                // require.
                new Trendings().setVisible(true);
            }
        });
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Music rows, where row i matches entry i of trid_lst and the other music lists.
     */
    private javax.swing.JTable jTable1;
    /**
     * Category rows, where row i matches entry i of catid_lst, cat_lst and cat_stat_lst.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
