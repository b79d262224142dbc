/*
 * Plain bundle of values handed to AppConfig.init. SdkInitManager.onConfigLoaded fills every field
 * except novelListener, which stays null there.
 */
package app.sdkinit;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.config2.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class SdkParams {
    public boolean debug;
    public QfqSdkInfo sdkInfo;
    public DPSdkConfig.InitListener initListener;
    public AdConfig2 config;
    public INovelInitListener novelListener;

    public static boolean isValid(boolean item, float theme, float product, String res) {
        return false;
    }
}
