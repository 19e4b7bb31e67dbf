/*
 * A full-screen Swing dashboard that shows the logged-in user's name and role and loads batch
 * statistics from a server (request command 147) into a two-row stat panel. It also checks once
 * per session, on a background thread, whether a newer version exists. Clicking one of the icon
 * labels opens another frame and hides this one, except the upgrade icon, which launches
 * updater.bat and ends the process. Server access and session data go through the GenericLib
 * instance shared as Login_Page.qt, whose rcv_buff and error_code carry each response back to this
 * class.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;

import urltofile.URLToFile;

@SuppressWarnings("serial")
public class Beacon_Home_Page extends JFrame {
    /**
     * qt and postWrap are two names for the same GenericLib object, so rcv_buff and error_code
     * written by a call through one are visible through the other. These field initializers run
     * before the constructor body, so both references are set before initComponents and load_stats
     * use them.
     */
    GenericLib qt=Login_Page.qt;
    GenericLib postWrap = Login_Page.qt;
    /**
     * jsonObject is reused by load_stats. It first holds the request, then is replaced by the
     * parsed response.
     */
    private org.json.JSONObject jsonObject;
    private String priority="";
    private boolean ret=false;
	
    /** Creates new form Beacon_Home_Page */
    public Beacon_Home_Page()
    {
        // initComponents must come first, because the label updates below and in load_stats write
        // to components it creates; before it runs those fields are null.
        initComponents();
        jLabel11.setText("User Name -  "+qt.glbObj.username);
        jLabel10.setText("Role - "+qt.glbObj.role);
        
        // load_stats runs synchronously on the constructing thread, so the frame waits for the
        // server reply before it is sized and shown. On any error it shows a dialog and returns,
        // leaving the stat labels with their placeholder texts.
        load_stats();
        
  			   System.out.println("qt.glbObj.type========="+qt.glbObj.type);
        		
        		Toolkit toolkit = Toolkit.getDefaultToolkit ();
        		Dimension dim = toolkit.getScreenSize();
        		// pack lays the components out at their preferred sizes; the frame is then
        		// stretched to the full screen size and maximized.
        		pack();
        		setSize(dim.width,dim.height);
        		this.setExtendedState(JFrame.MAXIMIZED_BOTH); 
        		
 // Check for a newer version only once per session, off the UI thread
 if(!qt.glbObj.ver)
 {
  // The flag is set on the constructing thread before the worker starts, so any later
  // Beacon_Home_Page built while qt.glbObj.ver stays true skips the check, and no second worker
  // can be started in between.
  qt.glbObj.ver=true;
  Thread t = null;
 t=new  Thread(new Runnable()
 {
  public void run() 
  {
   // The version check runs on this worker thread so a slow network does not freeze the window. uf
   // is never reassigned, which lets the inner Runnable read version_local and version_remote
   // after check_if_upgradable returns.
   URLToFile uf=new URLToFile();
   boolean check_if_upgradable = uf.check_if_upgradable();
   // the answer is shown on the event dispatch thread
   java.awt.EventQueue.invokeLater(new Runnable() { public void run() {
    // The dialog appears only when an upgrade is reported, but the two version labels below are
    // rewritten in either case, replacing the texts set in initComponents.
    if(check_if_upgradable) {
    	JOptionPane.showMessageDialog(null, "New version : is available, click upgrade button to start your version="+uf.version_local+" Available version="+uf.version_remote);
    }
   jLabel15.setText("Latest Version: "+uf.version_remote);
   jLabel13.setText("Current Version: "+uf.version_local);
   }});
  }});t.start();
     
 }
        
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
   
    private void initComponents() {

        // Every container uses AbsoluteLayout, so each component gets fixed pixel constraints (x,
        // y, width, height), where -1 means the component's preferred size. Moving anything means
        // editing these numbers; nothing reflows when the window is larger than the 1380x820 main
        // panel.
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel11 = new JLabel();
        jLabel10 = new JLabel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jLabel14 = new JLabel();
        jLabel13 = new JLabel();
        jLabel15 = new JLabel();
        jPanel5 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel12 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel1 = new JLabel();
        jLabel9 = new JLabel();
        jLabel6 = new JLabel();
        jPanel6 = new JPanel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jLabel23 = new JLabel();
        jLabel24 = new JLabel();
        jLabel25 = new JLabel();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        jSeparator3 = new JSeparator();
        jLabel26 = new JLabel();

        // Closing this frame ends the whole JVM, including any frames opened from it and left
        // hidden.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBackground(new Color(102, 102, 255));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(0, 0, 102), new Color(0, 0, 102), new Color(0, 0, 102), new Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new Color(102, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new Font("Times New Roman", 1, 24)); // NOI18N
        jLabel2.setForeground(new Color(204, 0, 0));
        jLabel2.setText("QUICK TUNE - DASH BOARD");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jLabel11.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setText("...");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 50, 460, 30));

        jLabel10.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setText("...");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 50, 420, 30));

        // jPanel2 is the header strip across the top, 1380x90, holding the title and the user-name
        // and role labels.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1380, 90));

        jPanel3.setBackground(new Color(102, 255, 204));
        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1320, 60, 60, 710));

        jPanel4.setBackground(new Color(102, 255, 204));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Every icon is loaded from /img on the classpath. If a file is missing, getResource
        // returns null and the ImageIcon constructor fails, so the form cannot be built.
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/img/upgr1.png"))); // NOI18N
        jLabel14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        jPanel4.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, -1, -1));

        jLabel13.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new Color(0, 0, 51));
        jLabel13.setText("CURRENT VERSION:");
        // jLabel13 and jLabel15 start as headings and are overwritten with real version numbers by
        // the background check started in the constructor.
        jPanel4.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 140, -1));

        jLabel15.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new Color(0, 0, 51));
        jLabel15.setText("LATEST VERSION:");
        jPanel4.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 130, -1));

        // jPanel4, the left sidebar, starts at y=60 while the header reaches y=90. jPanel2 was
        // added earlier, gets the lower index, and is painted over the overlapping 30 pixels.
        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 190, 710));

        jPanel5.setBackground(new Color(102, 255, 204));
        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 770, 1380, 50));

        jLabel3.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/img/bcn_invt.png"))); // NOI18N
        jLabel3.setText("INVENTORY");
        jLabel3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        // The navigation labels form a grid: the first row at y=200 holds inventory, assembly,
        // burning/testing and packaging, and the second row at y=340 (with reports at y=460) holds
        // the rest.
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 200, 240, -1));

        jLabel4.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/img/bcn_asmbl.png"))); // NOI18N
        jLabel4.setText("ASSEMBLY");
        jLabel4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 200, 230, -1));

        jLabel5.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel5.setIcon(new ImageIcon(getClass().getResource("/img/bcn_pckgy.png"))); // NOI18N
        jLabel5.setText("PACKAGING");
        jLabel5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 200, 270, 100));

        jLabel12.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/img/bcn_test.png"))); // NOI18N
        // This caption is finished by jLabel1 ("TESTING"), placed just below at 840,270. jLabel1
        // has no mouse listener, so only a click on this label opens the testing frame.
        jLabel12.setText("BURNING & ");
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 200, 220, -1));

        jLabel7.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/img/settings1.png"))); // NOI18N
        jLabel7.setText(" SETTINGS");
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 340, 230, -1));

        jLabel8.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/img/bcn_sekl.png"))); // NOI18N
        jLabel8.setText("SELL");
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 340, 240, 100));

        jLabel1.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel1.setText("TESTING");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 270, -1, -1));

        jLabel9.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/img/serarch_bcn.png"))); // NOI18N
        jLabel9.setText("BEACON SEARCH");
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 340, 270, -1));

        jLabel6.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/img/bcn_reuse.png"))); // NOI18N
        jLabel6.setText("BEACON REUSE");
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 330, 270, -1));

        jPanel6.setBackground(new Color(153, 204, 255));
        jPanel6.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, new Color(0, 0, 51), new Color(0, 0, 51), new Color(0, 0, 51), new Color(0, 0, 51)), BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(0, 0, 51), new Color(0, 0, 51), new Color(0, 0, 51), new Color(0, 0, 51))));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel16.setFont(new Font("Times New Roman", 1, 16)); // NOI18N
        jLabel16.setText("QRQT BATCH STAT");
        // In jPanel6 the row at y=10 holds the QBCN figures and the row at y=40 the QRQT figures.
        // Column 170 to 180 carries the vertical separator that splits the row names from the
        // counts.
        jPanel6.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 40));

        jLabel17.setFont(new Font("Times New Roman", 1, 16)); // NOI18N
        jLabel17.setText("QBCN BATCH STAT");
        jPanel6.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 30));

        jLabel18.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new Color(0, 0, 102));
        jLabel18.setText("BATCHES :");
        jPanel6.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 160, 30));

        jLabel19.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel19.setForeground(new Color(0, 0, 102));
        jLabel19.setText("BATCHES :");
        jPanel6.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 40, 160, 40));

        jLabel20.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new Color(0, 0, 102));
        jLabel20.setText("UNDER PROCESSING :");
        jPanel6.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 10, 180, 30));

        jLabel21.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new Color(0, 0, 102));
        jLabel21.setText("UNDER PROCESSING :");
        jPanel6.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 40, 180, 40));

        jLabel22.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new Color(0, 0, 102));
        // The label numbers do not follow the rows: jLabel22 sits in the lower (QRQT) row and
        // jLabel23 in the upper one, which is why load_stats writes qrsold to jLabel22 and bcnsold
        // to jLabel23.
        jLabel22.setText("SOLD :");
        jPanel6.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 40, 170, 40));

        jLabel23.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new Color(0, 0, 102));
        jLabel23.setText("SOLD :");
        jPanel6.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 10, 170, 30));

        jLabel24.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel24.setForeground(new Color(0, 0, 102));
        jLabel24.setText("BURNT :");
        jPanel6.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 10, 200, 30));

        jLabel25.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new Color(0, 0, 102));
        jLabel25.setText("BURNT :");
        jPanel6.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 40, 200, 40));
        // jSeparator1 is the horizontal rule between the two stat rows, spanning the full
        // 1110-pixel panel width.
        jPanel6.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1110, 20));
        jPanel6.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 10, -1, -1));

        jSeparator3.setOrientation(SwingConstants.VERTICAL);
        jPanel6.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 0, 10, 80));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 100, 1110, 80));

        jLabel26.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel26.setIcon(new ImageIcon(getClass().getResource("/img/reports.png"))); // NOI18N
        jLabel26.setText("REPORTS");
        jLabel26.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel26MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 460, 230, -1));

        // jPanel1 covers the whole content pane. This pack sizes the frame to 1380x820 before the
        // constructor resizes it to the screen.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1380, 820));

        pack();
    }

    /**
     * Each navigation handler follows the same pattern: build the target frame, show it, then hide
     * this one. The dashboard is only hidden, not disposed, so it keeps its components and its
     * EXIT_ON_CLOSE setting.
     */
    private void jLabel3MouseClicked(MouseEvent evt)
    {
         Beacon_Inventrory c = new Beacon_Inventrory();
        c.setVisible(true);
        setVisible(false);

    }

    private void jLabel4MouseClicked(MouseEvent evt){
         Beacon_Assembly c = new Beacon_Assembly();
        c.setVisible(true);
        setVisible(false);
    }

    private void jLabel5MouseClicked(MouseEvent evt) {
        Beacon_Packaging c = new Beacon_Packaging();
        c.setVisible(true);
        setVisible(false);
    }

    private void jLabel14MouseClicked(MouseEvent evt) {
    	// The modal dialog blocks until it is dismissed. Then cmd starts updater.bat, looked up
    	// relative to the process's working directory. The process exits with status 1 whether or
    	// not exec succeeded; an IOException is only logged.
    	JOptionPane.showMessageDialog(null, "This will start upgrade Software , make sure to close dash board once upgrade launches, if doesnt start from here, then please manually start updater.bat");
    	try {
			Runtime.getRuntime().exec("cmd /c start updater.bat");
		} catch (IOException ex) {
            Logger.getLogger(Beacon_Home_Page.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.exit(1);
    }

    private void jLabel12MouseClicked(MouseEvent evt) {
            Beacon_TEST c = new Beacon_TEST();
            c.setVisible(true);
            setVisible(false);
    }

    private void jLabel7MouseClicked(MouseEvent evt) {
		 Bcn_Settings c = new Bcn_Settings();
        c.setVisible(true);
        setVisible(false);

    }

    private void jLabel8MouseClicked(MouseEvent evt) {
         Beacon_Sell c = new Beacon_Sell();
        c.setVisible(true);
        setVisible(false);
    }

    private void jLabel9MouseClicked(MouseEvent evt) {
         Beacon_Support c = new Beacon_Support();
        c.setVisible(true);
        setVisible(false);
    }

    private void jLabel6MouseClicked(MouseEvent evt) {
         Beacon_Reuse c = new Beacon_Reuse();
        c.setVisible(true);
        setVisible(false);
    }

    private void jLabel26MouseClicked(MouseEvent evt) {
    	
   	 BCN_REPORTS c = new BCN_REPORTS();
     c.setVisible(true);
     setVisible(false);
    }

    // Fetches the batch statistics (command 147) and fills the stat labels
    private void load_stats() 
    {
    
        // The request body is {"key":"1"}, sent with command 147 through the shared GenericLib.
        jsonObject = new org.json.JSONObject();
                      
        try {
              jsonObject.put("key", "1");
          
            String tlvStr = jsonObject.toString();

      System.out.println("tlvStr=========>"+tlvStr);
                // rcv_buff is cleared before the call so that, if the call leaves it untouched, an
                // earlier response held by the shared GenericLib cannot be parsed as this one.
                postWrap.rcv_buff = "";
                postWrap.get_generic_hook(tlvStr, 147);
        
        System.out.println("postWrap.error_code================>>>>"+postWrap.error_code);
        System.out.println("RCV BUFF================>>>>"+postWrap.rcv_buff);
        } catch (org.json.JSONException e)
        {
            e.printStackTrace();
        }
        
        // error_code 101 means no connection and 2 means no data; any other nonzero code gets a
        // generic message. Past these three checks error_code can only be 0, so the following if
        // always enters.
        if(postWrap.error_code==101){
                       JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
                       return;
                 }
                 if(postWrap.error_code==2){
                     JOptionPane.showMessageDialog(null,"NO DATA FOUND");
                     return;
                }

            if(postWrap.error_code!=0){
                    JOptionPane.showMessageDialog(null,"Something Went Wrong ");
                    return;
               }
        
        if (postWrap.error_code == 0)
        {
        try
        {
              // A reply that is not valid JSON is reported with the generic message and leaves the
              // labels unchanged.
              jsonObject = new org.json.JSONObject(postWrap.rcv_buff);
            }
            catch (org.json.JSONException e)
            {
              e.printStackTrace();
              JOptionPane.showMessageDialog(null,"Something Went Wrong ");
              return;
            }
                     if(jsonObject!= null)
                     {
        try
        {
            // All eight keys are read before any label changes. If one is missing, getString
            // throws JSONException, the method prints the trace and returns, and none of the
            // labels are updated, not even partly.
            String totalqbcn=jsonObject.getString("totalqbcn"); 
                String totalqrqt=jsonObject.getString("totalqrqt"); 
                String bcnup=jsonObject.getString("bcnup"); 
                String qrup=jsonObject.getString("qrup"); 
                String bcnburnt=jsonObject.getString("bcnburnt"); 
                String qrburnt=jsonObject.getString("qrburnt"); 
                String bcnsold=jsonObject.getString("bcnsold"); 
                String qrsold=jsonObject.getString("qrsold"); 
                // Each list starts as a single empty string, so get(0) below never fails for an
                // empty value. A non-empty value is split on commas and only the first item is
                // shown. For example, "12,5" displays "12", and "" displays "BATCHES : " with
                // nothing after it.
                List totalqbcn_lst=Arrays.asList(""),totalqrqt_lst=Arrays.asList(""),bcnup_lst=Arrays.asList(""),qrup_lst=Arrays.asList(""),bcnburnt_lst=Arrays.asList(""),qrburnt_lst=Arrays.asList(""),bcnsold_lst=Arrays.asList(""),qrsold_lst=Arrays.asList("");

                if(!totalqbcn.isEmpty()){
                    totalqbcn_lst = Arrays.asList(totalqbcn.split(","));
                }
                if(!totalqrqt.isEmpty()){
                    totalqrqt_lst = Arrays.asList(totalqrqt.split(","));
                }
                if(!bcnup.isEmpty()){
                    bcnup_lst = Arrays.asList(bcnup.split(","));
                }
                if(!qrup.isEmpty()){
                    qrup_lst = Arrays.asList(qrup.split(","));
                }
                if(!bcnburnt.isEmpty()){
                    bcnburnt_lst = Arrays.asList(bcnburnt.split(","));
                }
                if(!qrburnt.isEmpty()){
                    qrburnt_lst = Arrays.asList(qrburnt.split(","));
                }	
                if(!bcnsold.isEmpty()){
                    bcnsold_lst = Arrays.asList(bcnsold.split(","));
                }
                if(!qrsold.isEmpty()){
                    qrsold_lst = Arrays.asList(qrsold.split(","));
                }
                
            	  // Values named bcn and totalqbcn go to the upper-row labels (18, 20, 24, 23),
            	  // and values named qr and totalqrqt go to the lower-row labels (19, 21, 25, 22).
            	  jLabel18.setText("BATCHES : "+totalqbcn_lst.get(0).toString());
            	  jLabel19.setText("BATCHES : "+totalqrqt_lst.get(0).toString());
            	  jLabel20.setText("UNDER PROCESSING : "+bcnup_lst.get(0).toString());
            	  jLabel21.setText("UNDER PROCESSING : "+qrup_lst.get(0).toString());
            	  jLabel24.setText("BURNT : "+bcnburnt_lst.get(0).toString());
            	  jLabel25.setText("BURNT : "+qrburnt_lst.get(0).toString());
            	  jLabel23.setText("SOLD : "+bcnsold_lst.get(0).toString());
            	  jLabel22.setText("SOLD : "+qrsold_lst.get(0).toString());
          
        }catch (org.json.JSONException e)
        {
            e.printStackTrace();
            return;
        }
     }}
    }
    
    /**
     * jPanelGradient is a JPanel that fills itself with an orange-red to yellow gradient instead
     * of a flat background.
     */
    class jPanelGradient extends JPanel
    {
        // Paints a diagonal orange gradient background
        @Override
        protected void paintComponent(Graphics g)
        {
         // The gradient line runs from (0,0) to (180,h). GradientPaint's default is acyclic, so
         // pixels past either end take the end colour, and anything right of the line is solid
         // yellow.
         Graphics2D g2d = (Graphics2D)g;
         //    width and height of JPanel
         int w = getWidth();
         int h = getHeight();
        Color color1 = new Color(237,65,0);
        Color color2 = new Color(254,200,0);
         GradientPaint gp = new GradientPaint(0,0, color1,180,h,color2);
         g2d.setPaint(gp);
         g2d.fillRect(0, 0, w, h);
        }
    }
    // Variables declaration
     private JLabel jLabel1;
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
     private JLabel jLabel3;
     private JLabel jLabel4;
     private JLabel jLabel5;
     private JLabel jLabel6;
     private JLabel jLabel7;
     private JLabel jLabel8;
     private JLabel jLabel9;
     private JPanel jPanel1;
     private JPanel jPanel2;
     private JPanel jPanel3;
     private JPanel jPanel4;
     private JPanel jPanel5;
     private JPanel jPanel6;
     private JSeparator jSeparator1;
     private JSeparator jSeparator2;
     private JSeparator jSeparator3;
     // End of variables declaration

    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is used only if it is installed. Otherwise the default look and feel stays,
            // and any failure is logged while startup continues.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex) 
        {
            Logger.getLogger(Beacon_Home_Page.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex) 
        {
            Logger.getLogger(Beacon_Home_Page.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex)
        {
            Logger.getLogger(Beacon_Home_Page.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (UnsupportedLookAndFeelException ex) 
        {
            Logger.getLogger(Beacon_Home_Page.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread. Its constructor reads
                // Login_Page.qt.glbObj, so Login_Page.qt must already hold a GenericLib with
                // glbObj set when this runs.
                new Beacon_Home_Page().setVisible(true);
            }
        });
    }
}
