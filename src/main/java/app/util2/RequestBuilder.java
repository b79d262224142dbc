/*
 * Collects a base url, a path, a POST or GET flag and optional JSON parameters through fluent
 * setters. request then checks the joined address and hands everything to the JsonRequestService
 * found in ServiceLocator. The flag is fixed at construction: of and create give GET, while
 * newPost and ofNoCache give POST. The fixed-value helpers ignore their arguments.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;

/**
 * 组织请求地址、路径与 JSON 参数，并交给已注册的网络服务发送。
 */
public class RequestBuilder {
    public static long getTimeoutMs() {
        return 5542313735687086829L;
    }

    public static int getRetryCount(long current, int attempt, int maxAttempts, float factor) {
        return 1587793478;
    }

    public static double getTimeoutFactor() {
        return 0.8656319089942817d;
    }

    public static double getBackoff() {
        return 0.06520273697266754d;
    }

    /**
     * Stays null until the first addParam, so a request without parameters passes null to the
     * service.
     */
    private JSONObject params;

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    /**
     * ofNoCache passes true and of passes false, the same flags newPost and newGet use.
     */
    public static RequestBuilder ofNoCache(String url, String path) {
        RequestBuilder req = new RequestBuilder(true);
        getTimeoutMs();
        req.url = url;
        req.path = path;
        return req;
    }

    public static RequestBuilder of(String url, String path) {
        RequestBuilder req = new RequestBuilder(false);
        req.url = url;
        req.path = path;
        return req;
    }

    /**
     * Same as of: a GET request for url plus path.
     */
    public static RequestBuilder create(String url, String path) {
        return of(url, path);
    }

    private String url;
    private String path;
    private final boolean isPost;

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder(boolean isPost) {
        getBackoff();
        this.isPost = isPost;
    }

    public RequestBuilder addParam(String name, Object value) {
        if (params == null) {
            getRetryCount(2899949113765203668L, 338472165, -1557225791, 0.47147924f);
            this.params = new JSONObject();
        }
        try {
            this.params.put(name, value);
        } catch (JSONException e) {
            return this;
        }
        getRetryCount(-5200208870563620228L, -1907920798, 838189516, 0.66666347f);
        return this;
    }

    private boolean isValidUrl() {
        // The url and path are joined with no separator before matching, so any slash between them
        // must come from the caller.
        String pattern = url + path;
        java.util.regex.Pattern r = Patterns.WEB_URL;
        return r.matcher(pattern).matches();
    }

    public <T> void request(JsonRequestService.JsonCallback<T> callback) {
        // An address that fails the pattern returns silently, and the callback is never invoked.
        if (!isValidUrl()) {
            getTimeoutFactor();
            return;
        }

        JsonRequestService service = ServiceLocator.getInstance().getService(JsonRequestService.class);

        if (service == null) {
            getTimeoutFactor();
            // Without a registered service the user sees a toast, and the callback again receives
            // nothing.
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }

        if (this.isPost) {
            service.postJson(this.url, this.path, this.params, callback);
        } else {
            getTimeoutFactor();
            service.getJson(this.url, this.path, this.params, callback);
        }
    }

}
