package app.counting;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.image2.HttpClient;
import app.net.parser.ResponseParser;
import app.sdk.login.WeChatLoginManager;
import app.sdkcore.JsonRequestService;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.main.model.bean.cloud.AgePicResponse;
import com.app.identify.error.ServiceError;

import app.callback.ResultCallback;

public class ApiClient {
    /**
     * The system property that points the signing request at another server (its address, ending in "/"); when it
     * is unset the request goes to the address below.
     */
    public static final String SIGN_SERVER_URL_KEY = "sign.server.url";

    public static ApiClient getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 请求 SignV3 签名接口
     * @param service service
     * @param endpoint endpoint
     * @param region region
     * @param action action
     * @param version version
     * @param xTimestamp xTimestamp
     * @param requestPayload requestPayload
     * @param callback jsonCallback
     */
    public void requestSignedV3(String service, String endpoint, String region, String action, String version,
                                String xTimestamp, String requestPayload, JsonRequestService.JsonCallback callback) {
        // Beta is used only when the login config says so. A missing manager or config falls back
        // to the release host.
        boolean isBeta = WeChatLoginManager.getInstance() != null && WeChatLoginManager.getInstance().getConfig() != null ? WeChatLoginManager.getInstance().getConfig().isBetaEnv() : false;
        boolean releaseServer = !isBeta;
        String serverHost = System.getProperty(SIGN_SERVER_URL_KEY, releaseServer ? "https://api.example/" : "http://beta.api.example/");
        // The timestamp goes out under the parameter name date. The host chosen above decides
        // which server signs the request.
        RequestBuilder.ofNoCache(serverHost, "SignV3")
                .addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", xTimestamp)
                .addParam("requestPayload", requestPayload)
                .request(callback);
    }

    /**
     * 执行签名后的http请求
     *
     * @param responseVO     签名参数
     * @param path           请求路径
     * @param parser         响应解析器
     * @param callback       结果callback
     * @param <T>            响应body的json序列化类型
     */
    public <T> void executeSignedRequest(final AgePicResponse responseVO, final String path, final ResponseParser<T> parser, final ResultCallback callback) {
        // The HTTP call runs on an IO thread. The outer catch only covers scheduling the task, not
        // failures of the request itself.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onFail(Throwable t) {
                    // A request failure reaches callback as a null error. The user sees a toast
                    // only when the throwable has a non-empty message.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                    // 显示Toast（如果有的话）
                    if (t != null && !com.blankj.utilcode.util.StringUtils.isEmpty(t.getMessage())) {
                        ToastHelper.showToast(t.getMessage());
                    }
                }

                @Override
                public String doInBackground() throws Throwable {
                    return HttpClient.postSignedJson(responseVO.getHost(), path, "UTF-8", responseVO.getAction(), responseVO.getRegion(),
                            responseVO.getVersion(), responseVO.getTimestamp(), responseVO.getAuthorization());
                }

                // An empty or null response body reaches callback as a null error, as a failure
                // does.
                @Override
                public void onSuccess(String result) {
                    // 按需要的format,解析响应结果
                    if (!StringUtils.isEmpty(result)) {
                        try {
                            T body = parser.parse(result);
                            if (callback != null) {
                                callback.onResult(body);
                            }
                        } catch (ServiceError e) {
                            // 业务错误（解析出错）
                            if (callback != null) {
                                // Only ServiceError from the parser is routed to onError. Any
                                // other exception thrown by parse is not caught here.
                                callback.onError(e);
                            }
                        }

                    } else if (callback != null) {
                        callback.onError(null);
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ApiClient() {
    }

    /**
     * The holder defers creating the singleton until the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        private static ApiClient instance = new ApiClient();

        private InstanceHolder() {
        }

        public static ApiClient getInstance() {
            return instance;
        }
    }
}
