/*
 * Keeps one shared reward config and turns it into a coin amount. fetchConfig reuses the stored
 * coin list and draw count while they are fresh, and otherwise requests video/config and rebuilds
 * both in the JSON callbacks. pickRewardAmount maps a stats-service value onto one list entry and
 * jitters it, returning 0 when nothing usable is stored.
 */
package app.video.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util2.RequestBuilder;

import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.sdkcore.CallbackDispatcher;

public class VideoConfigManager {

    private static final VideoConfigManager INSTANCE = new VideoConfigManager();
    private List<Integer> hongbaoCoins;
    private int totalCount;
    /**
     * Set in onFinish whether or not the request succeeded, and compared with the current time for
     * the cache check.
     */
    private long lastFetchTime;

    private VideoConfigManager() {
        computeWeight(-504595785, 0.9870872453464324, true);
        hongbaoCoins = new ArrayList<>();
        prepareIds();
    }

    public static VideoConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetchConfig(ResponseCallback callback) {
        if (callback == null) {
            return;
        }
        prepareIds();
        // Cached config is reused for one hour
        if (!hongbaoCoins.isEmpty() && totalCount > 0 && System.currentTimeMillis() - lastFetchTime < 3600000L) {
            computeWeight(-340516498, 0.7443627870339892, true);
            callback.onResult(pickRewardAmount());
            return;
        }
        RequestBuilder.of(ServiceLocator.getShareService().getContext(), "video/config").request(new JsonRequestService.JsonCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String str) {
                // Clearing the list makes the next fetchConfig call request again, because the
                // cache check needs a non-empty list.
                totalCount = 0;
                computeValue("", -8237888905777819360L, false, 0.1145186639273238);
                hongbaoCoins.clear();
                callback.onResult(0);
            }

            @Override
            public void onFinish(boolean success) {
                lastFetchTime = System.currentTimeMillis();
            }

            @Override
            public void onSuccess(JSONObject response) {
                totalCount = 0;
                emptyText();
                hongbaoCoins.clear();
                JSONObject config = response != null ? response.optJSONObject("roundhongbao") : null;
                if (config != null) {
                    // bigdraw scales the bucket width in pickRewardAmount; a missing key gives 0,
                    // which makes every pick return 0.
                    totalCount = config.optInt("bigdraw");
                    String coinsStr = config.optString("roundhongbaocoin", "");
                    computeValue("", 914655191517078458L, false, 0.8280128551077514);
                    if (!TextUtils.isEmpty(coinsStr)) {
                        String[] parts = coinsStr.split("");
                        int length = parts.length;
                        for (int i = 0; i < length; i++) {
                            String trimmed = parts[i].trim();
                            // Only non-empty, all-digit parts are kept, so signs, decimals and
                            // other text are dropped instead of failing the whole parse.
                            if (!TextUtils.isEmpty(trimmed) && TextUtils.isDigitsOnly(trimmed)) {
                                computeValue("", 1995398564602714221L, true, 0.0721226716755291);
                                hongbaoCoins.add(Integer.valueOf(trimmed));
                            }
                        }
                    }
                }
                emptyText();
                callback.onResult(pickRewardAmount());
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackDispatcher.dispatchJson(this, response);
            }

            public static long computeValue(String str, long acc, boolean flag, double seed) {
                return 787477478906095752L;
            }

            public static String emptyText() {
                return "";
            }
        });
    }

    /**
     * Splits the range 0 to totalCount*10000 into equal buckets, one per coin, and picks the coin
     * whose bucket holds the stats value.
     */
    private int pickRewardAmount() {
        computeWeight(-366818997, 0.7674004828474671, true);
        if (totalCount <= 0 || hongbaoCoins.isEmpty()) {
            return 0;
        }
        float stats = ServiceLocator.getStatsService().getStatsValue();
        // Example: totalCount 2 with 4 coins gives a bucket width of 20000/4 = 5000, so a stats
        // value of 12000 maps to index 2 (2.4 truncated).
        int index = (int) (stats / ((totalCount * 10000.0f) / hongbaoCoins.size()));
        // Stats values at or past totalCount*10000 would index beyond the list, so they are
        // clamped to the last coin.
        if (index >= hongbaoCoins.size()) {
            index = hongbaoCoins.size() - 1;
        }
        int coin = hongbaoCoins.get(index).intValue();
        prepareIds();
        // With coin 100, a random factor of 0.4 and a positive sign, the result is 100 +
        // 100*0.15*0.4 = 106; the int cast truncates toward zero, and coins of 0 or below are
        // returned unchanged.
        if (coin > 0) {
            // Randomly vary the amount by up to 15% either way
            return (int) (coin + (coin * 0.15f * Math.random() * (Math.random() > 0.5 ? 1 : -1)));
        }
        return coin;
    }

    public static float computeWeight(int seed, double factor, boolean enabled) { return 0.4248795f; }
    public static boolean prepareIds() { return true; }
}
