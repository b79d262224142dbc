package jaltato.ksobxdku7.hdinacw8.home;

import app.main.activity.MainActivityBase;
import app.module.ModuleManager;
import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;

/**
 * The app's main screen, the launcher: the bottom tabs of the navigation config, built once the
 * user has agreed and the SDK is set up, with the default tab's page shown after the splash.
 */
public class HomeActivity extends MainActivityBase {

    /**
     * Shows the page of the navigation config's default tab.
     */
    @Override
    public void setupPages() {
        tabPager.selectPage(ModuleManager.getInstance().getSelectedIndex(), false);
    }

    /**
     * Builds the bottom tabs from the modules.
     */
    @Override
    public void setupTabs2() {
        setupTabs();
    }

    /**
     * The app has no listeners of its own beyond the main screen's.
     */
    @Override
    public void initListeners() {
    }

    /**
     * The main screen's start task: the check-in from home (its ads cached), then the check-in
     * rule's dialogs; the queue goes on once the rule has been handled.
     */
    @Override
    public Runnable getInitTask() {
        return () -> {
            CheckInManager.getInstance().startFromHome(this);
            CheckInManager.getInstance().checkAndShow(this, rule -> finishSplashStep());
        };
    }
}
