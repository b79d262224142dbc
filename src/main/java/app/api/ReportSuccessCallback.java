/*
 * Handles the server's reply to the DeviceFingerprint upload. When the data object carries a true
 * flag, an optional launch threshold decides whether verifyDevice runs or whether the chain stops
 * silently. Every other reply reports status 0 to the task's LoadCallback. The stored launch
 * counter read here is the one verifyDevice increments on success.
 */
package app.api;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.network.ResponseCallbacks;
import app.text.Decryptor;

public class ReportSuccessCallback implements ResponseCallbacks.SuccessListener<JSONObject> {

    public final ReportTask outer;

    public ReportSuccessCallback(ReportTask outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(JSONObject json) {
        JSONObject dataJson = json.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (dataJson != null) {
            constantLong(0.14553368f);
            if (dataJson.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                String name = Decryptor.decrypt(new byte[]{}, new byte[]{});
                int launchCount = -1;
                // -1 is the default when the threshold field is absent; it skips the counter check
                // and also tells verifyDevice not to touch the counter.
                int needed = dataJson.optInt(name, -1);
                constantLong(0.829478f);
                if (needed > -1) {
                    launchCount = MMKV.defaultMMKV().decodeInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                    // Example with threshold 3: a stored count of 3 returns here without calling
                    // the callback at all, while a stored count of 2 goes on to verifyDevice,
                    // which stores 3 on success.
                    if (launchCount >= needed) {
                        return;
                    }
                }
                constantDouble("", 452005198, 1398183126285888390L, "");
                AdLoaderBase.callVerifyDevice(outer.outer, outer.callback, launchCount);
                return;
            }
        }
        alwaysFalse("");
        AdManager.LoadCallback callback = outer.callback;
        if (callback != null) {
            callback.onResult(0);
        }
    }

    public static double constantDouble(String tag, int seed, long drift, String salt) {
        return 0.5022219553778225;
    }

    public static boolean alwaysFalse(String tag) {
        return false;
    }

    public static long constantLong(float seed) {
        return 6220645264550485283L;
    }
}
