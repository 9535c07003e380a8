// Stand-in for the app's own data server (the URL on line 2 of assets/data_u): on 127.0.0.1:18807 it answers
// GET /data with the JSON of a data file (stubs/data/app-data.json) and GET /img/<name> with a small PNG.
// A test may set status (e.g. 404) or body (e.g. bad JSON) to answer something else, and read the query last sent.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class DataServer implements HttpHandler {
    public static final int PORT = 18807;
    public volatile int status = 200;
    public volatile String body;
    public volatile int requests;
    public volatile String query;
    final File dataDir;
    HttpServer server;

    public DataServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public DataServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        query = exchange.getRequestURI().getRawQuery();
        byte[] out;
        if (path.startsWith("/img/"))
            out = Files.readAllBytes(new File(dataDir, "image.png").toPath());
        else if (path.equals("/data"))
            out = body != null ? body.getBytes("UTF-8") : Files.readAllBytes(new File(dataDir, "app-data.json").toPath());
        else
            out = new byte[0];
        int code = path.equals("/data") ? status : out.length > 0 ? 200 : 404;
        exchange.sendResponseHeaders(code, out.length > 0 ? out.length : -1);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
        requests++;
    }
}
