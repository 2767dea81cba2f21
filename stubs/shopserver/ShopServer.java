// Stand-in for the shop's API server: HTTP plumbing on 127.0.0.1 (JDK HttpServer). The shop logic
// and its in-memory state are in ShopState; the catalogue comes from seed.json.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShopServer {

    private final HttpServer http;
    private final ShopState state;
    private final String origin;

    private ShopServer(HttpServer http) throws IOException {
        this.http = http;
        this.origin = "http://127.0.0.1:" + http.getAddress().getPort();
        this.state = new ShopState(origin);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ShopServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final ShopServer server = new ShopServer(http);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.handle(exchange);
            }
        });
        http.start();
        return server;
    }

    /** The app's Retrofit base URL for this server, e.g. http://127.0.0.1:8080/api/ */
    public String getBaseUrl() {
        return origin + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code "sent" to a phone number or e-mail address, or null. */
    public String lastCode(String phoneOrEmail) {
        return state.lastCode(phoneOrEmail);
    }

    /** Test use only: marks an unpaid order as paid (payment providers here never pay). */
    public void markPaid(String orderId) {
        state.markPaid(orderId);
    }

    /** Test use only: the shop's review of a bank-transfer voucher (approved pays the order). */
    public void reviewVoucher(String orderId, boolean approved, String remark) {
        state.reviewVoucher(orderId, approved, remark);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server stand-in running, base URL " + server.getBaseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/api/")) {
                ShopState.Req req = parse(ex, path.substring(5));
                String json = state.handle(req);
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") || path.startsWith("/uploads/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                byte[] img = state.upload(name);
                if (img == null) {
                    img = resource("img/" + name);
                }
                if (img == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/png", img);
                }
            } else if (path.equals("/app_message")) {
                Map<String, String> q = new HashMap<>();
                form(ex.getRequestURI().getRawQuery(), q);
                send(ex, 200, "text/html; charset=utf-8", state.noticePage(q.get("message_id")).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/testpay/")) {
                send(ex, 200, "text/html; charset=utf-8", "<p>Test payment page of the shop server stand-in: no payment is taken.</p>".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private ShopState.Req parse(HttpExchange ex, String route) throws IOException {
        ShopState.Req req = new ShopState.Req();
        req.method = ex.getRequestMethod();
        req.route = route;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            req.token = auth.substring(auth.lastIndexOf(' ') + 1).trim();
        }
        form(ex.getRequestURI().getRawQuery(), req.p);
        byte[] body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req.p);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        }
        return req;
    }

    private static void form(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    // Text parts go into the parameters, parts with a file name into req.files.
    private static void multipart(byte[] body, String boundary, ShopState.Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int next = text.indexOf(delim, start);
            if (next < 0) {
                break;
            }
            String part = text.substring(start + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = part.substring(0, split);
                byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                String name = headerValue(headers, "name");
                String file = headerValue(headers, "filename");
                if (file != null) {
                    req.files.put(name == null ? "" : name, content);
                } else if (name != null && !name.isEmpty()) {
                    req.p.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream(name);
        return in == null ? null : read(in);
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
