// Stand-in for the web pages the app reads, which no machine here reaches: the timeanddate.com
// clock pages for Addis Ababa and Asmara, the exchangerates.org.uk birr pages, the fx-rate.net
// nakfa pages and the api.openweathermap.org current weather. A small local server serves the
// shapes the app parses: the clock from the given clock in the city's time zone, the rates and the
// temperature from its own small data. start() points those host names at it on 127.0.0.1, and
// like a phone refuses cleartext http:// to them.
package pages;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebStandIn implements Closeable {
    private static final String PORT = "web.stand-in.port";
    private static final Set<String> HOSTS = Set.of("www.timeanddate.com", "www.exchangerates.org.uk",
            "fx-rate.net", "api.openweathermap.org");
    private static final Map<String, String> ZONES = Map.of("/worldclock/ethiopia/addis-ababa",
            "Africa/Addis_Ababa", "/worldclock/eritrea/asmara", "Africa/Asmara");
    private static final Pattern BIRR = Pattern.compile("/(\\w+)-to-Ethiopian-Birr-currency-conversion-page\\.html");
    private static final Pattern NAKFA = Pattern.compile("/(\\w+)/ERN/");

    /** Birr for one Dollars, Pounds or Euros. */
    public final Map<String, Double> birr = new HashMap<>(Map.of("Dollars", 56.7834, "Pounds", 71.2551, "Euros", 61.0247));
    /** Nakfa for one USD, GBP or EUR. */
    public final Map<String, Double> nakfa = new HashMap<>(Map.of("USD", 15.0, "GBP", 18.9321, "EUR", 16.2584));
    /** Degrees centigrade in the weather reply, written into it as given. */
    public volatile String temperature = "21.6";

    private final Clock clock;
    private final HttpServer server;

    private WebStandIn(Clock clock) throws IOException {
        this.clock = clock;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server and points the pages' host names at it, for this JVM. */
    public static WebStandIn start(Clock clock) throws IOException {
        WebStandIn web = new WebStandIn(clock);
        route(web.server.getAddress().getPort());
        return web;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher birrPage = BIRR.matcher(path), nakfaPage = NAKFA.matcher(path);
        String page = null;
        if (ZONES.containsKey(path)) {
            String time = LocalTime.now(clock.withZone(ZoneId.of(ZONES.get(path))))
                    .format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            page = "<html><body><span id=\"ct\">" + time + "</span></body></html>";
        } else if (birrPage.matches() && birr.containsKey(birrPage.group(1))) {
            page = "<html><head><title>" + birrPage.group(1) + " to Ethiopian Birr Rate Today = "
                    + birr.get(birrPage.group(1)) + " ETB</title></head></html>";
        } else if (nakfaPage.matches() && nakfa.containsKey(nakfaPage.group(1))) {
            page = "<html><body><p class=\"detail\">Exchange rate: " + nakfa.get(nakfaPage.group(1))
                    + " Eritrean Nakfa</p></body></html>";
        } else if (path.equals("/data/2.5/weather")) {
            page = "{\"main\":{\"temp\":" + temperature + "},\"name\":\"Here\"}";
        }
        byte[] body = (page == null ? "Not found" : page).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static synchronized void route(int port) throws IOException {
        boolean routed = System.getProperty(PORT) != null;
        System.setProperty(PORT, String.valueOf(port));
        if (routed) {
            return;
        }
        URL http = new URL("http://127.0.0.1/");
        URL https = new URL("https://127.0.0.1/");
        URL.setURLStreamHandlerFactory(protocol -> !protocol.startsWith("http") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (HOSTS.contains(url.getHost())) {
                    if (protocol.equals("http")) {
                        throw new IOException("Cleartext HTTP traffic to " + url.getHost() + " not permitted");
                    }
                    return new URL(http, "http://127.0.0.1:" + System.getProperty(PORT) + url.getFile()).openConnection();
                }
                return new URL(protocol.equals("http") ? http : https, url.toString()).openConnection();
            }
        });
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
