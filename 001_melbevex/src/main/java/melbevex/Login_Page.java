/*
 * Checks the typed mobile number and password through the shared GenericLib in qt, then fetches
 * the user's name through a generic hook. On success it stores mobile number, name and role in
 * qt.glbObj and replaces this window with Home_Page. Other screens reach the same GenericLib
 * through Login_Page.qt, so the login state set here is shared by the whole program.
 */
package melbevex;

import genericlib.GenericLib;

import java.awt.Color;
import java.awt.Font;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import org.json.JSONObject;

/** The program's start: the operator logs in with mobile number and password, then Home_Page opens. */
@SuppressWarnings("serial")
public class Login_Page extends JFrame {

    static {
        // Static initialisers run in text order, so this runs before the System.getProperty calls
        // below and they see the file's values. Placed after those fields, the file would be
        // ignored by them.
        load_settings();
    }

    public static GenericLib qt = new GenericLib();
    /**
     * The same object as qt, not a second GenericLib; error_code and rcv_buff read after the hook
     * call belong to it.
     */
    GenericLib postWrap = Login_Page.qt;

    /**
     * Each setting is read once, when the class loads; a later System.setProperty call does not
     * change these fields.
     */
    public static String Merchantid = System.getProperty("Merchantid", "");
    public static String MerchantKey = System.getProperty("MerchantKey", "");
    public static String subwalletGuid = System.getProperty("subwalletGuid", "");
    public static String ptmurll = System.getProperty("ptmurll", "https://dashboard.paytm.com/bpay/api/v1/disburse/order/wallet/gratification");
    public static String bankurll = System.getProperty("bankurll", "https://dashboard.paytm.com/bpay/api/v1/disburse/order/bank");
    public static String upiurll = System.getProperty("upiurll", "https://dashboard.paytm.com/bpay/api/v1/disburse/order/upi");
    public static String queryurll = System.getProperty("queryurll", "https://dashboard.paytm.com/bpay/api/v1/disburse/order/query");

    // the beacon burnt last on Beacon_TEST, waiting for its update
    public String bcnid = "", Mac = "", upflag = "0";

    /** Loads melbevex.properties from the working directory into the system properties (a -D setting wins). */
    static void load_settings() {
        Properties p = new Properties();
        // The file is looked up relative to the working directory, so starting the program from
        // elsewhere skips it.
        try (FileInputStream in = new FileInputStream("melbevex.properties")) {
            p.load(in);
        } catch (IOException ex) {
            // A missing or unreadable file adds no properties and leaves the built-in defaults in
            // force.
            return;
        }
        for (String k : p.stringPropertyNames()) {
            if (System.getProperty(k) == null) {
                System.setProperty(k, p.getProperty(k));
            }
        }
    }

    public Login_Page() {
        initComponents();
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jTextField1 = new JTextField();
        jPasswordField1 = new JPasswordField();
        jButton1 = new JButton();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("MELBEVEX ADMIN - LOGIN");
        // AbsoluteLayout places each component at the fixed pixel position and size given in its
        // AbsoluteConstraints; -1 keeps the preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(102, 255, 204));
        jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(0, 0, 102), new Color(0, 0, 102), new Color(0, 0, 102), new Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new Font("Times New Roman", 1, 24)); // NOI18N
        jLabel1.setForeground(new Color(204, 0, 0));
        jLabel1.setText("MELBEVEX ADMIN");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, -1, -1));

        jLabel2.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("Mobile No :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 110, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 80, 220, 30));

        jLabel3.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Password :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 110, 30));
        jPanel1.add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 130, 220, 30));

        jButton1.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("LOGIN");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Pressing Enter in either field triggers login.
        getRootPane().setDefaultButton(jButton1);
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 190, 120, 35));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 420, 260));

        pack();
        // After pack, a null argument centres the window on the screen.
        setLocationRelativeTo(null);
    }

    /**
     * Runs the checks in order and stops at the first failure with a message. Empty fields are
     * caught before any server call, an unknown user before the password is fetched, and a wrong
     * password before the name hook.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String mobno = jTextField1.getText().trim();
        // Unlike the mobile number, the password is not trimmed, so leading or trailing spaces
        // count.
        String password = new String(jPasswordField1.getPassword());
        if (mobno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
        if (password.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Password");
            return;
        }
        try {
            // This order is needed: init_login, module and role ids, mobile number, then the user
            // id lookup. GetPassword is reached only for a registered user.
            qt.init_login(qt.log);
            qt.Set_ModuleIDAndRoleID();
            qt.Set_MobileNumber(mobno);
            qt.handleLogin_select_user_id();
            if (qt.glbObj.userid.equals("-1")) {
                JOptionPane.showMessageDialog(null, "User Not Registered");
                return;
            }
            qt.GetPassword();
        } catch (IOException ex) {
            Logger.getLogger(Login_Page.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }
        // The typed text is compared with the password that GetPassword placed in glbObj.
        if (!password.equals(qt.glbObj.password)) {
            JOptionPane.showMessageDialog(null, "Wrong Password");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobno", mobno);
        // The JSON is {"mobno": <number>} sent as hook 93. A nonzero error_code stops before
        // mobileno, username and role are set.
        postWrap.get_generic_hook(jsonObject.toString(), 93);
        if (postWrap.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong ");
            return;
        }
        qt.glbObj.mobileno = mobno;
        // rcv_buff must be a JSON object with a usrname string. If it isn't, org.json throws an
        // unchecked JSONException, and login stops with no dialog.
        qt.glbObj.username = new JSONObject(postWrap.rcv_buff).getString("usrname");
        // The role is taken from qt.log, not from the hook's answer.
        qt.glbObj.role = qt.log.Role_id;
        Home_Page c = new Home_Page();
        c.setVisible(true);
        // The login frame is hidden, not disposed, so it stays alive while Home_Page is in use.
        this.setVisible(false);
    }

    public static void main(String args[]) {
        // Builds the first window on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Login_Page().setVisible(true);
            }
        });
    }

    // Variables declaration
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPasswordField jPasswordField1;
    private JTextField jTextField1;
    // End of variables declaration
}
