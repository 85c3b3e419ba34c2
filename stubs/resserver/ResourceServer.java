package resserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the HTTP resource server the app calls (hosts api.example and resource.example):
 * on 127.0.0.1 it answers /api/tag/getChildTagList/{hash} and /api/tag/getTagResourceList/{hash}
 * (paged by page and pageSize) from stubs/resserver/data.json, and serves each resource's page
 * (/page/{hash}/{n}) and thumbnail (/thumb/{hash}/{n}). The app reaches it through the system
 * property stk.res.host=127.0.0.1:PORT. Run alone: ResourceServer [port].
 */
public class ResourceServer {
    private static HttpServer server;
    private static JsonObject tags;
    private static JsonObject lists;

    public static void main(String[] args) throws IOException {
        System.out.println("resource server on 127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Starts serving on 127.0.0.1 (port 0 takes a free one) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        try (FileReader reader = new FileReader("stubs/resserver/data.json", StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            tags = data.getAsJsonObject("tags");
            lists = data.getAsJsonObject("lists");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ResourceServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().split("/");
        String base = "http://127.0.0.1:" + ex.getLocalAddress().getPort();
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        if (p.length == 5 && p[3].equals("getChildTagList") && tags.has(p[4])) {
            body = tags.get(p[4]).toString().getBytes(StandardCharsets.UTF_8);
        } else if (p.length == 5 && p[3].equals("getTagResourceList") && lists.has(p[4])) {
            Map<String, Integer> query = new HashMap<>();
            if (ex.getRequestURI().getQuery() != null) {
                for (String pair : ex.getRequestURI().getQuery().split("&")) {
                    query.put(pair.split("=")[0], Integer.parseInt(pair.split("=")[1]));
                }
            }
            int count = lists.getAsJsonObject(p[4]).get("count").getAsInt();
            int size = query.getOrDefault("pageSize", count);
            int from = (query.getOrDefault("page", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int n = from + 1; n <= Math.min(from + size, count); n++) {
                JsonObject res = new JsonObject();
                res.addProperty("url", base + "/page/" + p[4] + "/" + n);
                res.addProperty("name", name(p[4], n));
                res.addProperty("thumbUrl", base + "/thumb/" + p[4] + "/" + n);
                page.add(res);
            }
            body = page.toString().getBytes(StandardCharsets.UTF_8);
        } else if (p.length == 4 && p[1].equals("page") && lists.has(p[2])) {
            type = "text/html; charset=utf-8";
            String name = name(p[2], Integer.parseInt(p[3]));
            body = ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                    + "</h1><img src=\"/thumb/" + p[2] + "/" + p[3] + "\"></body></html>").getBytes(StandardCharsets.UTF_8);
        } else if (p.length == 4 && p[1].equals("thumb") && lists.has(p[2])) {
            type = "image/png";
            BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((p[2] + p[3]).hashCode() * 47 % 360 / 360f, 0.5f, 0.9f);
            int[] pixels = new int[120 * 160];
            Arrays.fill(pixels, rgb);
            image.setRGB(0, 0, 120, 160, pixels, 0, 120);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            body = out.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static String name(String hash, int n) {
        return lists.getAsJsonObject(hash).get("name").getAsString() + " " + n;
    }
}
