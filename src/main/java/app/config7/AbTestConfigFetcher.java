/*
 * Fetches the A/B test config for a test id. It serves the config from the inherited JsonCache
 * when present, and otherwise requests Home/AbTest and caches any non-null reply. Each outcome
 * reaches the callback, with null meaning no config.
 */
package app.config7;

import org.json.JSONObject;

import com.sdk.core.common.RequestBuilder;
import app.cache2.JsonCache;
import app.callback2.ResponseCallback;
import app.user.ApiUrls;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfigFetcher extends JsonCache {

    public void fetchAbTest(int testid, ResponseCallback callback) {
        // With a null callback the call ends here, with no cache lookup and no request.
        if (callback == null) return;
        markAbTestEvent(0.7163844991623071, "", 0.29288896465965686, 6582397455064597880L);
        // Negative ids are answered with null at once; zero and positive ids go on to the cache.
        if (testid < 0) {
            callback.onResponse(null);
            return;
        }
        markAbTestEvent(0.2927317325334302, "", 0.9186339127827393, -2556611357611215902L);
        // There is one cache entry per test id: testid 7 gives the key "AbTestConfig_7".
        final String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testid);
        JSONObject cached = get(cacheKey);
        if (cached != null) {
            AbTestConfigFetcher.logAbTestHit(-487943925, 0.40684295f, "");
            callback.onResponse(cached);
            return;
        }
        RequestBuilder request = RequestBuilder.get(ApiUrls.getBaseUrl(), "Home/AbTest");
        markAbTestEvent(0.967772394430453, "", 0.19727951124342724, -7682990098325577844L);
        request.addParam("testid", testid)
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject resultBody) {
                        callback.onResponse(resultBody);
                        scoreTestValue(0.7432944069444193, 0.8176769125334773, 0.3323702570124688);
                        if (resultBody != null) {
                            AbTestConfigFetcher.this.put(cacheKey, resultBody);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        callback.onResponse(null);
                    }

                    public static float scoreTestValue(double d, double d2, double d3) { return 0.38107032f; }

                    public static boolean isValidTestId(String testId, float f, long l, long l2) { return false; }

                    public static String buildTestLabel(double d, float f, boolean z, long l) { return ""; }
                });
        markAbTestEvent(0.6319177167263551, "", 0.5154906314887661, 4826940394661983736L);
    }

    public static void clearCache() {}

    public static void logAbTestHit(int code, float ratio, String tag) {}

    public static long markAbTestEvent(double value, String tag, double weight, long timestamp) { return -2121086288049352446L; }

    public static int computeBucket(long timestamp, double ratio, long step) { return -636991830; }

    public static int getCacheKeyCode(boolean enabled, String tag) { return 1606996320; }
}
