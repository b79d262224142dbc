/*
 * Gives page script a device-information query and a battery callback registration, using the same
 * fragment-first host lookup as the main bridge. registerBatteryCallback hands the page's function
 * name to the MessageListener on the UI thread, ignoring empty names and a repeat of the last one.
 */
package app.jsbridge;

import android.content.Context;
import android.text.TextUtils;

import app.web.fragment.WebAdFragment;
import android.app.Activity;

import app.lorbeto.DeviceManager;

import app.listener.MessageListener;

import app.webbridge.WebBridge;

import vch.qqf.common.utils.QfqStringUtil;

public class PhoneInfoBridge extends WebBridge {

    private final String TAG = PhoneInfoBridge.class.getSimpleName();
    private MessageListener listener;
    /**
     * Last registered function name, guarded by this bridge's monitor; only consecutive duplicates
     * are filtered, so alternating names like A, B, A are all forwarded.
     */
    private String lastCallbackKey;

    public PhoneInfoBridge(WebAdFragment fragment, MessageListener listener) {
        super(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    public PhoneInfoBridge(Activity activity, MessageListener listener) {
        super(activity);
        this.listener = listener;
    }


    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    public boolean isHostGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    /**
     * 获取设备信息
     */
    @android.webkit.JavascriptInterface
    public String getPhoneInfo() {
        // The page receives null instead of JSON once the host is gone.
        if (isHostGone()) {
            return null;
        }
        return QfqStringUtil.toJson(DeviceManager.getInstance().getPhoneInfo(getContext()));
    }


    /*** 注册电量监听 */
    @android.webkit.JavascriptInterface
    public void registerBatteryCallback(String fun) {
        synchronized (this) {
            if (TextUtils.isEmpty(fun) || fun.equals(lastCallbackKey)) {
                return;
            }
            lastCallbackKey = fun;
        }
        runOnActivity(activity -> {
            if (listener != null) {
                listener.onMessage(fun);
            }
        });
    }

}
