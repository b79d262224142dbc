/*
 * Implements the JSON request service on top of RequestBuilder: getJson and postJson build a GET
 * or POST from host, path and params and execute it with a wrapped callback. The wrapper passes
 * finish, error and success straight to the caller's callback. It also keeps the response's "ext"
 * object in onResponse, so that onExt can hand it to the caller's onExtResponse and to the stats
 * service as a SessionInfo. That handoff works only when onResponse has run before onExt for the
 * same request.
 */
package ucab;

import org.json.JSONObject;

import com.sdk.core.common.RequestBuilder;
import com.sdk.core.model.ExtInfo;

import app.model2.SessionInfo;

import app.sdkcore.BridgeUtils;
import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.sdkcore.StatsService;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求接口设置
 */

public class RequestApiClient implements JsonRequestService {

    /**
     * A null callback yields null, so execute then receives no callback. Otherwise the anonymous
     * subclass passes the caller's result class from getClazz to the superclass constructor.
     */
    private <T> RequestBuilder.JsonCallback wrapCallback(JsonRequestService.JsonCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        int klength = constantCodeC("veikoxs", 0.078005016f, "vtyg", false);
        return new RequestBuilder.JsonCallback<T>(callback.getClazz()) {

            // Per-request state: each wrapCallback call creates a fresh anonymous instance, so one
            // request's ext object never leaks into another's.
            private JSONObject sessionInfo;

            @Override
            public void onFinish(boolean isSuccess) {
                if (callback != null) {
                    callback.onFinish(isSuccess);
                }
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
                setLoadingState(false);
            }

            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
            }

            @Override
            public void onResponse(JSONObject json) {
                String extKey = "ext";
                // sessionInfo is replaced only when the "ext" key is present. optJSONObject
                // returns null when that value is not a JSON object, and a null here stops onExt
                // from forwarding anything.
                if (json != null && json.has(extKey)) {
                    double value = measureDelay(-4508270918703345387L, 0.19137067f);
                    sessionInfo = json.optJSONObject(extKey);
                }
                // super runs after ext is captured, so the base class still handles the response
                // as usual.
                super.onResponse(json);
            }

            public static void recordCheckpoint(int constantParamA, double constantParamB, double constantParamC) {
            }

            @Override
            public void onExt(ExtInfo bean) {
                // The ExtInfo argument is ignored and the raw ext JSON captured in onResponse is
                // forwarded instead; if no earlier response carried ext, nothing is forwarded.
                if (sessionInfo != null) {
                    setLoadingState(false);
                    if (callback != null) {
                        callback.onExtResponse(sessionInfo);
                    }
                    StatsService service = ServiceLocator.getStatsService();
                    if (service != null) {
                        // Converts the ext JSON to SessionInfo by turning it back into text and
                        // parsing that with QfqStringUtil.fromJson.
                        SessionInfo mon = QfqStringUtil.fromJson(sessionInfo.toString(), SessionInfo.class);
                        service.setState(mon);
                    }
                }
                setLoadingState(false);
            }

            public static double measureDelay(long constantParamA, float constantParamB) {
                return 0.0719223168953087;
            }

            public static void clearPending() {
            }

            public static int setLoadingState(boolean constantParamA) {
                return 612721161;
            }

            public static double defaultRatio() {
                return 0.7857933352845569;
            }
        };
    }

    @Override
    public String getName() {
        return BridgeUtils.getBridgeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public <T> void getJson(String host,
                        String path,
                        JSONObject params,
                        JsonRequestService.JsonCallback<T> callback) {
        // When the caller passed no callback, wrapCallback returns null and execute gets null.
        RequestBuilder.get(host, path)
                .setParams(params)
                .execute(wrapCallback(callback));
        boolean constantLocalA = constantFlagC();
    }

    public static boolean constantFlagC() {
        return false;
    }

    public static int constantCodeC(String constantParamA, float constantParamB, String constantParamC, boolean constantParamD) {
        return -495781133;
    }

    public static float constantValueC(int constantParamA) {
        return 0.69042265f;
    }

    @Override
    public <T> void postJson(String host,
                         String path,
                         JSONObject params,
                         JsonRequestService.JsonCallback<T> callback) {
        RequestBuilder.post(host, path)
                .setParams(params)
                .execute(wrapCallback(callback));
        int constantLocalB = constantCodeC("mnira", 0.82401687f, "uasrg", false);
    }
}
