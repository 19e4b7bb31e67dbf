/*
 * STAND-IN for the Quick Tune beacon device (its own web server at http://192.168.4.1), which can't be
 * had here: GET /beacon/formatfs formats its file system, POST /beacon/updatefs (multipart) stores the
 * files it receives (settings.json, schedule.json, fixed.json, sysconfig.json) in FILES, by the file's
 * name after its last '/' or '\'. Both answer 200 with a non-empty body.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BeaconDevice {

    /** The files the device holds: name -> content. */
    public static final Map<String, String> FILES = new ConcurrentHashMap<>();

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void register(HttpServer server) {
        server.createContext("/beacon/formatfs", ex -> {
            FILES.clear();
            reply(ex, "FORMAT OK");
        });
        server.createContext("/beacon/updatefs", ex -> {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(ex.getRequestMethod()) || type == null || !type.contains("boundary=")) {
                ex.sendResponseHeaders(400, -1);
                ex.close();
                return;
            }
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
            for (String part : body.split(Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                Matcher m = FILENAME.matcher(part.substring(0, end));
                if (!m.find()) continue;
                String name = m.group(1).substring(Math.max(m.group(1).lastIndexOf('/'), m.group(1).lastIndexOf('\\')) + 1);
                String content = part.substring(end + 4);
                FILES.put(name, content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content);
            }
            reply(ex, "UPDATE OK");
        });
    }

    private static void reply(HttpExchange ex, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
