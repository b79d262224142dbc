package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.module.ModuleManager;
import app.privacy.PrivacyPortraitActivity;
import app.privacy.SplashManager;
import app.sdk.login.WeChatLoginManager;
import app.ui.popup.PopupEventSink;

import bridge.VideoBridge;

import sdk.framework.base.widget.BottomTabBar;

import vch.qqf.common.module.IQfqModule;

/**
 * The framework's main screen: it starts the splash on a fresh start and waits for its end
 * (onState), and holds the bottom tabs, built from the module manager's modules.
 */
public abstract class HomeActivity extends AppCompatActivity implements PopupEventSink {

    /**
     * The tab pages with the bottom tab bar (android:id/tabhost in the layout).
     */
    public BottomTabBar tabPager;

    /**
     * Whether the tabs are built as soon as the SDK init and login succeed; a subclass that builds
     * them itself turns this off.
     */
    private boolean autoRefresh = true;

    /**
     * Closes this screen when the app exits ("EXIT_APP", sent when the user refuses the privacy
     * terms on the splash or leaves a forced update).
     */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Sets up the content and, on a fresh start, shows the start splash (privacy, login, splash ad)
     * over it; SplashManager tells this screen when the splash ends.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, new IntentFilter("EXIT_APP"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, new IntentFilter("EXIT_APP"));
        }
        initContentView(savedInstanceState);
        if (savedInstanceState == null) {
            SplashManager.getInstance().addListener(this);
            startActivity(new Intent(this, PrivacyPortraitActivity.class));
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Stops listening for the app's exit.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    /**
     * Shows the layout, finds the tab bar and waits for the result of the SDK init and login.
     */
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        tabPager = findViewById(android.R.id.tabhost);
        WeChatLoginManager.getInstance().addCallback(new VideoBridge(this));
    }

    /**
     * The screen's layout, which holds the BottomTabBar as android:id/tabhost.
     */
    public abstract int getLayoutId();

    /**
     * Turns building the tabs on the SDK init result on or off.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /**
     * The result of the SDK init and login (through VideoBridge): on success the tabs are built,
     * unless auto refresh is off.
     */
    public void onInitComplete(boolean success) {
        if (success && autoRefresh) {
            setupTabs();
        }
    }

    /**
     * Builds the bottom tabs from the modules of the navigation config.
     */
    public void setupTabs() {
        ModuleManager.getInstance().initModules(this);
        tabPager.setModules(getSupportFragmentManager(), ModuleManager.getInstance().getModules());
    }

    /**
     * The module of the selected tab; null while no tab is selected.
     */
    public IQfqModule getCurrentModule() {
        return tabPager.getModule(tabPager.getCurPageIndex());
    }

    /**
     * Switches to the tab whose module has this name; false when no tab has it.
     */
    public boolean openWebPage(String url) {
        for (int i = 0; tabPager.getModule(i) != null; i++) {
            if (TextUtils.equals(url, tabPager.getModule(i).getConfig().getName())) {
                tabPager.selectPage(i, true);
                return true;
            }
        }
        return false;
    }

    /**
     * The splash ad was rendered; the main screen waits for the splash to end.
     */
    @Override
    public void onEvent(String category, String action, String label) {
    }

    /**
     * The splash has ended with this result (0 shown, 1 timed out, 2 no ad, 3 not allowed, 4 load
     * timeout); after a shown splash the main content is shown.
     */
    @Override
    public void onState(int state) {
        if (state == 0) {
            showMainContent();
        }
    }

    /**
     * Called once a shown splash has ended and the main content shows.
     */
    public void showMainContent() {
    }

    /**
     * Whether member checks apply on this screen; off unless overridden.
     */
    public boolean isMemberCheckEnabled() {
        return false;
    }

    /**
     * Whether this screen only starts the statistics (no risk check at start); off unless
     * overridden.
     */
    public boolean shouldInitStatistics() {
        return false;
    }
}
