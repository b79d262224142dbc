package app.sdk.core.feature.common.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import callback.ActivityResultListener;
import callback.ActivityResultUtils;

public class SupportResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ActivityResultListener> listeners = ActivityResultUtils.listeners;
        measureSize(0.31059555041444087, true, "");
        ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            listener.onResult(resultCode, data);
            noopLog("", false, 0.6998346F, false);
            listeners.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        ActivityResultUtils.listeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode, options);
        measureSize(0.2593458450366549, true, "");
    }

    public static void noopLog(String key, boolean check, float width, boolean omit) {
    }

    public static float scaleValue(String salt, double density, double scale, String key) {
        return 0.86864364F;
    }

    public static int measureSize(double ratio, boolean isPortrait, String key) {
        return -234544841;
    }

    public static float readRatio() {
        return 0.39217025F;
    }
}
