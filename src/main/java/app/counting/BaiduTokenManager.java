/*
 * Fetches an access token of one of three numeric types from the shared service, stores it as JSON
 * in the default MMKV store under a per-type key, and later reads that stored JSON back to return
 * the token string or to report whether it has expired. The three public methods share nothing but
 * that MMKV store, so getAccessToken returns non-null and isTokenExpired can return false only
 * after fetchAccessToken has stored a token for the same type. Types 1, 2 and 3 map to fixed keys.
 * Any other type is never stored and always reads as missing.
 */
package app.counting;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.identify.api.model.result.AccessToken;

import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.sdkcore.CallbackDispatcher;
import app.util2.RequestBuilder;

import app.callback.PermissionResultCallback;

public class BaiduTokenManager {
    public static BaiduTokenManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 获取 TOKEN
     *
     * @param type     TOKEN类型：  1、OCR  2、图像识别  3、数量识别
     * @param callback 回调
     */
    public void fetchAccessToken(int type, final PermissionResultCallback callback) {

        // The type number goes out as the only request parameter, and the anonymous JSONObject
        // callback below handles every outcome.
        RequestBuilder.of(ServiceLocator.getShareService().getBaseUrl(), "Baidu/GetAccessToken")
                .addParam("type", type)
                .request(new JsonRequestService.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        // Raw responses and, further down, completion are handed on to
                        // CallbackDispatcher along with this callback.
                        CallbackDispatcher.dispatchJson(this, response);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {

                        if (response != null) {

                            // org.json's optInt and optString give 0 and "" when a field is
                            // absent, so a response without these fields still stores a token and
                            // reports success.
                            int expiresIn = response.optInt("expires_in");
                            String access_token = response.optString("access_token");

                            AccessToken accessTokenEntity = new AccessToken();
                            accessTokenEntity.setExpiresIn(expiresIn);
                            accessTokenEntity.setAccess_token(access_token);
                            // The entity is stored as a JSON string, and the two readers below
                            // parse it back with the same AccessToken class.
                            String tokenEntityJson = com.blankj.utilcode.util.GsonUtils.toJson(accessTokenEntity);

                            // 按类型选择存储的 key
                            String key = null;
                            // This mapping must match the one in getAccessToken and
                            // isTokenExpired. For any other type the key stays null, nothing is
                            // stored, and success is still reported.
                            if (type == 1) {
                                key = "OCR_TOKEN_KEY";
                            } else if (type == 2) {
                                key = "IMG_TOKEN_KEY";
                            } else if (type == 3) {
                                key = "COUNT_OBJECT_TOKEN_KEY";
                            }

                            if (!StringUtils.isEmpty(key)) {
                                MMKV.defaultMMKV().encode(key, tokenEntityJson);
                            }

                            // success is reached only for a non-null response. A null response
                            // calls neither success nor error on the caller's callback.
                            if (callback != null) {
                                callback.success();
                            }

                        }
                    }

                    @Override
                    public void onFinish(boolean isFromCache) {
                        CallbackDispatcher.dispatchResult(this, isFromCache);
                    }

                    @Override
                    public void onError(String error) {
                        // An empty server message is replaced by a fixed fallback text before the
                        // toast, and callback.error follows in both cases.
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtils.showShort(error);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }

                        if (callback != null) {
                            callback.error();
                        }
                    }
                });

    }

    /**
     * 获取本地存储的 access_token
     *
     * @return accessToken
     */
    public String getAccessToken(int type) {
        String accessToken = null;
        // 按类型读取存储的 token
        String accessStr;
        // A type outside 1 to 3 leaves accessStr null, so the method returns null.
        if (type == 1) {
            accessStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            accessStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            accessStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        } else {
            accessStr = null;
        }
        // A stored value that fails to parse is caught and printed here, so the caller gets null
        // rather than an exception.
        try {
            if (!StringUtils.isEmpty(accessStr)) {
                AccessToken baiduTokenEntity = com.blankj.utilcode.util.GsonUtils.fromJson(accessStr, AccessToken.class);
                if (baiduTokenEntity != null) {
                    accessToken = baiduTokenEntity.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accessToken;
    }

    /**
     * 获取本地存储的token是否已经过期
     *
     * @return true(已过期)， false(未过期)
     */
    public boolean isTokenExpired(int type) {
        // 按类型读取存储的 token
        String accessTokenStr;
        if (type == 1) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        } else {
            accessTokenStr = null;
        }
        // A missing token, or a type outside 1 to 3, counts as expired. This method has no
        // try/catch, so a GsonUtils parse exception reaches the caller.
        if (!StringUtils.isEmpty(accessTokenStr)) {
            AccessToken baiduTokenEntity = com.blankj.utilcode.util.GsonUtils.fromJson(accessTokenStr, AccessToken.class);
            if (baiduTokenEntity != null) {
                // How expiry is judged from the stored expiresIn is left to
                // AccessToken.hasExpired.
                return baiduTokenEntity.hasExpired();
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    private BaiduTokenManager() {
    }

    /**
     * The instance is created when InstanceHolder is first loaded, and every getInstance call
     * returns that same object.
     */
    public static class InstanceHolder {
        private static BaiduTokenManager instance = new BaiduTokenManager();

        private InstanceHolder() {
        }

        public static BaiduTokenManager getInstance() {
            return instance;
        }
    }
}
