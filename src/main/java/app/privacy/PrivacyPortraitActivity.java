/*
 * Portrait-locked variant of the splash login activity. It always reports portrait orientation,
 * starts loading the splash with true once login succeeds, and does nothing when the splash state
 * changes or the splash finishes loading.
 */
package app.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotations.NullableAnnotation;

import app.sdk.core.splash.activity.SplashLoginActivity;

/**
 * 固定竖屏的页面。
 */
public class PrivacyPortraitActivity extends SplashLoginActivity {

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultRequestCode();
    }

    /**
     * Returns portrait regardless of any orientation requested elsewhere.
     */
    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoginSuccess() {
        loadSplash(true);
    }

    @Override
    public void onSplashStateChanged(boolean hasStatus) {

    }

    @Override
    public void onSplashLoaded() {

    }

    public static int getDefaultRequestCode() {
        return -659413777;
    }

    public static int getDefaultResultCode() {
        return -1054419626;
    }
}
