// Stands in for the bundled SDK's config server (com.landavo: POST /api/data, promo images), which can't be had.
// Listens on 127.0.0.1. POST /api/data answers the config kept in <dataDir>/<package>.json for the form's "package",
// with "{host}" replaced by this server's host:port and "v_api" set to the one the form sent; GET /img/<name> serves
// <dataDir>/img/<name>. A test may set "answer" to have the next replies be that text instead.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class SdkConfigServer implements HttpHandler {

    /** The port the shipped config asset names (domain 127.0.0.1:8701). */
    public static final int PORT = 8701;
    public static final File DATA = new File("stubs/data/sdk");

    private final HttpServer server;
    private final File dataDir;
    public final String host;
    public volatile String answer;
    public volatile Map<String, String> lastForm;
    public volatile int images;

    public SdkConfigServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        host = "127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The config file of this package as the server answers it, without a v_api. */
    public String config(String pkg) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, pkg + ".json").toPath()), "UTF-8").replace("{host}", host);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = null;
        try {
            if ("POST".equals(ex.getRequestMethod()) && "/api/data".equals(path)) {
                Map<String, String> form = new HashMap<>();
                for (String pair : new String(read(ex.getRequestBody()), "UTF-8").split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
                lastForm = form;
                String text = answer;
                if (text == null) {
                    JSONObject json = new JSONObject(config(form.get("package")));
                    json.put("v_api", Integer.parseInt(form.get("v_api")));
                    text = json.toString();
                }
                body = text.getBytes("UTF-8");
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/img/")) {
                File file = new File(new File(dataDir, "img"), new File(path).getName());
                if (file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                    images++;
                }
            }
        } catch (Exception e) {
            body = null;
        }
        reply(ex, body);
    }

    /** Answers 200 with the body, or 404 when there is none. */
    static void reply(HttpExchange ex, byte[] body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, body.length);
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
        ex.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
