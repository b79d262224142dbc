package app.sdk.core.feature.common.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import callback.ActivityResultListener;
import callback.ActivityResultUtils;

public class ActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ActivityResultListener> listeners = ActivityResultUtils.listeners;
        trackPending("", true);
        ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            listener.onResult(resultCode, data);
            trackPending("", false);
            listeners.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        ActivityResultUtils.listeners.put(requestCode, listener);
        trackPending("", true);
        startActivityForResult(intent, requestCode, options);
    }

    public static long trackPending(String tag, boolean phase) {
        return -3429671974200106974L;
    }

    public static long noteCode(double total, long mask, int errorCode) {
        return 1508947274782206321L;
    }
}
