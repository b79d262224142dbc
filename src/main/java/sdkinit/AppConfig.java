package sdkinit;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.sdkinit.SdkParams;

/**
 * Starts the content SDK with the settings SdkInitManager collected; the SDK's init listener
 * hears how it went.
 */
public class AppConfig {

    /**
     * Starts the content SDK with params' debug flag and init listener.
     */
    public void init(Context context, SdkParams params) {
        DPSdkConfig config = new DPSdkConfig.Builder()
                .debug(params.debug)
                .initListener(params.initListener)
                .build();
        DPSdk.init(context, "csj_content.json", config);
    }
}
