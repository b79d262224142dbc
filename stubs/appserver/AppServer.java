/*
 * Stand-in for the app's own server (the API that ServerUrlProvider's addresses name, under
 * "api/"), which is outside this build. A JDK HttpServer on 127.0.0.1 at a free port answers the
 * requests the login path makes, from what they carry, and keeps the one user of this device:
 *   GET  api/WeiXin/GetUserInfo (code, appId)   the WeChat user behind an auth code
 *   POST api/share/bindwechat (openId, nickname, headImgUrl, ...)   binds that WeChat user
 *   GET  api/v1/getuser                          the user (login type, name, share code, bind state)
 *   POST api/v1/bindsharecode (shareCode)        binds a share code
 *   GET  api/Baidu/GetAccessToken (type)         an access token for the recognition calls, which
 *        RecognitionServer answers under "rest/2.0/" and ObjectCountServer under "rpc/2.0/"
 *        (start() points "recognition.server.url" here); FaceImageServer answers at the root
 *   GET  api/ (appId, channel, packageName, sdkVersion)   the ad SDK's init: the app's ad config,
 *        read from app-config.json beside this file (its template holds the tab navigation)
 *   POST api/ (the SDK's login body)             the ad SDK's login: the user of this device,
 *        created at the first login (isNewMember), with the fields v1/getuser reports
 *   GET  api/blank                               the user centre's "ext": the user's coins, their
 *        cash value (10000 coins a yuan) and the coins earned today, as the server holds them
 *   GET  api/Home/GetCheckinSetting              the 7-day check-in: the coins of each day, the day the
 *        user has reached (consecutive days), whether today's check-in is still open
 *   POST api/Home/Checkin (checkinType, adcode)  checks the user in for today: the day's coins, doubled
 *        when a reward video was watched (adcode), added to the user's coins
 *   POST api/Charge/MultipleDo (code)            doubles the undoubled check-in that the code names
 *   POST api/Home/DoFirst                        the newcomer reward, once per user; the check-in
 *        setting offers it (firstStatus) until it is taken
 *   GET  api/ali/ali7-days-registration-withdraw-list   the seven days of the Alipay withdraw from
 *        the user's registration, today's open (state 3); the check-in setting's "activate" offers it
 *   GET  api/weather-forecast-contoller/index2, .../hot-topic-city, api/lucky-draw/fuzzy-query   the weather
 *        screens' calls, answered by WeatherServer
 *   POST scan/scan-hong-bao-award (type)          a treasure scan's red envelope: its coins (by type), added
 *        to a bound user's coins once a day; later the same day "result" is false
 *   POST api/AlipayPrivateKeyGet (_appid)          the Alipay platform app id and partner id kept for that app id
 *   GET  Share/BindAlipay (code)                   binds the Alipay user behind an auth code: the user is then bound
 * (the SDK's own addresses are hidden strings in the app, so its requests reach the API base.)
 * Answers are JSON as the app reads them: {"status":0,"model":...}, or {"status":1,"msg":...}.
 * start() sets the system property "app.server.url" (BaseApplication.SERVER_URL_KEY) to the
 * server's address, so it must run before the Application is created. It also makes this server the
 * HTTPS proxy, which refuses every tunnel: a served SDK's own calls to its outside hosts (the Alipay
 * SDK's log upload after its auth answer) end here.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppServer {

    /** The system property the app reads its server address from. */
    public static final String SERVER_URL_KEY = "app.server.url";

    private final HttpServer server;

    /** WeChat open ids already bound to the user. */
    private final Set<String> boundOpenIds = new HashSet<>();

    /** The user as v1/getuser reports it. */
    private final JSONObject user = new JSONObject();

    /** The file the ad SDK's init is answered from. */
    private final File configFile;

    /** The id of the user created at the SDK's first login; null before it. */
    private String userId;

    /** When that user was created, as the SDK reads it. */
    private String registerTime;

    /** The user's coins. */
    private int coin;

    /** The coins earned on earnDay. */
    private int todayCoin;

    /** The day (yyyy-MM-dd) that todayCoin counts. */
    private String earnDay;

    /** The coins of check-in days 1 to 7. */
    private static final int[] CHECKIN_COINS = {100, 200, 300, 400, 500, 600, 1000};

    /** The consecutive days checked in, up to lastCheckinDay. */
    private int checkinDays;

    /** The day (yyyy-MM-dd) of the last check-in; null before the first. */
    private String lastCheckinDay;

    /** How many check-ins the user has made. */
    private int checkinTimes;

    /** The coins of the newcomer reward. */
    private static final int NEWCOMER_COINS = 3000;

    /** Whether the user has taken the newcomer reward. */
    private boolean newcomerTaken;

    /** The coins of each check-in not yet doubled, by the key its answer gave. */
    private final Map<String, Integer> undoubled = new HashMap<>();

    /** The weather of the server's cities. */
    private final WeatherServer weather = new WeatherServer();

    /** The coins of a scan's red envelope. */
    private static final int AWARD_COINS = 3000;

    /** The day (yyyy-MM-dd) of the last red envelope; null before the first. */
    private String lastAwardDay;

    /** The Alipay user bound to the user; null before a bind. */
    private String alipayUserId;

    private AppServer(HttpServer server, File configFile) {
        this.server = server;
        this.configFile = configFile;
    }

    /** Starts the server on a free local port and points the app at it. */
    public static AppServer start() throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        File configFile = new File(System.getProperty("basedir", "."), "stubs/appserver/app-config.json");
        AppServer appServer = new AppServer(httpServer, configFile);
        httpServer.createContext("/api/", appServer::handle);
        httpServer.createContext("/scan/", appServer::handle);
        httpServer.createContext("/Share/", appServer::handle);
        httpServer.createContext("/rest/2.0/", new RecognitionServer()::handle);
        httpServer.createContext("/rpc/2.0/", new ObjectCountServer()::handle);
        httpServer.createContext("/", new FaceImageServer()::handle);
        httpServer.start();
        System.setProperty(SERVER_URL_KEY, appServer.getUrl());
        System.setProperty(RecognitionServer.RECOGNITION_URL_KEY, appServer.getUrl());
        System.setProperty(FaceImageServer.SIGN_URL_KEY, appServer.getUrl());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(httpServer.getAddress().getPort()));
        return appServer;
    }

    /** The server's address, e.g. "http://127.0.0.1:40123/". */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops the server and takes the app's pointer to it away. */
    public void stop() {
        server.stop(0);
        System.clearProperty(SERVER_URL_KEY);
        System.clearProperty(RecognitionServer.RECOGNITION_URL_KEY);
        System.clearProperty(FaceImageServer.SIGN_URL_KEY);
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    /** WeChat open ids the user has bound, as bindwechat stored them. */
    public synchronized Set<String> getBoundOpenIds() {
        return new HashSet<>(boundOpenIds);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/(api/)?", "");
        JSONObject answer;
        try {
            JSONObject params = "GET".equals(exchange.getRequestMethod())
                    ? queryParams(exchange.getRequestURI().getRawQuery())
                    : bodyParams(exchange.getRequestBody());
            answer = path.isEmpty() ? answerSdk(exchange.getRequestMethod(), params) : answer(path, params);
        } catch (JSONException | IOException e) {
            answer = error(e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject answer(String path, JSONObject params) throws JSONException {
        switch (path) {
            case "WeiXin/GetUserInfo": {
                // The WeChat user behind the auth code: its ids are derived from the code.
                String code = params.optString("code");
                if (code.isEmpty()) {
                    return error("code missing");
                }
                JSONObject info = new JSONObject()
                        .put("openid", "openid-" + code)
                        .put("unionid", "unionid-" + code)
                        .put("nickname", "wx-" + code)
                        .put("headimgurl", "")
                        .put("sex", 0);
                return ok(info);
            }
            case "share/bindwechat": {
                String openId = params.optString("openId");
                if (openId.isEmpty()) {
                    return error("openId missing");
                }
                if (!boundOpenIds.add(openId)) {
                    return error("该微信号已绑定，无需重复绑定");
                }
                user.put("loginType", 1).put("state", 1)
                        .put("nickname", params.optString("nickname"))
                        .put("headImgUrl", params.optString("headImgUrl"));
                return ok(new JSONObject());
            }
            case "Baidu/GetAccessToken": {
                // A token for the recognition service of that type (1 text, 2 image, 3 count).
                String type = params.optString("type");
                if (type.isEmpty()) {
                    return error("type missing");
                }
                return ok(new JSONObject().put("access_token", "token-" + type + "-" + System.currentTimeMillis())
                        .put("expires_in", 2592000));
            }
            case "scan/scan-hong-bao-award": {
                // The red envelope of a rare find (type 1): once a day, for a user with a bound account.
                if (user.optInt("state") != 1) {
                    return error("请先绑定账号");
                }
                if (today().equals(lastAwardDay)) {
                    return ok(new JSONObject().put("result", false).put("coin", 0));
                }
                int coins = AWARD_COINS * Math.max(1, params.optInt("type", 1));
                lastAwardDay = today();
                earn(coins);
                return ok(new JSONObject().put("result", true).put("coin", coins)).put("ext", userExt());
            }
            case "AlipayPrivateKeyGet": {
                // The platform ids kept for the app id: derived from it, the same on every call.
                long key = Math.abs((long) params.optString("_appid").hashCode()) % 1000000000000L;
                return ok(new JSONObject().put("aliPayId", String.format("2021%012d", key))
                        .put("pid", String.format("2088%012d", key)));
            }
            case "Share/BindAlipay": {
                String code = params.optString("code");
                if (code.isEmpty()) {
                    return error("code missing");
                }
                if (alipayUserId != null) {
                    return error("该账号已绑定支付宝");
                }
                alipayUserId = "alipay-" + code;
                user.put("state", 1).put("alipayUserId", alipayUserId);
                return ok(new JSONObject().put("alipayUserId", alipayUserId));
            }
            case "v1/getuser":
                return ok(new JSONObject(user.toString()));
            case "Home/GetCheckinSetting":
                return ok(checkinSetting());
            case "Home/Checkin": {
                if (today().equals(lastCheckinDay)) {
                    return error("今日已签到");
                }
                int day = checkinDay();
                int coins = CHECKIN_COINS[day - 1] * (params.optString("adcode").isEmpty() ? 1 : 2);
                checkinDays = day;
                lastCheckinDay = today();
                checkinTimes++;
                earn(coins);
                if (params.optString("adcode").isEmpty()) {
                    undoubled.put("checkin-" + checkinTimes, coins);
                }
                JSONObject multiple = new JSONObject().put("mutiple", 2).put("key", "checkin-" + checkinTimes);
                return ok(new JSONObject().put("coin", coins).put("mutiple", multiple)).put("ext", userExt());
            }
            case "Charge/MultipleDo": {
                Integer coins = undoubled.remove(params.optString("code"));
                if (coins == null) {
                    return error("没有可翻倍的奖励");
                }
                earn(coins);
                return ok(new JSONObject().put("coin", coins)).put("ext", userExt());
            }
            case "Home/DoFirst": {
                if (userId == null || newcomerTaken) {
                    return error("新人礼已领取");
                }
                newcomerTaken = true;
                earn(NEWCOMER_COINS);
                return ok(new JSONObject().put("coin", NEWCOMER_COINS)).put("ext", userExt());
            }
            case "ali/ali7-days-registration-withdraw-list": {
                int currentDay = withdrawDay();
                if (currentDay == 0) {
                    return error("不在提现期内");
                }
                JSONArray days = new JSONArray();
                for (int day = 1; day <= 7; day++) {
                    // 1 passed, 3 open today, 0 still to come.
                    days.put(new JSONObject().put("alipayEveryDayWithdrawEnum", day < currentDay ? 1 : day == currentDay ? 3 : 0));
                }
                return ok(new JSONObject().put("list", days).put("currentDay", currentDay));
            }
            case "blank":
                return ok(new JSONObject(user.toString())).put("ext", userExt());
            case "v1/bindsharecode": {
                String shareCode = params.optString("shareCode");
                if (shareCode.isEmpty()) {
                    return error("shareCode missing");
                }
                user.put("shareCode", shareCode).put("canBindShareCode", false);
                return ok(new JSONObject());
            }
            case "weather-forecast-contoller/hot-topic-city":
                return ok(weather.hotCities());
            case "lucky-draw/fuzzy-query":
                return ok(weather.search(params.optString("locationname")));
            case "weather-forecast-contoller/index2": {
                JSONObject info = weather.weather(params);
                return info == null ? error("未找到该地区") : ok(info);
            }
            default:
                return error("no such path: " + path);
        }
    }

    /**
     * The ad SDK's requests to the API base: its init (GET) gets the app's ad config, its login
     * (POST) the user of this device, who is created at the first login.
     */
    private synchronized JSONObject answerSdk(String method, JSONObject params) throws JSONException, IOException {
        if ("GET".equals(method)) {
            return new JSONObject(new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8));
        }
        boolean newMember = userId == null;
        if (newMember) {
            userId = String.valueOf(1000 + Math.abs(params.toString().hashCode() % 9000));
            registerTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
        JSONObject model = new JSONObject(user.toString())
                .put("id", userId)
                .put("isNewMember", newMember)
                .put("time", registerTime);
        return ok(model).put("ext", userExt());
    }

    /** The "ext" of an answer: the user's coins, their cash value, today's coins, token and id. */
    private JSONObject userExt() throws JSONException {
        return new JSONObject()
                .put("coin", coin)
                .put("cash", coin / 10000.0)
                .put("today", today().equals(earnDay) ? todayCoin : 0)
                .put("uid", userId)
                .put("token", "token-" + userId);
    }

    /**
     * The check-in setting: each day's coins, the user's day, and one check-in left today unless
     * the user has checked in today.
     */
    private JSONObject checkinSetting() throws JSONException {
        boolean checkedIn = today().equals(lastCheckinDay);
        JSONArray coins = new JSONArray();
        for (int coin : CHECKIN_COINS) {
            coins.put(coin);
        }
        return new JSONObject()
                .put("checkinIsOpen", true)
                .put("isAutoEjectWindow", true)
                .put("checkinCloseAble", 1)
                .put("checkinCoinList", coins)
                .put("checkinKeepDays", checkedIn ? checkinDays : checkinDay())
                .put("checkinRemain", checkedIn ? 0 : 1)
                .put("ischeckin", checkedIn)
                .put("checkinTimes", checkinTimes)
                .put("checkinCountdown", 0)
                .put("firstStatus", userId != null && !newcomerTaken ? 1 : 0)
                .put("firstReward", NEWCOMER_COINS)
                .put("isNpCloseBtn", true)
                .put("npVideoType", -1)
                .put("activate", withdrawDay() > 0);
    }

    /**
     * The day (1 to 7) of the seven-day withdraw that today is, counted from the user's
     * registration; 0 before the registration or after the seventh day.
     */
    private int withdrawDay() {
        if (registerTime == null) {
            return 0;
        }
        try {
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            long registered = dayFormat.parse(registerTime.substring(0, 10)).getTime();
            long day = (dayFormat.parse(today()).getTime() - registered) / 86400000L + 1;
            return day <= 7 ? (int) day : 0;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The day (1 to 7) that a check-in today counts as: the next after yesterday's, else day 1. */
    private int checkinDay() {
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        return yesterday.equals(lastCheckinDay) ? checkinDays % 7 + 1 : 1;
    }

    /** Adds coins to the user's account, and to what the user earned today. */
    private void earn(int coins) {
        String day = today();
        if (!day.equals(earnDay)) {
            earnDay = day;
            todayCoin = 0;
        }
        coin += coins;
        todayCoin += coins;
    }

    /** Today's date as the server counts days, e.g. "2026-12-15". */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static JSONObject ok(JSONObject model) throws JSONException {
        return new JSONObject().put("status", 0).put("model", model);
    }

    private static JSONObject error(String message) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("status", 1).put("msg", message);
        } catch (JSONException ignored) {
        }
        return answer;
    }

    private static JSONObject queryParams(String query) throws JSONException {
        JSONObject params = new JSONObject();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }

    private static JSONObject bodyParams(InputStream in) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String text = bytes.toString(StandardCharsets.UTF_8.name());
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }
}
