package jaltato.ksobxdku7.hdinacw8.home;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.data.remote.model.AdConfig2;
import app.module.ModuleManager;
import app.privacy.PrivacyPortraitActivity;
import app.privacy.SplashManager;
import app.sdk.login.WeChatLoginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen after the splash: its bottom tabs, and a tap on a tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The navigation part of the app config as the server sends it: two tabs, the first by default. */
    private static final String CONFIG = "{\"bottomNavigationList\":{\"defaultIndex\":0,\"list\":["
            + "{\"name\":\"QFQ_MINE\",\"title\":\"我的\"},{\"name\":\"QFQ_SETTING\",\"title\":\"设置\"}]}}";

    /** The navigation set for this test goes with it: ModuleManager outlives the test's app. */
    @After
    public void dropNavigation() {
        ModuleManager.getInstance().setSelectedNavigation(null);
    }

    /** Starts the launcher, answers the SDK login and ends the splash, as the splash page does. */
    private HomeActivity startToMain() {
        ModuleManager.getInstance().setSelectedNavigation(new Gson().fromJson(CONFIG, AdConfig2.class).getBottomNavigationList());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(PrivacyPortraitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        WeChatLoginManager.getInstance().notifyInitResult(true, null);
        SplashManager.getInstance().finishSplash(0);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void afterTheSplashTheMainScreenShowsItsTabs() {
        HomeActivity home = startToMain();
        assertTrue(findText(home.tabPager, "我的").isShown());
        assertTrue(findText(home.tabPager, "设置").isShown());
        assertEquals(0, home.tabPager.getCurPageIndex());
        assertTrue(home.getCurrentModule().getFragment().isVisible());
    }

    @Test
    public void tappingATabShowsItsPage() {
        HomeActivity home = startToMain();
        findText(home.tabPager, "设置").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.tabPager.getCurPageIndex());
        assertTrue(home.tabPager.getModule(1).getFragment().isVisible());
        assertFalse(home.tabPager.getModule(0).getFragment().isVisible());
    }

    /** The shown TextView with this text under the view, or null. */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
