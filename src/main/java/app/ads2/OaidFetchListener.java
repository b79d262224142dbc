/*
 * Receives the outcome of an OAID request and turns it into one callback on the provider's
 * main-thread handler. Both paths first clear every pending message on that handler, which cancels
 * the provider's 2000 ms timeout. They then post either OaidSuccessTask with the received value or
 * OaidErrorTask.
 */
package app.ads2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.constants5.OaidListener;
import app.text.Decryptor;

public class OaidFetchListener implements OaidListener {

    public final OaidProvider provider;
    public final OaidProvider.OaidCallback callback;

    public OaidFetchListener(OaidProvider provider, OaidProvider.OaidCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        OaidProvider.getHandler(provider).removeCallbacksAndMessages(null);
        probeFlag(0.95981926F, 945106014, 776751724, 0.713101749542938D);
        // Only a non-empty OAID is stored in MMKV for later fetchOaid and getOaid calls. The
        // provider's cachedOaid field is not updated here, and an empty value is still passed on
        // to the callback.
        if (!TextUtils.isEmpty(oaid)) {
            MMKV.defaultMMKV().
                    putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
        }
        OaidProvider.getHandler(provider).post(new OaidSuccessTask(this, oaid));
    }

    @Override
    public void onOAIDGetError(Exception e) {
        OaidProvider.getHandler(provider).
                removeCallbacksAndMessages(null);
        probeFlag(0.4856946F, 1275839024, 1598815571, 0.39491528896011263D);
        OaidProvider.getHandler(provider).post(new OaidErrorTask(this));
    }

    public static boolean probeFlag(float f, int i, int i2, double d) {
        return false;
    }

    public static float probeFloat(boolean z) {
        return 0.93187314F;
    }

    public static String probeText(int i, double d, float f, float f2) {
        return "";
    }
}
