/*
 * STAND-IN for the maker's sign-in service trueguidelogindesktop.TrueGuideLogin, which can't be had here
 * (sign-in services are not rebuilt). It works over the stand-in server's usrtbl through the
 * TrueGuideLibrary it is given: user id and status by mobile number (status "1" registered, "-1" unknown),
 * password, registration, and OTPs (otptbl) that reach the user as an SMS through the outbox (request 1003).
 */
package trueguidelogindesktop;

import java.io.IOException;
import java.util.List;
import java.util.Random;
import trueguidelibrary.TrueGuideLibrary;

public class TrueGuideLogin {

    public TrueGuideUtil tutil = new TrueGuideUtil();
    public String rcv_passwd = "";
    TrueGuideLibrary lg;
    String module = "", role = "", version = "", enteredOtp = "";

    public TrueGuideLogin(TrueGuideLibrary lg) {
        this.lg = lg;
    }

    public void SetttingModuleAndRole(String module, String role, String version) {
        this.module = module;
        this.role = role;
        this.version = version;
    }

    private String mobile() {
        return "'" + tutil.mobile.replace("'", "''") + "'";
    }

    /** The first column of the first row of a select, or null when it finds no row. */
    private String first(String sql) throws IOException {
        lg.wirePush(709, sql.length(), sql);
        List l = lg.GetValuesFromTbl("X^1_1");
        return l == null || l.isEmpty() ? null : l.get(0).toString();
    }

    private boolean write(String sql) throws IOException {
        lg.wirePush(714, sql.length(), sql);
        return lg.error_code == 0;
    }

    public boolean check_number_already_registered_or_approved() throws IOException {
        String id = first("SELECT usrid FROM usrtbl WHERE contactno = " + mobile());
        tutil.userid = id == null ? "-1" : id;
        tutil.status = id == null ? "-1" : "1";
        return id != null;
    }

    public boolean handleLogin_select_user_id() throws IOException {
        return check_number_already_registered_or_approved();
    }

    public void get_password() throws IOException {
        String p = first("SELECT COALESCE(password, '') FROM usrtbl WHERE contactno = " + mobile());
        rcv_passwd = p == null ? "" : p;
    }

    public void reg_insert_user_details(int type) throws IOException {
        write("INSERT INTO usrtbl(usrname, contactno, password, dt, epoch) VALUES (" + mobile() + ", " + mobile()
                + ", '" + tutil.password.replace("'", "''") + "', CAST(CURRENT_DATE AS VARCHAR), "
                + System.currentTimeMillis() / 1000 + ")");
    }

    public boolean reg_get_usrid(int type) throws IOException {
        return check_number_already_registered_or_approved();
    }

    /** Makes an OTP for the mobile number and sends it as an SMS. */
    public boolean set_otpfun() throws IOException {
        String otp = String.format("%06d", new Random().nextInt(1000000));
        if (!write("MERGE INTO otptbl(contactno, otp) KEY(contactno) VALUES (" + mobile() + ", '" + otp + "')"))
            return false;
        return send_otp(otp);
    }

    private boolean send_otp(String otp) throws IOException {
        String sms = tutil.mobile + "#Your OTP is " + otp + "#OTP";
        lg.wirePush(1003, sms.length(), sms);
        return lg.error_code == 0;
    }

    public void check_otp_generated() throws IOException {
        String otp = first("SELECT otp FROM otptbl WHERE contactno = " + mobile());
        tutil.otp = otp == null ? "None" : otp;
    }

    public boolean resend_otp() throws IOException {
        check_otp_generated();
        return !tutil.otp.equals("None") && send_otp(tutil.otp);
    }

    public void SetUtilityOpt(String otp) {
        enteredOtp = otp == null ? "" : otp.trim();
    }

    public boolean confirm_otp() throws IOException {
        check_otp_generated();
        return !tutil.otp.equals("None") && tutil.otp.equals(enteredOtp);
    }
}
