/*
 * Stand-in for the school's web service (an ASP.NET .asmx service), which can't be had here.
 * It answers only what the app calls: GET classes.asmx/GetStudentAllNotifications?session=S&id=I,
 * with the notifications that the data file holds for that session and student id, as a JSON
 * array wrapped in the service's XML string element. Unknown session or id: an empty array.
 *
 * Start it from the project root: java stubs/SchoolWebService.java [port] [data file]
 * (defaults: 8089, stubs/notifications.tsv).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolWebService {
    /** The data file's columns after session and student id, which are also the JSON keys. */
    private static final String[] KEYS = {"id", "DATE", "TYPE", "URL", "Description", "FileName", "created_on", "Heading"};

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/notifications.tsv");
        start(port, data);
        System.out.println("School web service stand-in on http://127.0.0.1:" + port + "/ serving " + data);
    }

    /** Serves the data file on the loopback address; the file is read again for each request. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/classes.asmx/GetStudentAllNotifications", exchange -> {
            Map<String, String> query = query(exchange);
            String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">"
                    + xml(notifications(Files.readAllLines(data, StandardCharsets.UTF_8), query.get("session"), query.get("id")))
                    + "</string>";
            reply(exchange, 200, body);
        });
        server.createContext("/", exchange -> reply(exchange, 404, "Not found"));
        server.start();
        return server;
    }

    /** The JSON array of the rows (tab-separated, after a header line) for that session and id. */
    static String notifications(List<String> lines, String session, String student) {
        StringBuilder json = new StringBuilder("[");
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            if (cells.length != KEYS.length + 2 || !cells[0].equals(session) || !cells[1].equals(student)) {
                continue;
            }
            json.append(json.length() > 1 ? ",{" : "{");
            for (int k = 0; k < KEYS.length; k++) {
                json.append(k > 0 ? "," : "").append(string(KEYS[k])).append(':').append(string(cells[k + 2]));
            }
            json.append('}');
        }
        return json.append(']').toString();
    }

    private static String string(String value) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
