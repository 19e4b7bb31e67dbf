/*
 * STAND-IN for the maker's network library trueguidelibrary.TrueGuideLibrary together with the remote
 * server behind it, which can't be had here. It is an in-process server over an embedded H2 database
 * (setting "trueguide.db", a JDBC URL; server paths live under the folder of setting "trueguide.files").
 * wirePush dispatches on the request type:
 *   709 a SELECT, answered as record#1&X^1_1#v&X^2_2#v&record#2&...;  714 any other SQL (X^1_1 = key or count);
 *   1003 an SMS "number#msg#template" kept in the outbox smstbl;  557/558/1002/1008 server files (see below);
 *   any other number: a hook, a JSON request run as the SQL of resources /hooks/<hook>-<key>.sql or /hooks/<hook>.sql.
 */
package trueguidelibrary;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

public class TrueGuideLibrary {

    public static int tgVer;
    public static boolean isjava;
    public String Module_ID = "", Role_id = "", version = "";
    public String delim = "\\.";
    public String rcv_buff = "";
    public int error_code = 0;
    public boolean skip_comp = false;

    private static final Map<String, Connection> connections = new HashMap<>();
    private static final Pattern PARAM = Pattern.compile("'[^']*'|:(\\w+)");
    private static final Pattern EACH = Pattern.compile("-- for each (\\w+) in (\\w+)");
    private String serverFile = "";
    private boolean execNextUpload = false;

    public void println(String s) {
        System.out.println(s);
    }

    /** The stand-in server's database: one connection per URL, filled from the schema the first time. */
    public static synchronized Connection db() throws SQLException {
        String url = System.getProperty("trueguide.db", "jdbc:h2:./.standin/melbevex;AUTO_SERVER=TRUE");
        Connection c = connections.get(url);
        if (c == null || c.isClosed()) {
            c = DriverManager.getConnection(url, "sa", "");
            try (ResultSet rs = c.getMetaData().getTables(null, null, "USRTBL", null)) {
                if (!rs.next()) {
                    c.createStatement().execute("RUNSCRIPT FROM 'classpath:/standin/schema.sql'");
                }
            }
            connections.put(url, c);
        }
        return c;
    }

    static Path serverPath(String path) {
        return Paths.get(System.getProperty("trueguide.files", "./.standin/files"), path);
    }

    public void wirePush(int reqType, int len, String str) throws IOException {
        error_code = 0;
        rcv_buff = "{}";
        try {
            switch (reqType) {
                case 709: select(str); break;
                case 714: nonSelect(str); break;
                case 1003: {
                    String[] p = str.split("#", 3);
                    update("INSERT INTO smstbl(number, msg, template) VALUES (?, ?, ?)", p[0], p[1], p.length > 2 ? p[2] : "");
                    break;
                }
                case 557: serverFile = str; break;
                case 558: {
                    serverFile = str;
                    if (!Files.exists(serverPath(str))) fail();
                    break;
                }
                case 1002: execFile(serverPath(str)); break;
                case 1008: {
                    Files.deleteIfExists(serverPath(ERR_FILE));
                    execNextUpload = true;
                    break;
                }
                default: hook(reqType, new JSONObject(str));
            }
        } catch (Exception e) {
            System.out.println("stand-in server: request " + reqType + " failed: " + e);
            if (reqType == 709 || reqType == 714) fail();
            else error_code = 1;
        }
    }

    /** The answer to a plain request that found no row or failed. */
    private void fail() {
        error_code = 2;
        rcv_buff = "ErrorCode#2";
    }

    private void select(String sql) throws SQLException {
        StringBuilder sb = new StringBuilder();
        try (Statement st = db().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            int n = rs.getMetaData().getColumnCount(), row = 0;
            while (rs.next()) {
                sb.append(row == 0 ? "" : "&").append("record#").append(++row);
                for (int c = 1; c <= n; c++) {
                    String v = rs.getString(c);
                    sb.append("&X^").append(c).append('_').append(c).append('#').append(v == null || v.isEmpty() ? "NA" : v);
                }
            }
        }
        if (sb.length() == 0) fail();
        else rcv_buff = sb.toString();
    }

    private void nonSelect(String sql) throws SQLException {
        try (Statement st = db().createStatement()) {
            int count = st.executeUpdate(sql, Statement.RETURN_GENERATED_KEYS);
            String v = count + "";
            try (ResultSet keys = st.getGeneratedKeys()) {
                if (sql.trim().toUpperCase().startsWith("INSERT") && keys.next()) v = keys.getString(1);
            }
            rcv_buff = "record#1&X^1_1#" + v;
        }
    }

