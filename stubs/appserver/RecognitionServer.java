/*
 * Stand-in for the outside image recognition API (the "rest/2.0/..." calls of app.counting.IdentifyManager and the
 * camera screens), which is outside this build. Served by AppServer's HTTP server under "rest/2.0/"; the app's
 * HttpClient sends these calls here when the system property "recognition.server.url" is set.
 * Each answer is computed from the posted image (form field "image", Base64): its colours pick the names and
 * scores of the result list, in the JSON shapes app.ocr.response parses:
 *   POST rest/2.0/image-classify/v1/classify/ingredient, v1/plant, v1/animal, v1/car, v2/advanced_general
 *   POST rest/2.0/ocr/v1/general_basic   one line per band of dark rows in the image
 *   POST rest/2.0/ocr/v1/idcard, ocr/v1/bankcard   the card's fields, one per band of dark rows in card order; the
 *        bank from the card's colour, a credit card when a holder's name line is printed
 * A missing access token or an image that doesn't decode gets {"error_code", "error_msg"}.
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

public class RecognitionServer {

    /** The system property the app's HttpClient reads the recognition address from. */
    public static final String RECOGNITION_URL_KEY = "recognition.server.url";

    /** Names per colour group (red, yellow, green, cyan, blue, purple), per service. */
    private static final String[][] INGREDIENTS = {{"苹果", "草莓"}, {"香蕉", "橙子"}, {"猕猴桃", "青菜"},
            {"黄瓜", "青提"}, {"蓝莓", "紫甘蓝"}, {"葡萄", "茄子"}};
    private static final String[][] PLANTS = {{"月季花", "红掌"}, {"向日葵", "金盏花"}, {"绿萝", "吊兰"},
            {"文竹", "芦荟"}, {"绣球花", "鸢尾"}, {"薰衣草", "紫罗兰"}};
    private static final String[][] ANIMALS = {{"金鱼", "狐狸"}, {"黄金猎犬", "老虎"}, {"青蛙", "鹦鹉"},
            {"海豚", "翠鸟"}, {"蓝鲸", "孔雀"}, {"章鱼", "紫蓝金刚鹦鹉"}};
    private static final String[][] CARS = {{"法拉利", "红旗H9"}, {"甲壳虫", "五菱宏光"}, {"路虎卫士", "吉普牧马人"},
            {"特斯拉Model 3", "比亚迪汉"}, {"宝马3系", "奥迪A4L"}, {"蔚来ES6", "小鹏P7"}};
    private static final String[][] GENERAL = {{"红色物品", "花朵"}, {"水果", "灯光"}, {"植物", "树叶"},
            {"水面", "天空"}, {"蓝色物品", "海洋"}, {"紫色物品", "花卉"}};
    /** The fields of an ID card's front, in the order they are printed. */
    private static final String[] ID_CARD_FIELDS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};
    /** Banks per colour group of the card. */
    private static final String[] BANKS = {"中国银行", "中信银行", "中国农业银行", "中国邮政储蓄银行", "中国建设银行", "中国光大银行"};
    private static final String[] COLORS = {"红色", "黄色", "绿色", "青色", "蓝色", "紫色"};

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/rest/2.0/".length());
        JSONObject answer;
        try {
            answer = answer(path, exchange.getRequestURI().getRawQuery(), read(exchange.getRequestBody()));
        } catch (JSONException | IOException e) {
            answer = error(282000, e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, String query, String body) throws JSONException, IOException {
        String token = field(query, "access_token");
        if (token == null || token.isEmpty() || "null".equals(token)) {
            return error(110, "Access token invalid or no longer valid");
        }
        String image = field(body, "image");
        BufferedImage picture = image == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(image)));
        if (picture == null) {
            return error(216201, "image format error");
        }
        long logId = Math.abs((long) image.hashCode());
        if (path.equals("ocr/v1/general_basic")) {
            return words(picture, logId);
        }
        double[] shares = colourShares(picture);
        if (path.equals("ocr/v1/idcard") || path.equals("ocr/v1/bankcard")) {
            return card(path, words(picture, logId).getJSONArray("words_result"), shares, logId);
        }
        switch (path) {
            case "image-classify/v1/classify/ingredient":
                return classify(INGREDIENTS, shares, logId, false, false);
            case "image-classify/v1/plant":
                return classify(PLANTS, shares, logId, true, false);
            case "image-classify/v1/animal":
                return classify(ANIMALS, shares, logId, true, false);
            case "image-classify/v1/car": {
                JSONObject car = classify(CARS, shares, logId, true, true);
                car.put("color_result", COLORS[top(shares)]);
                car.put("location_result", new JSONObject().put("left", 0).put("top", 0)
                        .put("width", picture.getWidth()).put("height", picture.getHeight()));
                return car;
            }
            case "image-classify/v2/advanced_general":
                return general(shares, logId);
            default:
                return error(3, "Unsupported openapi method: " + path);
        }
    }

    /** A result list: the colour groups of the image by their share, two names each, best first. */
    private static JSONObject classify(String[][] names, double[] shares, long logId, boolean baike, boolean year)
            throws JSONException {
        JSONArray result = new JSONArray();
        for (int group : ranked(shares)) {
            for (int i = 0; i < names[group].length; i++) {
                double score = round(shares[group] / (i + 1));
                JSONObject item = new JSONObject().put("name", names[group][i]).put("score", score);
                if (baike) {
                    item.put("baike_info", new JSONObject().put("baike_url", "").put("image_url", "")
                            .put("description", names[group][i] + "，图片中" + COLORS[group] + "约占"
                                    + Math.round(shares[group] * 100) + "%"));
                }
                if (year) {
                    item.put("year", String.valueOf(2000 + (int) (shares[group] * 24)));
                }
                result.put(item);
            }
        }
        return new JSONObject().put("log_id", logId).put("result_num", result.length()).put("result", result);
    }

    private static JSONObject general(double[] shares, long logId) throws JSONException {
        JSONArray result = new JSONArray();
        for (int group : ranked(shares)) {
            for (int i = 0; i < GENERAL[group].length; i++) {
                result.put(new JSONObject().put("keyword", GENERAL[group][i]).put("root", COLORS[group])
                        .put("score", round(shares[group] / (i + 1)))
                        .put("baike_info", new JSONObject().put("baike_url", "").put("image_url", "")
                                .put("description", GENERAL[group][i])));
            }
        }
        return new JSONObject().put("log_id", logId).put("result_num", result.length()).put("result", result);
    }

    /** One line per band of rows that hold dark pixels, as an OCR answer. */
    private static JSONObject words(BufferedImage picture, long logId) throws JSONException {
        JSONArray lines = new JSONArray();
        int start = -1;
        for (int y = 0; y <= picture.getHeight(); y++) {
            boolean dark = y < picture.getHeight() && hasDarkPixel(picture, y);
            if (dark && start < 0) {
                start = y;
            } else if (!dark && start >= 0) {
                lines.put(new JSONObject().put("words", "第" + (lines.length() + 1) + "行：" + start + "-" + (y - 1)));
                start = -1;
            }
        }
        return new JSONObject().put("log_id", logId).put("words_result_num", lines.length()).put("words_result", lines);
    }

    /**
     * A card's answer: its text lines (bands of dark rows) read as the card's fields in their printed order. A bank
     * card with no line is no bank card; its bank is named by the card's colour.
     */
    private static JSONObject card(String path, JSONArray lines, double[] shares, long logId) throws JSONException {
        if (path.equals("ocr/v1/idcard")) {
            JSONObject fields = new JSONObject();
            for (int i = 0; i < lines.length() && i < ID_CARD_FIELDS.length; i++) {
                fields.put(ID_CARD_FIELDS[i], lines.getJSONObject(i));
            }
            return new JSONObject().put("log_id", logId).put("words_result_num", fields.length())
                    .put("words_result", fields);
        }
        if (lines.length() == 0) {
            return error(216633, "recognize bank card error");
        }
        JSONObject result = new JSONObject()
                .put("bank_card_number", lines.getJSONObject(0).getString("words"))
                .put("valid_date", lines.length() > 1 ? lines.getJSONObject(1).getString("words") : "NO VALID")
                .put("holder_name", lines.length() > 2 ? lines.getJSONObject(2).getString("words") : "")
                .put("bank_card_type", lines.length() > 2 ? 2 : 1)
                .put("bank_name", BANKS[top(shares)]);
        return new JSONObject().put("log_id", logId).put("result", result);
    }

    private static boolean hasDarkPixel(BufferedImage picture, int y) {
        for (int x = 0; x < picture.getWidth(); x++) {
            int rgb = picture.getRGB(x, y);
            if (((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3 < 96) {
                return true;
            }
        }
        return false;
    }

    /** The share of the image's pixels in each of the six hue groups. */
    private static double[] colourShares(BufferedImage picture) {
        double[] counts = new double[6];
        float[] hsb = new float[3];
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                java.awt.Color.RGBtoHSB(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff, hsb);
                counts[(int) ((hsb[0] * 6 + 0.5f)) % 6]++;
            }
        }
        double total = (double) picture.getWidth() * picture.getHeight();
        for (int i = 0; i < 6; i++) {
            counts[i] /= total;
        }
        return counts;
    }

    /** The hue groups present in the image, largest share first. */
    private static List<Integer> ranked(double[] shares) {
        List<Integer> groups = new ArrayList<>();
        for (int i = 0; i < shares.length; i++) {
            if (shares[i] > 0) {
                groups.add(i);
            }
        }
        groups.sort((a, b) -> Double.compare(shares[b], shares[a]));
        return groups;
    }

    private static int top(double[] shares) {
        return ranked(shares).get(0);
    }

    private static double round(double score) {
        return Math.round(score * 10000) / 10000.0;
    }

    private static JSONObject error(int code, String message) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("error_code", code).put("error_msg", message);
        } catch (JSONException ignored) {
        }
        return answer;
    }

    private static String field(String form, String name) {
        if (form == null) {
            return null;
        }
        for (String pair : form.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
