package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's API server, which can't be had. It reads its records from a JSON data
 * file, an object of request code to record list, and answers GET /api/CODE?name=value&... with
 * {"success":true,"data":[...]}: the records of that code whose fields equal every parameter.
 * A code that the file lacks gets 404. Run: java server.ApiServer DATA_FILE PORT
 */
public class ApiServer implements HttpHandler {
    private final JSONObject records;
    private final HttpServer server;

    public ApiServer(File dataFile, int port) throws IOException {
        records = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JSONArray all = records.getJSONArray(exchange.getRequestURI().getPath().substring("/api/".length()));
        JSONObject answer = new JSONObject();
        answer.put("success", all != null);
        if (all != null) {
            JSONArray matched = new JSONArray();
            for (Object record : all) {
                if (matches((JSONObject) record, exchange.getRequestURI().getRawQuery())) {
                    matched.add(record);
                }
            }
            answer.put("data", matched);
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(all != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean matches(JSONObject record, String query) {
        if (query == null) {
            return true;
        }
        for (String param : query.split("&")) {
            String[] pair = param.split("=", 2);
            String value = pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "";
            if (!value.equals(record.getString(URLDecoder.decode(pair[0], StandardCharsets.UTF_8)))) {
                return false;
            }
        }
        return true;
    }

    public static void main(String[] args) throws IOException {
        new ApiServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("API stand-in on port " + args[1] + " with " + args[0]);
    }
}
