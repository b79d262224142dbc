/*
 * Drives the main screen's phone-optimise tab end to end under Robolectric. Before each test, the
 * test media store provider and the shadow package manager are seeded with real files. The tab is
 * then opened from a server-style navigation config, and each test taps through the four lists,
 * the preview screens and the confirm dialogs. The lists load on other threads, so checks poll
 * through waitFor, which runs the main looper between short sleeps. openTab stores the navigation
 * in the ModuleManager singleton, and it is cleared after each test.
 */
package app.clean.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.data.remote.model.AdConfig2;
import app.media.image.ImagePreviewActivity;
import app.media.image.VideoPreviewActivity;
import app.model.AppItem;
import app.model.FileItem;
import app.module.ModuleManager;
import app.phone.optimize.audit.ui.filescan.FileScanManagerFragment;
import app.privacy.SplashManager;
import app.sdk.login.WeChatLoginManager;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone-optimise tab of the main screen: its four lists show what is on the device; images are
 * selected in the list and in the preview, and deleted; an app is uninstalled through the system's
 * uninstall screen; a video is deleted from its preview.
 */
@RunWith(RobolectricTestRunner.class)
public class FileScanTest {

    /** The server's navigation with the phone-optimise tab second. */
    private static final String CONFIG = "{\"bottomNavigationList\":{\"defaultIndex\":0,\"list\":["
            + "{\"name\":\"QFQ_MINE\",\"title\":\"我的\"},{\"name\":\"audit_4_phone_optimize\",\"title\":\"手机优化\"}]}}";

    /**
     * JUnit makes a new instance for each test, so each test reads its own Robolectric application
     * here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set by openTab. The tests read the activities started for result from it and deliver results
     * back through it.
     */
    private HomeActivity home;

