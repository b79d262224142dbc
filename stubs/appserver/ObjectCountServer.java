/*
 * Stand-in for the outside object-count API (app.counting.ObjectCounter's POST
 * rpc/2.0/ai_custom/v1/detection/count-rebar and count-legumes, JSON body {"image": <Base64 picture>}, with the
 * access token in the query), which is outside this build. Served by AppServer's HTTP server under "rpc/2.0/", where
 * the app's HttpClient sends it with the other recognition calls. It finds the objects in the posted picture
 * itself: Otsu's threshold splits the picture's grey levels into light and dark, the smaller part
 * is taken as the objects on their background, and each 4-connected patch of it larger than a
 * speck is one object. The answer is shaped as the app reads it:
 * {"log_id":..., "results":[{"name":..., "score":..., "location":{"left","top","width","height"}}]},
 * with the patch's bounding box as its location and the share of the box it fills as its score;
 * a picture that can't be read answers {"error_code":216201,"error_msg":"image format error"}.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Base64;

import javax.imageio.ImageIO;

public class ObjectCountServer {

    /** Answers one count request: what the endpoint counts names each object found. */
    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            body = bytes.toString(StandardCharsets.UTF_8);
        }
        String answer;
        try {
            if (query == null || !query.matches("(.*&)?access_token=[^&]+.*")) {
                answer = "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}";
            } else if (path.endsWith("/detection/count-rebar")) {
                answer = count(body, "rebar").toString();
            } else if (path.endsWith("/detection/count-legumes")) {
                answer = count(body, "legumes").toString();
            } else {
                answer = "{\"error_code\":3,\"error_msg\":\"Unsupported openapi method\"}";
            }
        } catch (JSONException e) {
            answer = "{\"error_code\":282000,\"error_msg\":\"internal error\"}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** Counts the objects of the picture in the request body; name is what each one is called. */
    static JSONObject count(String body, String name) throws JSONException {
        BufferedImage image;
        try {
            String picture = new JSONObject(body).optString("image");
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(picture)));
        } catch (Exception e) {
            image = null;
        }
        if (image == null) {
            return new JSONObject().put("error_code", 216201).put("error_msg", "image format error");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] grey = new int[width * height];
        int[] histogram = new int[256];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                int level = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                grey[y * width + x] = level;
                histogram[level]++;
            }
        }
        int threshold = otsu(histogram, grey.length);
        int dark = 0;
        for (int level = 0; level <= threshold; level++) {
            dark += histogram[level];
        }
        boolean darkObjects = dark * 2 <= grey.length;
        boolean[] object = new boolean[grey.length];
        for (int i = 0; i < grey.length; i++) {
            object[i] = (grey[i] <= threshold) == darkObjects;
        }
        // A patch smaller than this (a speck of noise) is no object.
        int minArea = Math.max(9, grey.length / 2000);
        JSONArray results = new JSONArray();
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < object.length; start++) {
            if (!object[start]) {
                continue;
            }
            object[start] = false;
            queue.add(start);
            int area = 0;
            int left = width, top = height, right = 0, bottom = 0;
            while (!queue.isEmpty()) {
                int i = queue.poll();
                int x = i % width;
                int y = i / width;
                area++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
                if (x > 0 && object[i - 1]) { object[i - 1] = false; queue.add(i - 1); }
                if (x < width - 1 && object[i + 1]) { object[i + 1] = false; queue.add(i + 1); }
                if (y > 0 && object[i - width]) { object[i - width] = false; queue.add(i - width); }
                if (y < height - 1 && object[i + width]) { object[i + width] = false; queue.add(i + width); }
            }
            if (area < minArea) {
                continue;
            }
            int boxWidth = right - left + 1;
            int boxHeight = bottom - top + 1;
            JSONObject location = new JSONObject().put("left", left).put("top", top)
                    .put("width", boxWidth).put("height", boxHeight);
            results.put(new JSONObject().put("name", name)
                    .put("score", (double) area / (boxWidth * boxHeight)).put("location", location));
        }
        return new JSONObject().put("log_id", System.currentTimeMillis()).put("results", results);
    }

    /** The grey level that best splits the histogram into two classes (Otsu's method). */
    private static int otsu(int[] histogram, int total) {
        double sum = 0;
        for (int level = 0; level < 256; level++) {
            sum += (double) level * histogram[level];
        }
        double sumBelow = 0;
        int below = 0;
        double best = -1;
        int threshold = 0;
        for (int level = 0; level < 256; level++) {
            below += histogram[level];
            if (below == 0) {
                continue;
            }
            int above = total - below;
            if (above == 0) {
                break;
            }
            sumBelow += (double) level * histogram[level];
            double meanBelow = sumBelow / below;
            double meanAbove = (sum - sumBelow) / above;
            double between = (double) below * above * (meanBelow - meanAbove) * (meanBelow - meanAbove);
            if (between > best) {
                best = between;
                threshold = level;
            }
        }
        return threshold;
    }
}
