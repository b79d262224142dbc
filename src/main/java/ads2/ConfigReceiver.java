/*
 * Single-method contract that hands configuration results to a caller-supplied, non-null
 * ResultCallback.
 */
package ads2;

import ad.sdk.callback.ResultCallback;

import androidx.annotation.NonNull;

public interface ConfigReceiver {
    /**
     * 回调配置返回数据
     * @param listener
     */
    void onConfigReceived(@NonNull ResultCallback listener);
}