    private static int update(String sql, String... values) throws SQLException {
        try (PreparedStatement ps = db().prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) ps.setString(i + 1, values[i]);
            return ps.executeUpdate();
        }
    }

    public List GetValuesFromTbl(String key) {
        if (rcv_buff == null || error_code != 0) return null;
        List l = new ArrayList();
        for (String part : rcv_buff.split("&")) {
            String[] kv = part.split("#", 2);
            if (kv.length == 2 && kv[0].equals(key)) l.add(kv[1]);
        }
        return l;
    }

    // ---- server files: 557 names the path for the next upload, 558 the file the next download brings back

    static final String ERR_FILE = "/var/trueguide/pic/ins_err.txt";

    public void sendImage(int type, String localPath) throws IOException {
        Path p = serverPath(serverFile);
        try {
            Files.createDirectories(p.getParent());
            Files.copy(Paths.get(localPath), p, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            error_code = 2;
            throw e;
        }
        if (execNextUpload) {
            execNextUpload = false;
            execFile(p);
        }
    }

    public void save_image_replace(int type, String localPath) throws IOException {
        Files.copy(serverPath(serverFile), Paths.get(localPath), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Runs each statement of an uploaded file; every failing one is written to ins_err.txt. */
    private void execFile(Path file) throws IOException {
        StringBuilder err = new StringBuilder();
        for (String sql : Files.readString(file).split(";\\s*(\\n|$)")) {
            if (sql.isBlank()) continue;
            try (Statement st = db().createStatement()) {
                st.execute(sql);
            } catch (SQLException e) {
                err.append(sql.trim()).append(" : ").append(e.getMessage().split("\n")[0]).append('\n');
            }
        }
        Path p = serverPath(ERR_FILE);
        Files.createDirectories(p.getParent());
        Files.writeString(p, err.toString());
    }

    // ---- hooks: ../shared/spec/server.md

    private void hook(int hook, JSONObject req) throws Exception {
        String sql = hookSql(hook + "-" + req.optString("key"));
        if (sql == null) sql = hookSql(hook + "");
        if (sql == null) throw new IllegalArgumentException("unknown hook " + hook);
        Map<String, String> values = new HashMap<>();
        for (String k : req.keySet()) values.put(k, req.get(k).toString());
        LocalDate today = LocalDate.now();
        values.put("today", today.toString());
        values.put("now", System.currentTimeMillis() / 1000 + "");
        values.put("weekfrom", today.minusDays(7).toString());
        values.put("monthfrom", today.minusMonths(1).toString());
        values.put("yearfrom", today.minusYears(1).toString());
        sql = sql.replace("{fltr}", values.getOrDefault("fltr", ""));
        List<String> ids = new ArrayList<>();
        Matcher each = EACH.matcher(sql);
        String eachName = null;
        if (each.find()) {
            eachName = each.group(1);
            for (String id : values.getOrDefault(each.group(2), "").split(",")) ids.add(id.trim());
        } else {
            ids.add(null);
        }
        Connection c = db();
        synchronized (TrueGuideLibrary.class) {
            c.setAutoCommit(false);
            try {
                int count = 0;
                Map<String, List<String>> reply = null;
                for (String id : ids) {
                    if (eachName != null) values.put(eachName, id);
                    for (String stmt : sql.split(";\\s*(\\n|$)")) {
                        if (stmt.replaceAll("--.*", "").isBlank()) continue;
                        reply = null;
                        boolean write = !stmt.replaceAll("--.*", "").trim().toUpperCase().startsWith("SELECT");
                        List<String> names = new ArrayList<>();
                        Matcher m = PARAM.matcher(stmt);
                        StringBuilder jdbc = new StringBuilder();
                        while (m.find()) {
                            if (m.group(1) == null) continue;
                            names.add(m.group(1));
                            m.appendReplacement(jdbc, "?");
                        }
                        m.appendTail(jdbc);
                        try (PreparedStatement ps = c.prepareStatement(jdbc.toString())) {
                            for (int i = 0; i < names.size(); i++) {
                                String v = values.get(names.get(i));
                                if (v != null && write) v = clean(v);
                                ps.setString(i + 1, v);
                            }
                            if (write) {
                                count = ps.executeUpdate();
                            } else {
                                reply = rows(ps.executeQuery());
                                count = reply.values().iterator().next().size();
                            }
                        }
                    }
                }
                c.commit();
                error_code = count == 0 ? 2 : 0;
                rcv_buff = reply == null || count == 0 ? "{}" : new JSONObject(joined(reply)).toString();
            } catch (Exception e) {
                c.rollback();
                throw e;
            } finally {
                c.setAutoCommit(true);
            }
        }
    }

    private static String hookSql(String name) throws IOException {
        try (var in = TrueGuideLibrary.class.getResourceAsStream("/hooks/" + name + ".sql")) {
            return in == null ? null : new String(in.readAllBytes());
        }
    }

    /** A value as the server stores and sends it: blank is "NA", a comma a space. */
    static String clean(String v) {
        return v == null || v.isBlank() ? "NA" : v.replace(',', ' ');
    }

    private static Map<String, List<String>> rows(ResultSet rs) throws SQLException {
        Map<String, List<String>> cols = new LinkedHashMap<>();
        ResultSetMetaData md = rs.getMetaData();
        for (int c = 1; c <= md.getColumnCount(); c++) cols.put(md.getColumnLabel(c), new ArrayList<>());
        while (rs.next()) {
            for (int c = 1; c <= md.getColumnCount(); c++) cols.get(md.getColumnLabel(c)).add(clean(rs.getString(c)));
        }
        rs.close();
        return cols;
    }

    private static Map<String, String> joined(Map<String, List<String>> cols) {
        Map<String, String> m = new LinkedHashMap<>();
        cols.forEach((k, v) -> m.put(k, String.join(",", v)));
        return m;
    }
}
