package sdk.framework.base.splash.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * 闪屏页的基类：启动页和后台返回时的闪屏（extra "code" 为 splash2 / splash2_backup）都是它的子类，
 * 主页据此识别闪屏页（MainActivityBase.handleSplashActivity）。
 */
public abstract class SplashAdActivity extends FragmentActivity {
}
