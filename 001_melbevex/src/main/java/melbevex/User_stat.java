/*
 * Builds a full-screen Swing window that looks up one user's call and advertisement statistics by
 * mobile number and shows them in fixed-position labels. Pressing the button packs the trimmed
 * number into a JSON object under "mobno" and hands its text to the GenericLib instance shared
 * from Login_Page. The handler then checks that instance's error_code, and on success parses its
 * rcv_buff as JSON. It copies counts into labels and adds pairs of point values into call,
 * advertisement and grand totals for all-time, today, this week and this month. The back-arrow
 * icon opens a new Home_Page and hides this window.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JFrame whose whole state lives in its fields; initComponents must run before any handler,
 * because the handlers write straight into the labels it creates.
 */
public class User_stat extends javax.swing.JFrame {
    /**
     * Copied from the static Login_Page.qt when this frame is constructed, so Login_Page.qt must
     * already be set by then; a later reassignment of Login_Page.qt is not seen by this frame.
     */
    GenericLib qt = Login_Page.qt;
    /**
     * Refers to the same GenericLib object as qt, so the error_code and rcv_buff read below are
     * that shared instance's fields and can be overwritten by any other code using Login_Page.qt.
     */
    GenericLib postWrap = Login_Page.qt;
    /**
     * Reused for two roles in one click: first it holds the request built from the mobile number,
     * then it is replaced by the parsed response. If parsing fails, it keeps the request object.
     */
    private  JSONObject jsonObject;
  
    List profid_lst  = null;
    List profnam_lst = null;
    List ordr_lst = null;
    List usrid_lst   = null;
    List usrname_lst = null;
    List  nums_lst       = null;
    List calleid_lst = null;
    List date_lst    = null;
    String priority = "4";
    boolean ret = false;
    private JButton jButton5;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JLabel jLabel4;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel45;
    private JLabel jLabel46;
    private JLabel jLabel47;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel5;
    private JLabel jLabel50;
    private JLabel jLabel54;
    private JLabel jLabel55;
    private JLabel jLabel59;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JSeparator jSeparator1;
    private JSeparator jSeparator10;
    private JSeparator jSeparator11;
    private JSeparator jSeparator12;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JSeparator jSeparator5;
    private JSeparator jSeparator6;
    private JSeparator jSeparator7;
    private JSeparator jSeparator8;
    private JSeparator jSeparator9;
    private JTextField jTextField1;

    /**
     * Builds the components first, then changes the frame's size and close behaviour. Both of
     * those calls would be overwritten if they ran before initComponents, which calls pack and
     * sets EXIT_ON_CLOSE.
     */
    public User_stat() {
      initComponents();
      // Runs after pack() in initComponents, so the packed size is discarded and the frame takes
      // the whole screen size. The absolutely positioned content keeps its fixed pixel coordinates
      // inside it.
      setSize(Toolkit.getDefaultToolkit().getScreenSize());
      // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close button does
      // nothing. The back-arrow label is then the only way this screen leaves by itself.
      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
     
    }
                          
