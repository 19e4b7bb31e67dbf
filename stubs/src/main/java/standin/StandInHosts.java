/*
 * STAND-IN hosts: starts, on 127.0.0.1, one small HTTP server for the outside hosts that can't be had
 * here (the payment gateways under /paytm and /razorpay, the beacon device under /beacon).
 * Port: setting "standin.port" (default 8089); melbevex.properties points the program at it.
 */
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;

public class StandInHosts {

    /** Starts the stand-in hosts on the given port (0: any free port) and returns the running server. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        PaymentGateways.register(server);
        BeaconDevice.register(server);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.getInteger("standin.port", 8089));
        System.out.println("stand-in hosts on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
