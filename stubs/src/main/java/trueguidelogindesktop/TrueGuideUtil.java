/*
 * STAND-IN for the type of TrueGuideLogin's "tutil" in the maker's sign-in library: the values of the
 * user being signed in, as GenericLib sets and reads them.
 */
package trueguidelogindesktop;

public class TrueGuideUtil {

    String mobile = "", password = "", userid = "-1", status = "-1", otp = "None";

    public void SetMobileNumber(String mbl) { mobile = mbl == null ? "" : mbl.trim(); }
    public void SetPassword(String pass) { password = pass; }
    public String GetMobileNumber() { return mobile; }
    public String GetPassword() { return password; }
    public String GetUserID() { return userid; }
    public String GetStatus() { return status; }
    public String GetOTP() { return otp; }
}
