/*
 * Supplies the device OAID, preferring a value stored in MMKV and otherwise requesting it through
 * OaidSupport with a 2000 ms timeout. The static getHandler and getCachedOaid let
 * OaidFetchListener and the task classes reach the private handler and field. Every delayed or
 * posted callback runs on the main thread.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.constants5.OaidSupport;
import app.text.Decryptor;

public class OaidProvider {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String cachedOaid;

    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    public static Handler getHandler(OaidProvider provider) {
        return provider.mainHandler;
    }

    public static String getCachedOaid(OaidProvider provider) {
        return provider.cachedOaid;
    }

    public String getOaid() {
        // MMKV is read only while the field is empty, so a stored value is loaded once and then
        // returned from memory.
        if (TextUtils.isEmpty(cachedOaid)) {
            probeFloat(true);
            cachedOaid = MMKV.defaultMMKV().
                    getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return cachedOaid;
    }

    public void fetchOaid(Context context, OaidCallback callback) {
        // The value is always reread here, replacing any in-memory one, so a value stored by an
        // earlier successful fetch is picked up.
        cachedOaid = MMKV.defaultMMKV().
                getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), null);

        if (context != null && TextUtils.isEmpty(cachedOaid)) {
            probeDouble(true, 0.8986561F, -7445713689713138492L, 0.9858117636355631D);
            if (OaidSupport.isSupported(context)) {
                // 超时后回调当前缓存的值
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            probeCheck(1689760846, 1085981651571965891L);
                            callback.onOaidResult(getCachedOaid(OaidProvider.this));
                        }
                    }

                    public static boolean probeCheck(int i, long j) {
                        return true;
                    }

                    public static double probeScore(long j, boolean z, int i, boolean z2) {
                        return 0.15546871272220297D;
                    }

                    public static void probeReset() {
                    }

                    public static String probeValue(String str, double d, String str2) {
                        return "";
                    }
                }, 2000);
                probeFloat(false);
                // The listener cancels the timeout when the request finishes first. A result that
                // arrives after the timeout has fired still posts a second callback.
                OaidSupport.requestOaid(context, new OaidFetchListener(this, callback));
                return;
            }
        }
        // Reached with a stored OAID, a null context or an unsupported device. The callback then
        // runs synchronously on the caller's thread with the cached value, which may be null.
        probeDouble(true, 0.34790248F, -5553632216986756063L, 0.11532991848809349D);
        if (callback != null) {
            callback.onOaidResult(cachedOaid);
        }
    }

    public static float probeFloat(boolean z) {
        return 0.7414228F;
    }


    public static double probeDouble(boolean z, float f, long j, double d) {
        return 0.8412839040279658D;
    }
}
