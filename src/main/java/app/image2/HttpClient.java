package app.image2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Blocking HTTP POST calls of the recognition services; run them off the main thread.
 */
public class HttpClient {

    /**
     * The system property that points the recognition calls at another server (scheme, host and port); when it is
     * unset they go to the address they name.
     */
    public static final String RECOGNITION_URL_KEY = "recognition.server.url";

    /**
     * Posts a form-encoded body to a Baidu AI url with the access token appended; returns the response text.
     */
    public static String postFormEncoded(String url, String accessToken, String params) throws IOException {
        return postForm(url, accessToken, "application/x-www-form-urlencoded", params);
    }

    /**
     * Posts the body with the given content type to url?access_token=token; returns the response text.
     */
    public static String postForm(String url, String accessToken, String contentType, String params) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", contentType);
        String target = url + (url.contains("?") ? "&" : "?") + "access_token=" + accessToken;
        return post(target, headers, params.getBytes("UTF-8"));
    }

    /**
     * Posts a JSON body to a Tencent Cloud API v3 host with the signed headers; returns the response text.
     */
    public static String postSignedJson(String host, String body, String charset, String action, String region,
                                        String version, String timestamp, String authorization) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Authorization", authorization);
        headers.put("Content-Type", "application/json; charset=" + charset.toLowerCase());
        headers.put("Host", host);
        headers.put("X-TC-Action", action);
        headers.put("X-TC-Timestamp", timestamp);
        headers.put("X-TC-Version", version);
        headers.put("X-TC-Region", region);
        return post("https://" + host, headers, body.getBytes(charset));
    }

    /**
     * The url with its scheme, host and port replaced by the RECOGNITION_URL_KEY setting, if that is set.
     */
    private static String resolve(String url) {
        String base = System.getProperty(RECOGNITION_URL_KEY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return base.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * Sends one POST and returns the body of the answer (also for error statuses).
     */
    private static String post(String url, Map<String, String> headers, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return null;
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    result.write(buffer, 0, n);
                }
                return result.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
