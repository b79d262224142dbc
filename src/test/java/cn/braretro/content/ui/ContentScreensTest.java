package cn.braretro.content.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.sdk.login.WeChatLoginManager;
import appserver.AppServer;
import cn.braretro.content.R;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import vch.qqf.common.service.QfqService;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The content screens, as the manifest's activities: each hosts its fragment, which starts the content SDK after the
 * app's SDK login and shows the widget's feed in its frame.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /** Starts the stand-in of the app's server before the Application is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    /** The user has agreed to the privacy terms: the SDK login runs and announces the SDK info. */
    private static void login() throws InterruptedException {
        WeChatLoginManager.getInstance().startSdk(RuntimeEnvironment.getApplication());
        waitFor(() -> QfqService.getInstance().getSdkInfo() != null);
    }

    /** Runs the main looper until done, up to 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the screen and returns the text that its fragment's frame shows once the feed is in. */
    private static String feedOf(Class<? extends Activity> screen, int frameId) throws InterruptedException {
        login();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        waitFor(() -> firstText(activity.findViewById(frameId)) != null);
        return firstText(activity.findViewById(frameId));
    }

    /** The first text inside view, or null. */
    static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void shortVideoScreenShowsTheDrawFeed() throws Exception {
        assertEquals("Short video", feedOf(DrawVideoFullScreenActivity.class, R.id.draw_frame));
    }

    @Test
    public void liveScreenShowsTheLiveFeed() throws Exception {
        assertEquals("Live", feedOf(DrawLiveActivity.class, R.id.draw_frame));
    }

    @Test
    public void livePreviewScreenRegistersForLiveThenShowsThePreviews() throws Exception {
        assertEquals("Live preview", feedOf(LivePreviewActivity.class, R.id.draw_frame));
    }

    @Test
    public void newsScreenShowsTheNewsTabs() throws Exception {
        assertEquals("News", feedOf(NewsFullScreenActivity.class, R.id.news_frame));
    }

    @Test
    public void oneTabNewsScreenShowsAllChannels() throws Exception {
        assertEquals("News __all__", feedOf(NewsOneTabFullScreenActivity.class, R.id.news_one_tab_frame));
    }
}
