// Stands in for the news feed's server (ivy.news: GET /v1/categories, GET /v1/articles), which can't be had.
// Listens on 127.0.0.1 and answers from the data file stubs/data/news/news.json ("{host}" in it becomes this
// server's http://host:port): a language it doesn't list gets {"status":3}, a country it doesn't list {"status":1};
// articles are sliced by offset/limit of the topic. GET /articles/<name> serves a small article page and
// GET /img/<name> a small PNG (stubs/data/image.png). Every request's query is kept in "requests".
// A test may put a path's answer in "answers" (e.g. "/v1/articles" -> an empty body) to answer that text instead.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class NewsServer implements HttpHandler {

    /** The port the start uses (its news host setting is http://127.0.0.1:8702). */
    public static final int PORT = 8702;
    public static final File DATA = new File("stubs/data/news/news.json");
    public static final File IMAGE = new File("stubs/data/image.png");

    private final HttpServer server;
    public final String host;
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final Map<String, String> answers = new ConcurrentHashMap<>();

    /** port 0 takes a free port */
    public NewsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        requests.add(path + (query == null ? "" : "?" + query));
        byte[] body = null;
        String type = "application/json";
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(DATA.toPath()), "UTF-8").replace("{host}", host));
            if (path.equals("/v1/categories") || path.equals("/v1/articles")) {
                String language = q.containsKey("language") ? q.get("language") : q.get("languages");
                String text;
                if (!data.getJSONArray("languages").toString().contains("\"" + language + "\"")) {
                    text = "{\"status\":3}";
                } else if (!data.getJSONArray("countries").toString().contains("\"" + q.get("country") + "\"")) {
                    text = "{\"status\":1}";
                } else if (path.equals("/v1/categories")) {
                    text = data.getJSONArray("categories").toString();
                } else {
                    JSONArray all = data.getJSONObject("articles").optJSONArray(q.get("topics"));
                    JSONArray page = new JSONArray();
                    int offset = Integer.parseInt(q.get("offset"));
                    int limit = Integer.parseInt(q.get("limit"));
                    for (int i = offset; all != null && i < all.length() && i < offset + limit; i++) {
                        page.put(all.get(i));
                    }
                    text = page.toString();
                }
                body = text.getBytes("UTF-8");
            } else if (path.startsWith("/articles/")) {
                type = "text/html";
                body = ("<html><body><h1>" + path.substring(10) + "</h1><p>The article.</p></body></html>").getBytes("UTF-8");
            } else if (path.startsWith("/img/")) {
                type = "image/png";
                body = Files.readAllBytes(IMAGE.toPath());
            }
        } catch (Exception e) {
            body = null;
        }
        if (answers.containsKey(path)) body = answers.get(path).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", type);
        SdkConfigServer.reply(ex, body);
    }
}
