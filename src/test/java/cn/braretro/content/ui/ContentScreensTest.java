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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.sdk.login.WeChatLoginManager;
import appserver.AppServer;
import cn.braretro.content.R;
import cn.braretro.content.ui.drama.DramaHomeFragment;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.noval.NovelListFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.view.QfqVideoCardView;
import vch.qqf.common.service.QfqService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The content screens, as the manifest's activities: each hosts its fragment, which starts the content SDK after the
 * app's SDK login and shows the widget's feed in its frame. The drama and novel pages and the video card, which
 * nothing in the program places, are shown in a plain activity.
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

    /**
     * The user has agreed to the privacy terms: the SDK login runs and announces the SDK info. An earlier test's info
     * is dropped first, so the wait lasts until this login is answered (its answer would otherwise reach a later test).
     */
    private static void login() throws InterruptedException {
        QfqService.getInstance().setSdkInfo(null);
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

    /** Shows fragment in a plain activity and returns the text it shows once its content is in. */
    private static String pageOf(Fragment fragment, int frameId) throws InterruptedException {
        login();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> firstText(activity.findViewById(frameId)) != null);
        return firstText(activity.findViewById(frameId));
    }

    @Test
    public void dramaHomeShowsTheDramaFeed() throws Exception {
        assertEquals("Drama", pageOf(DramaHomeFragment.newInstance(), R.id.draw_frame));
    }

    @Test
    public void novelListShowsTheNovelPageOnceTheNovelSdkStarted() throws Exception {
        assertEquals("Novel", pageOf(NovelListFragment.newInstance(), R.id.novel_frame));
    }

    @Test
    public void videoCardLoadsItsCardAndADislikeHidesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QfqVideoCardView card = new QfqVideoCardView(activity);
        activity.setContentView(card);
        waitFor(() -> card.getChildCount() > 0);
        assertEquals("Video card", firstText(card));
        android.view.ViewGroup content = (android.view.ViewGroup) card.getChildAt(0);
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertEquals(View.GONE, card.getVisibility());
        assertTrue(card.getChildCount() == 0);
    }
}
