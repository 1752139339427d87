// Stand-in for the app's ad config service (its real server can't be had here): a small HTTP
// server on 127.0.0.1 for the path /adservice/config.php. It answers from the config data it was
// started with: {"success":1,"data":[items]} for a known packagename, {"success":0} otherwise.
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigServer {
    private final JSONObject itemsByPackage;
    private final HttpServer server;

    /**
     * Starts serving on a free port of 127.0.0.1.
     *
     * @param configData a JSON object: per package name, the array of its config items
     */
    public AdConfigServer(String configData) throws IOException, JSONException {
        itemsByPackage = new JSONObject(configData);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/adservice/config.php", this::answer);
        server.start();
    }

    /** The URL of the config service, for AdConfig's URL settings. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/adservice/config.php";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String packageName = parameter(form + "&" + exchange.getRequestURI().getRawQuery(), "packagename");
        JSONArray items = packageName == null ? null : itemsByPackage.optJSONArray(packageName);
        String answer = items == null ? "{\"success\":0}" : "{\"success\":1,\"data\":" + items + "}";
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The first value of name in a URL-encoded form, or null. */
    private static String parameter(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
