/*
 * STAND-IN for the payment gateways that can't be had here: Paytm payouts (disburse to a Paytm wallet, a
 * bank account or a UPI address, and the order-status query) under /paytm/..., and RazorpayX (payouts and
 * the transactions list) under /razorpay/... . No money moves; each answers one line of JSON with string
 * values, as Redeem_Request and Razor_Request read it.
 * Paytm: the body's x-checksum must verify (PaytmChecksum) with the merchant key of setting "MerchantKey"
 * (default below, the key melbevex.properties gives the program), else the call is refused (FAILURE,
 * DE_010); a payout is then accepted (DE_101), not yet paid,
 * and the query for an accepted order answers DE_001 (paid). A path ending in "query" is the query; any
 * other path under /paytm is a payout.
 * RazorpayX: Basic auth must carry the key and secret that the stand-in server's hook 38 serves (asked
 * through TrueGuideLibrary, so from the database of setting "trueguide.db"; 401 otherwise). POST /razorpay/v1/payouts answers a payout in status "processing"; GET
 * /razorpay/v1/transactions?from=&to=&count= lists, newest first, the transactions of the payouts created
 * in that window, their payouts processed. Orders and payouts are kept in memory, per started server.
 */
package standin;

import com.paytm.pg.merchant.PaytmChecksum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONArray;
import org.json.JSONObject;
import trueguidelibrary.TrueGuideLibrary;

public class PaymentGateways {

    /** The merchant key the Paytm stand-in checks when setting "MerchantKey" is not given. */
    public static final String STANDIN_MERCHANT_KEY = "standinMerchKey1";

    /** Paytm orders accepted by this server. */
    private final Set<String> paytmOrders = ConcurrentHashMap.newKeySet();
    /** RazorpayX payouts made on this server, oldest first: id -> created_at (epoch seconds). */
    private final Map<String, Long> payouts = Collections.synchronizedMap(new LinkedHashMap<>());
    private final AtomicLong next = new AtomicLong(System.currentTimeMillis() % 1000000);

    static void register(HttpServer server) {
        PaymentGateways gateways = new PaymentGateways();
        server.createContext("/paytm/", gateways::paytm);
        server.createContext("/razorpay/", gateways::razorpay);
    }

    private void paytm(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String checksum = ex.getRequestHeaders().getFirst("x-checksum");
        boolean valid;
        try {
            valid = checksum != null && PaytmChecksum.verifySignature(body,
                    System.getProperty("MerchantKey", STANDIN_MERCHANT_KEY), checksum);
        } catch (Exception e) {
            valid = false;
        }
        JSONObject reply;
        String orderId = "";
        try {
            if (valid) orderId = new JSONObject(body).optString("orderId");
        } catch (RuntimeException e) {
            // not JSON: no order
        }
        if (!valid) {
            reply = paytmReply("FAILURE", "DE_010", "Checksum verification failed");
        } else if (ex.getRequestURI().getPath().endsWith("query")) {
            reply = paytmOrders.contains(orderId) ? paytmReply("SUCCESS", "DE_001", "Successful disbursal done")
                    : paytmReply("FAILURE", "DE_404", "Order not found");
        } else if (orderId.isEmpty()) {
            reply = paytmReply("FAILURE", "DE_400", "Invalid request");
        } else {
            paytmOrders.add(orderId);
            reply = paytmReply("ACCEPTED", "DE_101", "Request accepted successfully");
        }
        send(ex, 200, reply.toString());
    }

    private static JSONObject paytmReply(String status, String code, String message) {
        return new JSONObject().put("status", status).put("statusCode", code).put("statusMessage", message);
    }

    private void razorpay(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!authorised(ex.getRequestHeaders().getFirst("Authorization"))) {
            send(ex, 401, "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"The api key provided is invalid\"}}");
        } else if (path.equals("/razorpay/v1/payouts") && ex.getRequestMethod().equals("POST")) {
            JSONObject req;
            try {
                req = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                req.getLong("amount");
            } catch (RuntimeException e) {
                send(ex, 400, "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"The request body is invalid\"}}");
                return;
            }
            String id = "pout_standin" + next.incrementAndGet();
            long created = System.currentTimeMillis() / 1000;
            payouts.put(id, created);
            send(ex, 200, new JSONObject().put("id", id).put("entity", "payout")
                    .put("amount", String.valueOf(req.getLong("amount"))).put("currency", "INR")
                    .put("mode", req.optString("mode")).put("reference_id", req.optString("reference_id"))
                    .put("status", "processing").put("failure_reason", "")
                    .put("created_at", String.valueOf(created)).toString());
        } else if (path.equals("/razorpay/v1/transactions")) {
            Map<String, String> q = new HashMap<>();
            String query = ex.getRequestURI().getQuery();
            for (String p : (query == null ? "" : query).split("&")) {
                String[] kv = p.split("=", 2);
                if (kv.length == 2) q.put(kv[0], kv[1]);
            }
            long from = Long.parseLong(q.getOrDefault("from", "0"));
            long to = Long.parseLong(q.getOrDefault("to", String.valueOf(Long.MAX_VALUE)));
            int count = Integer.parseInt(q.getOrDefault("count", "10"));
            List<String> ids;
            synchronized (payouts) {
                ids = new ArrayList<>(payouts.keySet());
            }
            Collections.reverse(ids); // newest first
            JSONArray items = new JSONArray();
            for (String id : ids) {
                long created = payouts.get(id);
                if (created >= from && created <= to && items.length() < count) {
                    items.put(new JSONObject().put("id", "txn_" + id.substring(5)).put("entity", "transaction")
                            .put("source", new JSONObject().put("id", id).put("entity", "payout").put("status", "processed")));
                }
            }
            send(ex, 200, new JSONObject().put("entity", "collection").put("count", String.valueOf(items.length()))
                    .put("items", items).toString());
        } else {
            send(ex, 404, "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"The requested URL was not found on the server.\"}}");
        }
    }

    /** Basic auth against the key and secret of hook 38, asked of the stand-in server as the screen asks it. */
    private static boolean authorised(String header) {
        if (header == null || !header.startsWith("Basic ")) return false;
        try {
            TrueGuideLibrary server = new TrueGuideLibrary();
            String req = "{\"stat\":\"1\"}";
            server.wirePush(38, req.length(), req);
            if (server.error_code != 0) return false;
            JSONObject keys = new JSONObject(server.rcv_buff);
            String[] key = keys.getString("key").split(","), pass = keys.getString("pass").split(",");
            String given = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            for (int i = 0; i < key.length && i < pass.length; i++) {
                if (given.equals(key[i] + ":" + pass[i])) return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = (body + "\n").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