    /**
     * Creates every component and places each one at fixed pixel coordinates with AbsoluteLayout.
     * Labels showing "..." are value slots that jButton5ActionPerformed fills. Any label renamed
     * here must be renamed in that handler too, because it writes to the labels by field name.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jButton5 = new JButton();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        jLabel3 = new JLabel();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        jLabel8 = new JLabel();
        jLabel11 = new JLabel();
        jLabel4 = new JLabel();
        jSeparator3 = new JSeparator();
        jLabel14 = new JLabel();
        jLabel5 = new JLabel();
        jSeparator4 = new JSeparator();
        jSeparator6 = new JSeparator();
        jLabel22 = new JLabel();
        jLabel24 = new JLabel();
        jLabel23 = new JLabel();
        jLabel25 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jSeparator7 = new JSeparator();
        jSeparator5 = new JSeparator();
        jSeparator8 = new JSeparator();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jLabel26 = new JLabel();
        jSeparator9 = new JSeparator();
        jSeparator10 = new JSeparator();
        jLabel29 = new JLabel();
        jLabel30 = new JLabel();
        jLabel31 = new JLabel();
        jSeparator11 = new JSeparator();
        jLabel32 = new JLabel();
        jLabel33 = new JLabel();
        jLabel34 = new JLabel();
        jSeparator12 = new JSeparator();
        jLabel35 = new JLabel();
        jLabel36 = new JLabel();
        jLabel37 = new JLabel();
        jLabel38 = new JLabel();
        jLabel39 = new JLabel();
        jLabel40 = new JLabel();
        jLabel41 = new JLabel();
        jLabel42 = new JLabel();
        jLabel43 = new JLabel();
        jLabel44 = new JLabel();
        jLabel45 = new JLabel();
        jLabel46 = new JLabel();
        jLabel47 = new JLabel();
        jLabel48 = new JLabel();
        jLabel49 = new JLabel();
        jLabel50 = new JLabel();
        jLabel54 = new JLabel();
        jLabel55 = new JLabel();
        jLabel59 = new JLabel();
        jLabel27 = new JLabel();
        jLabel28 = new JLabel();

        // Only takes effect until the constructor's later call to setDefaultCloseOperation
        // overrides it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 255));
        // AbsoluteLayout from the NetBeans extras library places children at the x, y, width and
        // height given in each AbsoluteConstraints, where -1 means the component's preferred size;
        // nothing reflows when the window is resized.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 102));
        jLabel6.setText("User Stat");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 30, -1, 30));

        // The icon path is resolved against the classpath root; if the image is missing,
        // getResource returns null and the ImageIcon constructor fails while the frame is being
        // built.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // A mouse listener on a JLabel turns the arrow icon into a clickable back control; clicks
        // go to jLabel7MouseClicked.
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 1420, 80));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("GET USER STAT");
        // Each button press runs the whole lookup in jButton5ActionPerformed on the Swing event
        // thread.
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 90, -1, 30));

        // The mobile number typed here is the only input the lookup uses; it is read and trimmed
        // when the button is pressed.
        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(0, 0, 51));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 90, 210, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 51));
        // Replaced by the returned user name on a successful lookup; it keeps its previous text
        // when a lookup fails.
        jLabel2.setText("...");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 90, 350, 30));

        jPanel3.setBackground(new java.awt.Color(0, 102, 102));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("...");
        // Slot for the all-time advertisement points total (calleeadvpoints plus calleradvpoints)
        // computed in the handler.
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 220, 140, 30));

        jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel3.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 0, 20, 170));
        // The horizontal separators at y 50, 90 and 130, with the one at y 0, split the top block
        // into 40-pixel rows. Labels at x 20 sit with value slots at x 390, and labels at x 650
        // sit with value slots at x 1030.
        jPanel3.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1220, 10));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("TOTAL POINTS EARNED IN ADVERTIES :");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, -1, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Total Points Earned By Making Call :");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, 40));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("...");
        // Value slot for the calleradvs count, next to the advertisements-viewed-while-making-call
        // caption.
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 50, 150, 40));
        jPanel3.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 1220, 10));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Total Adverties Viewed while Making Call :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, 40));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("...");
        // Value slot for callercallpoints, or "0" when that value is empty or "None".
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 90, 150, 40));
        jPanel3.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 130, 1220, 10));
        jPanel3.add(jSeparator6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1230, 10));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Total Points Earned By Viewing Adv While Making Call :");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 360, 40));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("...");
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 130, 150, 40));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Total Points Earned By Viewing Adv While Receiving Call :");
        jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 130, 380, 40));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("...");
        // Value slot for calleeadvpoints, next to the caption about adverts while receiving a
        // call.
        jPanel3.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 130, 150, 40));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("...");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 90, 150, 40));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Total Points Earned By Receiving Call :");
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 90, -1, 40));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Total Adverties Viewed while Receiving Call :");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 50, -1, 40));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Total Calls Received By User :");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, -1, 40));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("...");
        // Value slot for the calleecalls count, shown as "NA" when empty.
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 0, 150, 50));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("...");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 50, 150, 40));
        jPanel3.add(jSeparator7, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 380, 620, 10));

        jSeparator5.setOrientation(javax.swing.SwingConstants.VERTICAL);
        // This vertical separator and the one at y 0 split the panel into a left half for all-time
        // totals and a right half for the today, weekly and monthly figures.
        jPanel3.add(jSeparator5, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 170, 10, 460));

        jSeparator8.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel3.add(jSeparator8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 10, 170));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Total Calls Made By User :");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 7, -1, 40));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("TODAYS POINTS EARNED IN ADV   :");
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 220, 270, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("...");
        // Value slot for the callercalls count in the top-left row.
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 0, 150, 50));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("...");
        // Slot for the all-time call points total (callercallpoints plus calleecallpoints).
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 180, 140, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 30)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("TOTAL TILL NOW SUMMARY");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 320, 450, 30));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 1, 30)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("...");
        // Slot for the all-time grand total, which is the call total plus the advertisement total.
        jPanel3.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 260, 140, 30));
        jPanel3.add(jSeparator9, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 170, 1220, 10));

        jSeparator10.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel3.add(jSeparator10, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 0, 10, 170));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("TOTAL POINTS EARNED IN CALL :");
        jPanel3.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 270, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("TODAYS TOTAL EARNINGS              :");
        jPanel3.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 250, 270, 30));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("...");
        // Slot for today's grand total, today's call points plus today's advertisement points.
        jPanel3.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 250, 180, 30));
        jPanel3.add(jSeparator11, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 310, 610, 10));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("WEEKLY POINTS EARNED IN CALL :");
        jPanel3.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 290, 270, 30));

        jLabel33.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("WEEKLY POINTS EARNED IN ADV   :");
        jPanel3.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 320, 270, 30));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("WEEKLY TOTAL EARNINGS              :");
        jPanel3.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 350, 270, 30));
        jPanel3.add(jSeparator12, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 280, 620, 10));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("MONTHLY POINTS EARNED IN CALL :");
        jPanel3.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 390, 270, 30));

        jLabel36.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("MONTHLY POINTS EARNED IN ADV   :");
        jPanel3.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 420, 270, 30));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("MONTHLY TOTAL EARNINGS              :");
        jPanel3.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 450, 270, 30));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("TODAYS POINTS EARNED IN CALL :");
        jPanel3.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 190, 270, 30));

        jLabel39.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setText("...");
        // Today's call points sum goes here and today's advertisement sum goes to jLabel40 below;
        // the separate daily inputs are never shown.
        jPanel3.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 190, 180, 30));

        jLabel40.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("...");
        jPanel3.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 220, 180, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("...");
        // This slot and the two above it take the weekly grand, advertisement and call totals.
        // jLabel44 to jLabel46 hold the monthly ones in the same order.
        jPanel3.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 350, 180, 30));

        jLabel42.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setText("...");
        jPanel3.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 320, 180, 30));

        jLabel43.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("...");
        jPanel3.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 290, 180, 30));

        jLabel44.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setText("...");
        jPanel3.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 450, 180, 30));

        jLabel45.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setText("...");
        jPanel3.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 420, 180, 30));

        jLabel46.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel46.setForeground(new java.awt.Color(255, 255, 255));
        jLabel46.setText("...");
        jPanel3.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 390, 180, 30));

        jLabel47.setFont(new java.awt.Font("Times New Roman", 1, 30)); // NOI18N
        jLabel47.setForeground(new java.awt.Color(255, 255, 255));
        jLabel47.setText("TOTAL :");
        jPanel3.add(jLabel47, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 270, 30));

        jLabel48.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel48.setForeground(new java.awt.Color(255, 255, 255));
        jLabel48.setText("...");
        // Slot for callerrdmpoints, the value next to the redeemed-points caption; it shows "NA"
        // rather than "0" when that value is empty or "None".
        jPanel3.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 400, 110, 30));

        jLabel49.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel49.setForeground(new java.awt.Color(255, 255, 255));
        jLabel49.setText("TOTAL REDEEMED POINTS  :");
        jPanel3.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 400, 210, 30));

        jLabel50.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel50.setForeground(new java.awt.Color(255, 255, 255));
        jLabel50.setText("TOTAL REMAINING POINTS :");
        jPanel3.add(jLabel50, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, 210, 30));

        jLabel54.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel54.setForeground(new java.awt.Color(255, 255, 255));
        jLabel54.setText("TOTAL EARNED POINTS       :");
        jPanel3.add(jLabel54, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 370, 210, 30));

        jLabel55.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("...");
        jPanel3.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 430, 110, 30));

        jLabel59.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("...");
        // Slot for callertotpoints, beside the total-earned caption; unlike the redeemed and
        // remaining slots, it falls back to "0".
        jPanel3.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 370, 110, 30));

        // The statistics panel is 1230 by 630 pixels, and every coordinate used inside it above is
        // relative to its top-left corner.
        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 1230, 630));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(0, 0, 51));
        jLabel27.setText("Enter Mob No :");
        jPanel1.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 90, -1, 30));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(0, 0, 51));
        jLabel28.setText("USER NAME :");
        jPanel1.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 90, -1, 30));

        // The outer panel starts at x = -10, so its first 10 pixels fall outside the content
        // pane's left edge.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 0, 1420, 820));

        // pack() sizes the frame from the absolute constraints, but the constructor then replaces
        // that size with the screen size.
        pack();
    }                       

    /**
     * Each click builds a fresh Home_Page rather than reusing an existing one, then only hides
     * this frame, so this frame and its last results stay in memory.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {                                     
        Home_Page c = new Home_Page();
        c.setVisible(true);
        // setVisible(false) hides rather than disposes, so the window and its labels remain and
        // can be shown again by code holding a reference to it.
        setVisible(false);
        
    }                                    

    /**
     * Runs the whole lookup on the event thread. It validates input, sends the request, branches
     * on the shared error code, then parses the response and fills the labels. Results reach the
     * screen only through label text; nothing is stored in fields except the reused jsonObject.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {                                         
       String con = "";
       String userid = "";
       // mcall, rcall, madv and radv hold one pair of parsed values at a time and are reused for
       // each period: all-time, today, week, month. tcall, tadv and tot hold the sums.
       int mcall = 0;
       int rcall = 0;
       int tcall = 0;
       int madv = 0;
       int radv = 0;
       int tadv = 0;
        // trim() strips leading and trailing whitespace, so input made only of spaces counts as
        // empty below; no other format check is made on the number.
        con = jTextField1.getText().toString().trim();
       
       
         // An empty number stops here with a dialog, before any request is built or any shared
         // state is touched.
         if (con.isEmpty()) {
           JOptionPane.showMessageDialog(null, "Please Eneter Contact Number");
           return;
       } 
         
  // A new object is built on each press, so no keys carry over from an earlier request or
  // response.
  jsonObject = new JSONObject();
        try {
            // The request carries just one key, "mobno", whose value is the trimmed text; for
            // example, input " 98765 " is sent as {"mobno":"98765"}.
            jsonObject.put("mobno", con);
             String tlvStr = jsonObject.toString();
              // Prints the request JSON to standard output on every lookup.
              System.out.println("tlvStr=========>"+tlvStr);
             // Clearing the buffer before the call means an earlier response cannot be parsed as
             // this one when the call leaves the buffer untouched.
             postWrap.rcv_buff = "";
            
             // The JSON text and the integer 107 are passed to the shared GenericLib. The code
             // after it reads error_code and rcv_buff right away, so it relies on both being set
             // when this call returns.
             postWrap.get_generic_hook(tlvStr,107);
             System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
             System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
           
         } catch (JSONException e) {
             // If building the request throws, the exception is only printed, and the error_code
             // checks below still run against whatever value the shared object holds.
             e.printStackTrace();
         }
           // error_code is checked in order: 101 shows a no-connection dialog, 2 shows a
           // user-not-found dialog, any other nonzero value shows a generic error, and only 0 goes
           // on to parse. Each failure returns and leaves every label as it was.
           if (postWrap.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        
        }
          else if(postWrap.error_code == 2){
          
          // Code 2 is told apart from the generic failure only because its test comes before the
          // catch-all nonzero branch.
          JOptionPane.showMessageDialog(null, "User Not Found");
            return;
          
          
        } else if (postWrap.error_code != 0) {
            // Catches every nonzero code not matched above, so by the next branch error_code is
            // always 0.
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        } 
          else  if (postWrap.error_code == 0) {
           try {
               // If rcv_buff is not valid JSON, the constructor throws before assigning, and
               // jsonObject still holds the request object; the first getString("usrname") below
               // then throws and the handler returns.
               jsonObject = new JSONObject(postWrap.rcv_buff); 
           } catch (JSONException e) {
               e.printStackTrace();
           }
            // Every key is read before any label changes, so a missing key throws JSONException on
            // its getString and the catch returns with the screen unchanged. For example, if the
            // response lacks "calleradvpointsweekly", even the user name stays as it was.
            if (jsonObject != null) {
                try {
                    String usrname           = jsonObject.getString("usrname");
                    String callercalls      = jsonObject.getString("callercalls");
                    String calleecalls      = jsonObject.getString("calleecalls");
                    String calleradvs      = jsonObject.getString("calleradvs");
                    String calleeadvs      = jsonObject.getString("calleeadvs");
                    String callercallpoints      = jsonObject.getString("callercallpoints");
                    String calleecallpoints      = jsonObject.getString("calleecallpoints");
                    String calleeadvpoints      = jsonObject.getString("calleeadvpoints");
                    String calleradvpoints      = jsonObject.getString("calleradvpoints");
                    String callercallpointstoday      = jsonObject.getString("callercallpointstoday");
                    String calleecallspointstoday      = jsonObject.getString("calleecallspointstoday");
                    String calleeadvpointstoday      = jsonObject.getString("calleeadvpointstoday");
                    String calleradvpointstoday      = jsonObject.getString("calleradvpointstoday");
                    String callercallspointsweekly      = jsonObject.getString("callercallspointsweekly");
                    String calleecallspointsweekly      = jsonObject.getString("calleecallspointsweekly");
                    String calleeadvpointsweekly      = jsonObject.getString("calleeadvpointsweekly");
                    String calleradvpointsweekly      = jsonObject.getString("calleradvpointsweekly");
                    String callercallpointsmonthly      = jsonObject.getString("callercallpointsmonthly");
                    String calleecallspointsmonthly      = jsonObject.getString("calleecallspointsmonthly");
                    String calleeadvpointsmonthly      = jsonObject.getString("calleeadvpointsmonthly");
                    String calleradvpointsmonthly      = jsonObject.getString("calleradvpointsmonthly");
                    // These three values are read and discarded; reading them only makes the three
                    // keys required, because a missing one throws like the others.
                    jsonObject.getString("msdopenpoints");
                    jsonObject.getString("msdopenpointsweek");
                    jsonObject.getString("msdopenpointstillnow");
                    String callertotpoints   = jsonObject.getString("callertotpoints");
                    String callerrdmpoints   = jsonObject.getString("callerrdmpoints");
                    String calleravailpoints = jsonObject.getString("calleravailpoints");
                    // The user name is shown as returned, with no empty check, so an empty string
                    // blanks the label.
                    jLabel2.setText(usrname);
                    // The count fields (calls made, calls received, adverts while calling and
                    // while receiving) fall back to "NA" only when empty. They are not tested for
                    // "None" and are not parsed as numbers.
                    if(callercalls != null && !callercalls.isEmpty()){
                    jLabel19.setText(callercalls);
                    }
                    else{
                        jLabel19.setText("NA");
                    
                    }
                    if(calleecalls != null && !calleecalls.isEmpty()){
                    jLabel17.setText(calleecalls);
                    }
                    else{
                        jLabel17.setText("NA");
                    
                    }
                    if(calleradvs != null && !calleradvs.isEmpty()){
                    jLabel4.setText(calleradvs);
                    }
                    else{
                        jLabel4.setText("NA");
                    
                    }
                    if(calleeadvs != null && !calleeadvs.isEmpty()){
                   jLabel18.setText(calleeadvs);
                    }
                    else{
                        jLabel18.setText("NA");
                    
                    }
                    // Each point field follows one rule: empty or "None" in any letter case
                    // becomes 0, otherwise it is shown as is and parsed with Integer.parseInt. Any
                    // other non-integer text makes parseInt throw NumberFormatException, which the
                    // JSONException catch below does not handle, so labels set before that point
                    // keep their new text.
                    if(callercallpoints != null && !callercallpoints.isEmpty() && !callercallpoints.equalsIgnoreCase("None")){
                    jLabel5.setText(callercallpoints);
                    mcall = Integer.parseInt(callercallpoints);
                    }
                    else{
                        jLabel5.setText("0");
                       mcall = 0;
                    }
                    if(calleecallpoints != null && !calleecallpoints.isEmpty() && !calleecallpoints.equalsIgnoreCase("None")){
                    jLabel12.setText(calleecallpoints);
                    rcall = Integer.parseInt(calleecallpoints);
                    }
                    else{
                        jLabel12.setText("0");
                       rcall = 0;
                    }
                    // Example: callercallpoints "12" and calleecallpoints "None" give mcall 12 and
                    // rcall 0, so tcall is 12 and jLabel20 shows "12".
                    tcall = mcall + rcall;
                     jLabel20.setText(""+tcall);
                     // calleeadvpoints is parsed into madv and fills the receiving-side slot
                     // jLabel25; calleradvpoints below goes into radv and the calling-side slot
                     // jLabel24.
                     if(calleeadvpoints != null && !calleeadvpoints.isEmpty() && !calleeadvpoints.equalsIgnoreCase("None")){
                    jLabel25.setText(calleeadvpoints);
                    madv = Integer.parseInt(calleeadvpoints);
                    }
                    else{
                        jLabel25.setText("0");
                        madv = 0;
                    }
                     if(calleradvpoints != null && !calleradvpoints.isEmpty() && !calleradvpoints.equalsIgnoreCase("None")){
                    jLabel24.setText(calleradvpoints);
                    radv =  Integer.parseInt(calleradvpoints);
                    }
                    else{
                        jLabel24.setText("0");
                        radv = 0;
                    }
                    // Example: madv 5 and radv 3 give tadv 8 in jLabel3, and with tcall 12 the
                    // grand total tot is 20 in jLabel26. The sums are plain int additions, so
                    // totals beyond Integer.MAX_VALUE wrap to negative numbers.
                    tadv = madv + radv;
                     jLabel3.setText(""+tadv);
                     int tot = 0;
                     tot = tcall+tadv;
                     jLabel26.setText(""+tot);
                     
                     // Today's section reuses the same variables and the same empty/"None" rule,
                     // but only the sums are displayed. For example, callercallpointstoday "4" and
                     // calleecallspointstoday "" give tcall 4 in jLabel39.
                     if(callercallpointstoday != null && !callercallpointstoday.isEmpty() && !callercallpointstoday.equalsIgnoreCase("None")){
                    mcall = Integer.parseInt(callercallpointstoday);
                    }
                    else{
                       mcall = 0;
                    }
                    if(calleecallspointstoday != null && !calleecallspointstoday.isEmpty() && !calleecallspointstoday.equalsIgnoreCase("None")){
                    rcall = Integer.parseInt(calleecallspointstoday);
                    }
                    else{
                       rcall = 0;
                    }
                    tcall = mcall + rcall;
                     // Overwriting mcall and rcall here is safe only because the all-time totals
                     // were already written to their labels above.
                     jLabel39.setText(""+tcall);
                     if(calleeadvpointstoday != null && !calleeadvpointstoday.isEmpty() && !calleeadvpointstoday.equalsIgnoreCase("None")){
                    madv = Integer.parseInt(calleeadvpointstoday);
                    }
                    else{
                        madv = 0;
                    }
                     if(calleradvpointstoday != null && !calleradvpointstoday.isEmpty() && !calleradvpointstoday.equalsIgnoreCase("None")){
                    radv =  Integer.parseInt(calleradvpointstoday);
                    }
                    else{
                        radv = 0;
                    }
                    tadv = madv + radv;
                     jLabel40.setText(""+tadv);
                     tot = 0;
                     tot = tcall+tadv;
                     // Today's grand total goes to jLabel31, next to the today's-total-earnings
                     // caption; it is the sum of jLabel39 and jLabel40.
                     jLabel31.setText(""+tot);
                     
                     
                     
                     // The weekly block repeats today's logic with the weekly keys, writing call
                     // points to jLabel43, advertisement points to jLabel42 and their sum to
                     // jLabel41.
                     if(callercallspointsweekly != null && !callercallspointsweekly.isEmpty() && !callercallspointsweekly.equalsIgnoreCase("None")){
                    mcall = Integer.parseInt(callercallspointsweekly);
                    }
                    else{
                       mcall = 0;
                    }
                    if(calleecallspointsweekly != null && !calleecallspointsweekly.isEmpty() && !calleecallspointsweekly.equalsIgnoreCase("None")){
                    rcall = Integer.parseInt(calleecallspointsweekly);
                    }
                    else{
                       rcall = 0;
                    }
                    tcall = mcall + rcall;
                     jLabel43.setText(""+tcall);
                     if(calleeadvpointsweekly != null && !calleeadvpointsweekly.isEmpty() && !calleeadvpointsweekly.equalsIgnoreCase("None")){
                    madv = Integer.parseInt(calleeadvpointsweekly);
                    }
                    else{
                        madv = 0;
                    }
                     if(calleradvpointsweekly != null && !calleradvpointsweekly.isEmpty() && !calleradvpointsweekly.equalsIgnoreCase("None")){
                    radv =  Integer.parseInt(calleradvpointsweekly);
                    }
                    else{
                        radv = 0;
                    }
                    tadv = madv + radv;
                     jLabel42.setText(""+tadv);
                     tot = 0;
                     tot = tcall+tadv;
                     // Example: weekly call points 7 and weekly advertisement points 0 put "7" in
                     // both jLabel43 and jLabel41, and "0" in jLabel42.
                     jLabel41.setText(""+tot);
                     
                     
                     
                     // The monthly block follows the same pattern with the monthly keys, writing
                     // call points to jLabel46, advertisement points to jLabel45 and their sum to
                     // jLabel44.
                     if(callercallpointsmonthly != null && !callercallpointsmonthly.isEmpty() && !callercallpointsmonthly.equalsIgnoreCase("None")){
                    mcall = Integer.parseInt(callercallpointsmonthly);
                    }
                    else{
                       mcall = 0;
                    }
                    if(calleecallspointsmonthly != null && !calleecallspointsmonthly.isEmpty() && !calleecallspointsmonthly.equalsIgnoreCase("None")){
                    rcall = Integer.parseInt(calleecallspointsmonthly);
                    }
                    else{
                       rcall = 0;
                    }
                    tcall = mcall + rcall;
                     jLabel46.setText(""+tcall);
                     if(calleeadvpointsmonthly != null && !calleeadvpointsmonthly.isEmpty() && !calleeadvpointsmonthly.equalsIgnoreCase("None")){
                    madv = Integer.parseInt(calleeadvpointsmonthly);
                    }
                    else{
                        madv = 0;
                    }
                     if(calleradvpointsmonthly != null && !calleradvpointsmonthly.isEmpty() && !calleradvpointsmonthly.equalsIgnoreCase("None")){
                    radv =  Integer.parseInt(calleradvpointsmonthly);
                    }
                    else{
                        radv = 0;
                    }
                    tadv = madv + radv;
                     jLabel45.setText(""+tadv);
                     tot = 0;
                     tot = tcall+tadv;
                     jLabel44.setText(""+tot);
                     
                     
                     
                     // The three balance fields are shown as returned and never parsed, so any
                     // text passes through. Only total earned falls back to "0"; redeemed and
                     // remaining fall back to "NA".
                     if(callertotpoints != null && !callertotpoints.isEmpty() && !callertotpoints.equalsIgnoreCase("None")){
                    jLabel59.setText(callertotpoints);
                    
                    }
                    else{
                        jLabel59.setText("0");
                    }
                    // No consistency check is made between earned, redeemed and remaining; each
                    // label shows its own field as sent.
                    if(callerrdmpoints != null && !callerrdmpoints.isEmpty() && !callerrdmpoints.equalsIgnoreCase("None")){
                    jLabel48.setText(callerrdmpoints);
                    
                    }
                    else{
                        jLabel48.setText("NA");
                    
                    }
                    if(calleravailpoints != null && !calleravailpoints.isEmpty() && !calleravailpoints.equalsIgnoreCase("None")){
                    jLabel55.setText(calleravailpoints);
                    
                    }
                    else{
                       jLabel55.setText("NA");
                    }
                    
                }catch (JSONException e) {
                    // The stack trace is printed and the handler returns. This catch covers both a
                    // missing key and the failed-parse case described above, and in both the
                    // screen keeps its previous values.
                    e.printStackTrace();
                    return;
                }
    
    } 
           } 
          
    }  
     
    /**
     * Starts this screen directly, without any other screen first; the frame still reads
     * Login_Page.qt when it is constructed.
     */
    public static void main(String args[]) {
       
        // invokeLater builds and shows the frame on the Swing event dispatch thread, where Swing
        // components are meant to be created and changed.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new User_stat().setVisible( true) ;
              
            }
        });
    }

       
}
