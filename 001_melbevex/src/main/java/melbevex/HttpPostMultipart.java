/*
 * Writes a multipart/form-data body straight onto an HttpURLConnection's output stream. The
 * constructor opens the connection and sets headers, addFilePart writes one file part per call,
 * and finish writes the closing boundary and reads the reply. Calls must come in that order, with
 * finish last and only once, because finish closes the stream.
 */
package melbevex;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

/** A multipart/form-data POST over HttpURLConnection. */
public class HttpPostMultipart {
    /**
     * Random for each instance, which makes it unlikely to occur inside file bytes. Each part
     * starts with "--" plus it, and finish ends the body with "--" plus it plus "--".
     */
    private final String boundary = "----" + UUID.randomUUID();
    private final String charset;
    private final HttpURLConnection conn;
    private final OutputStream out;

    public HttpPostMultipart(String url, String charset, Map<String, String> headers) throws IOException {
        this.charset = charset;
        conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // setRequestProperty replaces an earlier value, so a Content-Type entry in headers would
        // overwrite the boundary header set just above.
        for (Map.Entry<String, String> h : headers.entrySet()) {
            conn.setRequestProperty(h.getKey(), h.getValue());
        }
        // Asking for the output stream starts the request, so every header has to be set before
        // this line.
        out = conn.getOutputStream();
    }

    public void addFilePart(String fieldName, File file) throws IOException {
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fieldName + "\"; filename=\""
                + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(charset));
        // The whole file is read into memory before it is written.
        out.write(Files.readAllBytes(file.toPath()));
        out.write("\r\n".getBytes(charset));
    }

    /** Ends the request and returns the server's answer; an answer other than 200 is an IOException. */
    public String finish() throws IOException {
        // Without this closing boundary the server can't tell where the last part ends.
        out.write(("--" + boundary + "--\r\n").getBytes(charset));
        out.close();
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            throw new IOException("Server returned status " + conn.getResponseCode());
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset))) {
            String line;
            while ((line = r.readLine()) != null) {
                // Lines are rejoined with '\n', so a CRLF reply comes back with LF endings, and
                // any non-empty result ends with a newline.
                sb.append(line).append('\n');
            }
        }
        conn.disconnect();
        return sb.toString();
    }
}
