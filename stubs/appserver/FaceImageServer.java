/*
 * Stand-in for the outside face image service and the signing service in front of it (app.counting.ApiClient's
 * SignV3 request and the signed POST that follows), which are outside this build. Served by AppServer's HTTP server
 * at its root; start() points "sign.server.url" here, and the signed POST reaches it through
 * "recognition.server.url", which app.image2.HttpClient reads.
 *   POST SignV3 (service, endpoint, region, action, version, date, requestPayload)   the headers of the signed POST,
 *        as {"status":0,"model":{"Authorization","Host","Content-Type","X-TC-Timestamp","X-TC-Version",
 *        "X-TC-Action","X-TC-Region"}}; the signature is an HMAC-SHA256 of action, timestamp and payload
 *   POST / (X-TC-Action ChangeAgePic or FaceCartoonPic, JSON body with "Image" in Base64)   the picture turned
 *        older (its colours faded toward grey by the first of "AgeInfos"' ages) or cartoon-like (each colour
 *        posterized to four levels, dark lines where the brightness changes sharply), answered as
 *        {"Response":{"ResultImage"(Base64) or "ResultUrl","RequestId"}}, as app.net.parser.JsonResponseParser reads it
 *   GET  result/<n>.jpg   a picture that a ResultUrl names
 * A wrong signature, an unknown action or a picture that doesn't decode gets {"Response":{"Error":{"Code","Message"}}}.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class FaceImageServer {

    /** The system property ApiClient reads the signing service's address from. */
    public static final String SIGN_URL_KEY = "sign.server.url";

    /** The key this service signs and checks requests with. */
    private static final byte[] SECRET = "face-image-stand-in".getBytes(StandardCharsets.UTF_8);

    /** The pictures that ResultUrls name, by their number. */
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/SignV3")) {
                body = sign(new JSONObject(text)).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/result/") && results.containsKey(path.substring(8))) {
                body = results.get(path.substring(8));
                type = "image/jpeg";
            } else {
                String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
                body = transform(exchange, text, base).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException | GeneralSecurityException e) {
            body = error("InternalError", String.valueOf(e.getMessage())).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The signing service: the headers of the signed POST for the request's action and payload. */
    private static JSONObject sign(JSONObject request) throws JSONException, GeneralSecurityException {
        String action = request.optString("action");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JSONObject headers = new JSONObject()
                .put("Authorization", "TC3-HMAC-SHA256 Credential=stand-in/" + request.optString("service")
                        + "/tc3_request, SignedHeaders=content-type;host, Signature="
                        + signature(action, timestamp, request.optString("requestPayload")))
                .put("Host", request.optString("endpoint"))
                .put("Content-Type", "application/json; charset=utf-8")
                .put("X-TC-Timestamp", timestamp)
                .put("X-TC-Version", request.optString("version"))
                .put("X-TC-Action", action)
                .put("X-TC-Region", request.optString("region"));
        return new JSONObject().put("status", 0).put("model", headers);
    }

    /** The image service: checks the signature, then turns the posted picture as the action asks. */
    private JSONObject transform(HttpExchange exchange, String body, String base)
            throws JSONException, GeneralSecurityException, IOException {
        String action = exchange.getRequestHeaders().getFirst("X-TC-Action");
        String timestamp = exchange.getRequestHeaders().getFirst("X-TC-Timestamp");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.endsWith("Signature=" + signature(action, timestamp, body))) {
            return error("AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
        }
        JSONObject request = new JSONObject(body);
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(request.optString("Image"))));
        } catch (IllegalArgumentException e) {
            picture = null;
        }
        if (picture == null) {
            return error("FailedOperation.ImageDecodeFailed", "image decode failed");
        }
        if ("ChangeAgePic".equals(action)) {
            JSONObject ageInfo = request.optJSONArray("AgeInfos") == null ? null : request.optJSONArray("AgeInfos").optJSONObject(0);
            age(picture, ageInfo == null ? 60 : ageInfo.optInt("Age", 60));
        } else if ("FaceCartoonPic".equals(action)) {
            cartoon(picture);
        } else {
            return error("InvalidAction", "no such action: " + action);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(picture, "jpg", jpeg);
        JSONObject response = new JSONObject().put("RequestId", Integer.toHexString(body.hashCode()));
        if ("url".equals(request.optString("RspImgType"))) {
            String name = (results.size() + 1) + ".jpg";
            results.put(name, jpeg.toByteArray());
            response.put("ResultUrl", base + "result/" + name);
        } else {
            response.put("ResultImage", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
        }
        return new JSONObject().put("Response", response);
    }

    /** Fades each colour toward its grey by age (all grey at 100), as hair and skin lose colour. */
    private static void age(BufferedImage picture, int age) {
        float fade = Math.max(0, Math.min(100, age)) / 100f;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                int grey = grey(rgb);
                int r = Math.round(((rgb >> 16) & 0xff) * (1 - fade) + grey * fade);
                int g = Math.round(((rgb >> 8) & 0xff) * (1 - fade) + grey * fade);
                int b = Math.round((rgb & 0xff) * (1 - fade) + grey * fade);
                picture.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
    }

    /** Posterizes each colour to four levels and draws dark lines where the brightness changes sharply. */
    private static void cartoon(BufferedImage picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] grey = new int[width * height];
        for (int i = 0; i < grey.length; i++) {
            grey[i] = grey(picture.getRGB(i % width, i / width));
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int edge = Math.abs(grey[i] - grey[y * width + Math.min(x + 1, width - 1)])
                        + Math.abs(grey[i] - grey[Math.min(y + 1, height - 1) * width + x]);
                int rgb = picture.getRGB(x, y);
                int posterized = (level(rgb >> 16) << 16) | (level(rgb >> 8) << 8) | level(rgb);
                picture.setRGB(x, y, edge > 64 ? 0x202020 : posterized);
            }
        }
    }

    /** A colour channel (the low 8 bits) at the middle of its quarter of 0-255. */
    private static int level(int channel) {
        return (channel & 0xff) / 64 * 64 + 32;
    }

    private static int grey(int rgb) {
        return (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
    }

    /** The signature of a request: HMAC-SHA256 of its action, timestamp and payload's SHA-256, in hex. */
    private static String signature(String action, String timestamp, String payload) throws GeneralSecurityException {
        String hash = hex(MessageDigest.getInstance("SHA-256").digest(payload.getBytes(StandardCharsets.UTF_8)));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
        return hex(mac.doFinal((action + "\n" + timestamp + "\n" + hash).getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private static JSONObject error(String code, String message) {
        try {
            JSONObject error = new JSONObject().put("Code", code).put("Message", message);
            return new JSONObject().put("Response", new JSONObject().put("Error", error));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
