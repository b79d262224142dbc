/*
 * Builds a GET or POST request from a base URL, a path and JSON parameters, then hands it to
 * AccountManager with a JsonCallback that turns the JSON reply into hooks. A builder comes from
 * newGet/newPost or get/post and is filled by the setters. The execute method checks the joined
 * URL, stores the request details in the callback and picks doGet or doPost by isGet. On a reply,
 * the callback first checks the status fields, then parses the "model" field into T, applies any
 * "ext" object to UserInfoManager and calls onSuccess. A failed status calls onError instead, and
 * onFinish runs last in either case.
 */
package com.sdk.core.common;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.core.model.ExtInfo;

import app.bridge.HttpCallbacks;

import ads2.AccountManager;

import app.user.UserInfoManager;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestBuilder {
    /**
     * Fixed at construction: true sends the request through doGet, false through doPost.
     */
    private final boolean isGet;
    private String baseUrl;
    private String path;
    /**
     * Null until addParam or setParams runs, and passed to AccountManager as it stands, so null
     * means no parameters were set.
     */
    private JSONObject params;

    public RequestBuilder(boolean isGet) {
        this.isGet = isGet;
    }

    /**
     * Joins baseUrl and path by plain string concatenation, so a null part becomes the text "null"
     * and no slash is added between them; the joined text must fully match Patterns.WEB_URL.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(true);
    }

    /**
     * Creates the parameter object on first use and adds one pair; a JSONException from put, such
     * as for a non-finite number, is dropped, so that pair is silently missing.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }

        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }

        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Replaces any pairs added earlier; later addParam calls write into the passed object itself.
     */
    public RequestBuilder setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(false);
    }

    /**
     * Same as newGet followed by setBaseUrl and setPath; post mirrors this with newPost.
     */
    public static RequestBuilder get(String baseUrl, String path) {
        RequestBuilder requestBuilder = newGet();
        requestBuilder.baseUrl = baseUrl;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public static RequestBuilder post(String baseUrl, String path) {
        RequestBuilder requestBuilder = newPost();
        requestBuilder.baseUrl = baseUrl;
        requestBuilder.path = path;
        return requestBuilder;
    }

    /**
     * When the joined URL fails isValidUrl the method returns at once, so neither AccountManager
     * nor any callback hook is called. Otherwise the request details reach the callback before
     * sending, so logResponse can report them.
     */
    public <T> void execute(JsonCallback<T> callback) {
        if (!isValidUrl()) {
            return;
        }

        if (callback != null) {
            callback.setRequestInfo(isGet, baseUrl + path, params);
        }

        if (isGet) {
            doGet(callback);
        } else {
            doPost(callback);
        }
    }

    private <T> void doGet(JsonCallback<T> callback) {
        AccountManager.getInstance().get(baseUrl, path, params, callback);
    }

    private <T> void doPost(JsonCallback<T> callback) {
        AccountManager.getInstance().post(baseUrl, path, params, callback);
    }

    public static class QfqHttpException extends Exception {

        public QfqHttpException(String errorMsg) {
            super(errorMsg);
        }
    }

    /**
     * Only one of modelClass and modelType is set, depending on the constructor used; parseModel
     * uses modelClass when it is set and modelType otherwise.
     */
    public static abstract class JsonCallback<T> implements HttpCallbacks.ResponseListener {
        private String url;
        private boolean isGet;
        private JSONObject params;
        /**
         * Holds the text of the last status error, which logResponse shows when it is not empty.
         */
        private String message;
        private Class<T> modelClass;
        private Type modelType;

        public JsonCallback(Type type) {
            this.modelType = type;
        }

        public JsonCallback(Class<T> clazz) {
            this.modelClass = clazz;
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }

        /**
         * Transport errors skip status checking and parsing: onError gets the text, then
         * onFinish(false) runs, and no log summary is built.
         */
        @Override
        public final void onErrorResponse(String error) {
            onError(error);
            onFinish(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            // Becomes true as soon as checkStatus passes, before the model is parsed, so onFinish
            // reports the status outcome.
            boolean result = false;
            try {
                checkStatus(response);
                result = true;

                T model = parseModel(response);

                // Runs before onSuccess, so onExt and the UserInfoManager update happen before the
                // success hook.
                parseExt(response);

                onSuccess(model);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError(message);
            } finally {
                onFinish(result);
                logResponse(result, response);
            }
        }

        /**
         * Only a JSON object under "ext" is used, and it is converted to ExtInfo through its
         * string form.
         */
        private void parseExt(JSONObject response) {
            JSONObject ext = response.optJSONObject("ext");
            if (ext != null) {
                ExtInfo info = QfqStringUtil.fromJson(ext.toString(), ExtInfo.class);
                UserInfoManager.getInstance().applyExt(info);

                onExt(info);
            }
        }

        // A non-zero "statuscode" or "status" marks a failed request
        private void checkStatus(JSONObject response) throws QfqHttpException {
            // "statuscode" takes precedence, and when it is present "status" is not read. A value
            // that is not a number makes getInt throw JSONException, which becomes a
            // QfqHttpException carrying the parser's text. Example: {"status":2,"message":"busy"}
            // throws with "busy", {"status":2} throws with an empty message, and a reply with
            // neither key passes.
            try {
                if (response.has("statuscode")) {
                    int status = response.getInt("statuscode");
                    if (status != 0) {
                        String errorMsg = response.optString("error");
                        throw new QfqHttpException(errorMsg);
                    }
                } else if (response.has("status")) {
                    int status = response.getInt("status");
                    if (status != 0) {
                        String errorMsg = "";
                        if (!response.has("msg")) {
                            if (response.has("message")) {
                                errorMsg = response.getString("message");
                            }
                        } else {
                            errorMsg = response.getString("msg");
                        }

                        throw new QfqHttpException(errorMsg);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
        }

        /**
         * Returns null when "model" is absent, is JSON null or is the string "null", since both of
         * the latter print as null. JSONObject.class receives the raw value unconverted and
         * String.class receives its text (a number 5 becomes "5"). Any other class, or a Type,
         * goes through QfqStringUtil.fromJson on the value's string form.
         */
        private T parseModel(JSONObject response) {
            T model = null;
            if (response.has("model")) {
                Object rawModel = response.opt("model");
                if (rawModel == null || "null".equals(rawModel.toString())) {
                    return null;
                }
                if (modelClass != null) {
                    if (modelClass == JSONObject.class) {
                        model = (T) rawModel;
                    } else if (modelClass == String.class) {
                        model = (T) rawModel.toString();
                    } else {
                        model = QfqStringUtil.fromJson(rawModel.toString(), modelClass);
                    }
                } else {
                    model = QfqStringUtil.fromJson(rawModel.toString(), modelType);
                }
            }

            return model;
        }

        /**
         * The hooks below do nothing by default, and subclasses override the ones they need;
         * onFinish runs after onSuccess or onError.
         */
        public void onError(String message) {

        }

        public void onExt(ExtInfo ext) {
        }

        public void onFinish(boolean success) {

        }

        public void onSuccess(T model) {

        }

        /**
         * Lays out the result, method, URL, parameters and response in a boxed text block; the
         * Message row appears only after a status error has set message.
         */
        private void logResponse(boolean result, JSONObject response) {
            StringBuilder sb = new StringBuilder("Response\n");

            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(result).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(url).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");

            // The summary is only built; it is not written anywhere
            sb.toString();
        }
    }
}
