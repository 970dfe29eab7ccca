// Stands in for the servers the game calls by name, on 127.0.0.1: the redeem server and the stats
// server (http, port 80) and the credits host (https, port 443). Data files are in servers/ on the
// class path; stats records are printed and appended to build.dir/stats.log.
package stubs.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServers {
    private static boolean started;
    private static final Set<String> usedCodes = new HashSet<>();

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/avail_code.php", StubServers::redeem);
        http.createContext("/webservices/lifesimulatorstats.php", StubServers::stats);
        http.start();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = read("server.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        // Under Robolectric Conscrypt may come first among the providers, and beside it the JDK's
        // TLS cannot set up its tables: take the first provider's TLS, and make one engine now so
        // that the JDK's tables are set up before Conscrypt comes in.
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        ssl.createSSLEngine();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/Life-Simulator/credits.xml", exchange -> reply(exchange, text("credits.xml")));
        https.start();
        started = true;
    }

    /** "true <amount>" for a listed code not used yet, which is then used; "false" otherwise. */
    private static void redeem(HttpExchange exchange) throws IOException {
        String code = form(exchange.getRequestURI().getRawQuery()).get("code");
        String amount = null;
        for (String line : text("redeem-codes.txt").split("\n")) {
            String[] entry = line.trim().split(" +");
            if (entry[0].equals(code)) {
                amount = entry[1];
            }
        }
        reply(exchange, amount != null && usedCodes.add(code) ? "true <" + amount + ">" : "false");
    }

    private static void stats(HttpExchange exchange) throws IOException {
        Map<String, String> post = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String record = "UserName=" + post.get("UserName") + " Score=" + post.get("Score")
                + " Feedback=" + post.get("Feedback") + " Rating=" + post.get("Rating");
        System.out.println("stats: " + record);
        try (Writer log = new FileWriter(System.getProperty("build.dir", "target") + "/stats.log", true)) {
            log.write(record + "\n");
        }
        reply(exchange, "ok");
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] keyValue = pair.split("=", 2);
                values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static InputStream read(String name) {
        return StubServers.class.getResourceAsStream("/servers/" + name);
    }

    private static String text(String name) throws IOException {
        try (InputStream in = read(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