    /** Puts two photos, a video, a song and an app on the device, and grants the storage access as the user would. */
    @Before
    public void putFilesOnTheDevice() throws Exception {
        // The media store provider is registered under MediaStore's authority, so every MediaStore
        // URI the app queries, inserts into or deletes from reaches the in-memory table.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixletra.fastscan.androidx-startup");
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Each size is both the byte count written to the file and the size column. The two
        // photos, 5000 and 3000 bytes, add up to the 8000 checked once both are selected.
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", 5000);
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "cat.jpg", 3000);
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", 90000);
        addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", 4000);
        PackageInfo game = new PackageInfo();
        game.packageName = "com.other.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = "com.other.game";
        game.applicationInfo.name = "Game";
        // The package's source directory points at a real 7000-byte file on external storage.
        game.applicationInfo.sourceDir = file("game.apk", 7000).getPath();
        shadowOf(app.getPackageManager()).installPackage(game);
        ShadowEnvironment.addExternalDir("external");
        // Media read access and all-files access are granted before the tab opens, so no test has
        // to answer a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void theTabListsPhotosVideosAppsAndMusic() {
        FileScanManagerFragment page = openTab();
        // The images list sits at pager position 0. Until the pager has made a page, list()
        // returns null and titles() returns an empty string, so this keeps polling.
        assertTrue(waitFor(() -> titles(list(page, 0)).equals("cat,beach")));
        // The other lists are reached by clicking their labels, found by text among the shown
        // views of the page; list(page, 1) then holds the video rows.
        clickText(page.getView(), "视频");
        assertTrue(waitFor(() -> titles(list(page, 1)).equals("trip")));
        clickText(page.getView(), "软件");
        // The apps list holds AppItem rows rather than FileItem rows, so it is checked by row
        // count and package name instead of through titles().
        assertTrue(waitFor(() -> list(page, 2) != null && list(page, 2).getAdapter().getData().size() == 1));
        assertEquals("com.other.game", ((AppItem) list(page, 2).getAdapter().getData().get(0)).packageName);
        clickText(page.getView(), "音乐");
        assertTrue(waitFor(() -> titles(list(page, 3)).equals("song")));
    }

    @Test
    public void aPhotoSelectedInTheListAndOneInThePreviewAreDeleted() {
        FileScanManagerFragment page = openTab();
        assertTrue(waitFor(() -> titles(list(page, 0)).equals("cat,beach")));
        ImageListFragment images = (ImageListFragment) list(page, 0);
        // Adapter positions 1 and 2 hold the two photos. Tapping only the check mark of the first
        // one selects it, giving a count of 1.
        images.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(com.ixletra.fastscan.R.id.iv_yes).performClick();
        assertEquals(1, images.selectedCount);

        // Tapping the row itself, rather than its check mark, starts the image preview for a
        // result from the main screen.
        images.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowActivity.IntentForResult preview = shadowOf(home).getNextStartedActivityForResult();
        Activity previewScreen = Robolectric.buildActivity(ImagePreviewActivity.class, preview.intent).setup().get();
        // The photo is chosen inside the preview, and the preview then returns RESULT_CANCELED.
        // The test expects that choice to count anyway: 2 photos selected, 3000 + 5000 = 8000
        // bytes.
        previewScreen.findViewById(com.ixletra.fastscan.R.id.tv_choose).performClick();
        shadowOf(home).receiveResult(preview.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, images.selectedCount);
        assertEquals(8000, images.totalSize);

        // The optimise button opens a confirm dialog. Only its positive button deletes the
        // selected files, and that delete leaves the images collection with 0 rows.
        images.rootView.findViewById(com.ixletra.fastscan.R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixletra.fastscan.R.id.btn_positive).performClick();
        assertEquals(0, images.selectedCount);
        assertEquals(0, count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        // Once the list reloads after the delete, its first row is a FileItem whose title is the
        // empty-list message.
        assertTrue(waitFor(() -> "当前手机无图片文件".equals(((FileItem) images.getAdapter().getData().get(0)).title)));
    }

    @Test
    public void anAppIsUninstalledFromTheList() {
        FileScanManagerFragment page = openTab();
        clickText(page.getView(), "软件");
        assertTrue(waitFor(() -> list(page, 2) != null && list(page, 2).getAdapter().getData().size() == 1));
        SoftwareListFragment apps = (SoftwareListFragment) list(page, 2);
        // Tapping the app's row selects it. Optimise, then the dialog's positive button, starts
        // the system uninstall screen for a result, with ACTION_DELETE on the package URI.
        apps.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        apps.rootView.findViewById(com.ixletra.fastscan.R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixletra.fastscan.R.id.btn_positive).performClick();
        ShadowActivity.IntentForResult uninstall = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.getAction());
        assertEquals("package:com.other.game", uninstall.intent.getDataString());
        // The shadow package manager does nothing in response to the uninstall intent. The package
        // is therefore removed by hand before the OK result is delivered, as the system's
        // uninstall would have done.
        shadowOf(app.getPackageManager()).removePackage("com.other.game");
        shadowOf(home).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        // After the OK result, the list has dropped the app and its selection, both checked
        // without any polling.
        assertEquals(0, apps.getAdapter().getData().size());
        assertEquals(0, apps.selectedCount);
    }

    @Test
    public void aVideoIsDeletedFromItsPreview() {
        FileScanManagerFragment page = openTab();
        clickText(page.getView(), "视频");
        assertTrue(waitFor(() -> titles(list(page, 1)).equals("trip")));
        VideoScanFragment videos = (VideoScanFragment) list(page, 1);
        // As in the images list, the first file row is at adapter position 1; tapping it opens the
        // video preview for a result.
        videos.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult preview = shadowOf(home).getNextStartedActivityForResult();
        Activity previewScreen = Robolectric.buildActivity(VideoPreviewActivity.class, preview.intent).setup().get();
        // The video is chosen and deleted inside the preview, so its media store row is gone
        // before the main screen receives the canceled result. The list then clears its selection
        // and reloads to its empty-list message.
        previewScreen.findViewById(com.ixletra.fastscan.R.id.tv_choose).performClick();
        previewScreen.findViewById(com.ixletra.fastscan.R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixletra.fastscan.R.id.btn_positive).performClick();
        assertEquals(0, count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        shadowOf(home).receiveResult(preview.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, videos.selectedCount);
        assertTrue(waitFor(() -> "当前手机无视频文件".equals(((FileItem) videos.getAdapter().getData().get(0)).title)));
    }

    /** The navigation set for this test goes with it: ModuleManager outlives the test's app. */
    @After
    public void dropNavigation() {
        // Without this, the next test class that builds HomeActivity in the same process would
        // start with this two-tab navigation.
        ModuleManager.getInstance().setSelectedNavigation(null);
    }

    /** Starts the launcher to the main screen and taps the phone-optimise tab. */
    private FileScanManagerFragment openTab() {
        // The navigation is set before the activity is built, so that the tab bar is made from
        // this config.
        ModuleManager.getInstance().setSelectedNavigation(new Gson().fromJson(CONFIG, AdConfig2.class).getBottomNavigationList());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The SDK login is reported as successful and the splash is ended directly, instead of
        // through the server and privacy screens. The idle that follows lets the main screen act
        // on both.
        WeChatLoginManager.getInstance().notifyInitResult(true, null);
        SplashManager.getInstance().finishSplash(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The tab is found by its label under the tab pager; the idle after the click lets the
        // tab's fragment be shown.
        clickText(home.tabPager, "手机优化");
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = home.getCurrentModule().getFragment();
        assertTrue(page.isVisible());
        return (FileScanManagerFragment) page;
    }

    /** The list page at a tab position, once the pager has made it. */
    private static BaseFileScanFragment<?> list(FileScanManagerFragment page, int position) {
        // The tag is "f" followed by the position, the tag FragmentStateAdapter gives a page by
        // default, e.g. f2 for the apps list. It is null until that page has been made.
        return (BaseFileScanFragment<?>) page.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** The titles of a list's file rows, joined by commas. */
    private static String titles(BaseFileScanFragment<?> list) {
        StringBuilder out = new StringBuilder();
        if (list != null) {
            for (Object row : list.getAdapter().getData()) {
                // Only rows of item type 0 are taken as files. For the images list, the rows
                // titled cat and then beach give "cat,beach".
                if (row instanceof FileItem && ((FileItem) row).getItemType() == 0) {
                    out.append(out.length() == 0 ? "" : ",").append(((FileItem) row).title);
                }
            }
        }
        // A missing list gives "", so any condition comparing titles fails until the page exists.
        return out.toString();
    }

    private void addMedia(Uri collection, String name, int size) throws Exception {
        ContentValues values = new ContentValues();
        // The data column holds the path of a real file of the given size, so code that reads or
        // deletes the path finds an actual file.
        values.put(MediaStore.MediaColumns.DATA, file(name, size).getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The modified time is a fixed instant minus the size: beach.jpg gets 1700044600 and
        // cat.jpg gets 1700046600. This makes cat.jpg 2000 s newer, the cat,beach order the tests
        // expect.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, 1700049600 - size);
        values.put(MediaStore.MediaColumns.SIZE, size);
        // A duration is written for every row, photos and songs included, since the provider's
        // single table has a duration column for all collections.
        values.put(MediaStore.Video.VideoColumns.DURATION, 1000);
        app.getContentResolver().insert(collection, values);
    }

    private static File file(String name, int size) throws Exception {
        // Files are written to the external storage directory; a second call with the same name
        // overwrites the file.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds size bytes, all zero, so its length on disk equals the size column.
            out.write(new byte[size]);
        }
        return file;
    }

    private int count(Uri collection) {
        try (Cursor cursor = app.getContentResolver().query(collection, null, null, null, null)) {
            // The query has no selection, yet it counts only rows of this collection, because the
            // provider adds the collection filter itself.
            return cursor.getCount();
        }
    }

    /** Runs the main looper while the lists load on their threads, until the condition holds. */
    private static boolean waitFor(BooleanSupplier condition) {
        // The loop runs at most 200 rounds. Each round advances the looper clock by 100 ms and
        // sleeps 20 ms of real time for the worker threads, so it lasts at most about 4 s real and
        // 20 s of looper time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt stops the polling early; the condition is still checked once more
                // below.
                break;
            }
        }
        // The final check is returned rather than asserted, so every caller wraps waitFor in
        // assertTrue.
        return condition.getAsBoolean();
    }

    /** Clicks the shown view with this text under the view. */
    private static void clickText(View view, String text) {
        View found = findText(view, text);
        // This fails with the text as its message if no shown view carries it. If the matching
        // text view is not clickable, the click goes to its parent instead, e.g. a tab whose label
        // sits inside it. The idle then runs whatever the click posted.
        assertTrue(text, found != null);
        ((View) (found.getParent() instanceof View && !found.isClickable() ? found.getParent() : found)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        // Only a view that is shown can match, so a same-labelled view on a hidden page is passed
        // over. The search is depth first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
