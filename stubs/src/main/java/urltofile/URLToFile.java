/*
 * STAND-IN for the maker's update checker urltofile.URLToFile and its update server, which can't be had
 * here: version_local is this program's version, version_remote the setting "melbevex.version.remote"
 * (the version the update server would offer; default: the local one).
 */
package urltofile;

public class URLToFile {

    public static final String VERSION = "1.0.0.0";
    public String version_local = VERSION;
    public String version_remote = System.getProperty("melbevex.version.remote", VERSION);

    /** True when the remote version is newer than the local one, compared part by part. */
    public boolean check_if_upgradable() {
        String[] l = version_local.split("\\."), r = version_remote.split("\\.");
        for (int i = 0; i < Math.max(l.length, r.length); i++) {
            int a = i < l.length ? Integer.parseInt(l[i].trim()) : 0, b = i < r.length ? Integer.parseInt(r[i].trim()) : 0;
            if (a != b) return b > a;
        }
        return false;
    }
}
