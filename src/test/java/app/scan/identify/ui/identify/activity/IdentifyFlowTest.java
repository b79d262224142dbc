package app.scan.identify.ui.identify.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obmeren.identify.ui.identify.activity.scan.ScanActivity;

import com.ixletra.fastscan.R;
import com.ixletra.fastscan.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.checkin.AppStart;
import app.scan.identify.ui.identify.dialog.SaveSuccessDialog;
import app.counting.HistoryManager;
import app.db.IdentifyRecordDao;
import app.image2.HttpClient;
import app.identify.module.ui.module.scan.result.ScanResultActivity;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The identify tab and the general scan tab: a photo picked on a camera page goes to the recognition service (the
 * local stand-in, which answers from the photo's colours and rows) and on to its result screen, its history, the
 * daily limit of general scans, and the treasure scan's rare find.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyFlowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void pickedPhotoGoesThroughEachTypeToItsResultScreen() throws Exception {
        HomeActivity home = startToIdentifyTab();
        int[] titles = {R.string.pub_identify_fruit_identify, R.string.pub_identify_plant_identify,
                R.string.pub_identify_animal_identify, R.string.pub_identify_car_identify, R.string.pub_identify_word_identify};
        // What the stand-in reads in the mostly red photo: the red group's first result, or its first band of dark rows.
        String[] expected = {"苹果", "月季花", "金鱼", "法拉利", "第1行"};
        for (int t = 0; t < titles.length; t++) {
            Activity page = recognize(home, titles[t]);
            assertEquals(t == 4 ? WordResultActivity.class : IdentifyResultActivity.class, page.getClass());
            assertTrue(String.join("|", texts(page.getWindow().getDecorView())).contains(expected[t]));
        }
    }

    @Test
    public void savedResultsAreListedInHistoryOpenedAndDeleted() throws Exception {
        HomeActivity home = startToIdentifyTab();
        Activity plant = recognize(home, R.string.pub_identify_plant_identify);
        plant.findViewById(R.id.tv_copy_save).performClick();
        assertTrue(waitForStart(plant, SaveSuccessDialog.class) != null);
        Activity words = recognize(home, R.string.pub_identify_word_identify);
        words.findViewById(R.id.tv_copy_save).performClick(); // copies the text and saves, then opens the history
        IdentifyHistoryActivity history = Robolectric.buildActivity(IdentifyHistoryActivity.class,
                waitForStart(words, IdentifyHistoryActivity.class)).setup().get();
        idle();
        RecyclerView groups = history.findViewById(R.id.rv_content);
        assertEquals(1, groups.getAdapter().getItemCount()); // today's
        RecyclerView covers = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item);
        assertEquals(2, covers.getAdapter().getItemCount());

        String shown = "";
        for (int i = 1; i >= 0; i--) { // each record opens with its result; the detail page deletes it
            covers.findViewHolderForAdapterPosition(i).itemView.performClick();
            HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class,
                    shadowOf(history).getNextStartedActivity()).setup().get();
            idle();
            shown += String.join("|", texts(detail.getWindow().getDecorView()));
            detail.findViewById(R.id.tv_delete).performClick();
            for (int wait = 0; wait < 100 && !detail.isFinishing(); wait++) {
                idle();
            }
            assertEquals(i, HistoryManager.getInstance().queryGroupedHistory().size() == 0 ? 0
                    : HistoryManager.getInstance().queryGroupedHistory().get(0).getItems().size());
        }
        assertTrue(shown.contains("月季花") && shown.contains("第1行"));
        assertEquals(0, groups.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_scan_record).getVisibility());
    }

    @Test
    public void generalScansCountAgainstTheirDailyLimit() throws Exception {
        HomeActivity home = startToIdentifyTab();
        for (int i = 0; i < 14; i++) { // fourteen general scans earlier today
            HistoryManager.getInstance().getIdentifyDao().insert(new IdentifyRecordDao(null, System.currentTimeMillis(), 2));
        }
        RecyclerView kinds = AppStart.openTab(home, "扫描").findViewById(R.id.rv_content);
        kinds.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity camera = Robolectric.buildActivity(app.identify.module.ui.module.scan.result.IdentifyCameraActivity.class,
                waitForStart(home, app.identify.module.ui.module.scan.result.IdentifyCameraActivity.class)).setup().get();
        pickPhoto(camera, R.id.album_button);
        idle();
        camera.findViewById(R.id.tv_confirm).performClick();
        Activity result = Robolectric.buildActivity(ScanResultActivity.class, waitForStart(camera, ScanResultActivity.class)).setup().get();
        assertEquals("红色物品", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());

        // That was the fifteenth: the next tap only tells that the day's scans are used up.
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(home.getString(R.string.pub_identify_reached_limit_tip)));
    }

    @Test
    public void aGeneralScanThatCannotReachTheRecognitionServiceClosesItsLoading() throws Exception {
        HomeActivity home = startToIdentifyTab();
        String recognitionServer = System.getProperty(HttpClient.RECOGNITION_URL_KEY);
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) { // a local port that nothing listens on
            closedPort = socket.getLocalPort();
        }
        System.setProperty(HttpClient.RECOGNITION_URL_KEY, "http://127.0.0.1:" + closedPort + "/");
        try {
            RecyclerView kinds = AppStart.openTab(home, "扫描").findViewById(R.id.rv_content);
            kinds.findViewHolderForAdapterPosition(0).itemView.performClick();
            FragmentActivity camera = Robolectric.buildActivity(app.identify.module.ui.module.scan.result.IdentifyCameraActivity.class,
                    waitForStart(home, app.identify.module.ui.module.scan.result.IdentifyCameraActivity.class)).setup().get();
            pickPhoto(camera, R.id.album_button);
            idle();
            camera.findViewById(R.id.tv_confirm).performClick();
            assertTrue(camera.getSupportFragmentManager().findFragmentByTag("loading") != null);
            AppStart.waitFor(() -> camera.getSupportFragmentManager().findFragmentByTag("loading") == null);
            assertEquals(null, camera.getSupportFragmentManager().findFragmentByTag("loading"));
            assertTrue(String.join("|", texts(ShadowToast.getLatestToast().getView())).startsWith("errorCode:-1"));
        } finally {
            System.setProperty(HttpClient.RECOGNITION_URL_KEY, recognitionServer);
        }
    }

    @Test
    public void anUnboundUsersRareFindAsksToBindAlipayFirst() throws Exception {
        ScanActivity scan = openTreasureScan(startToIdentifyTab());
        scanPickedPhoto(scan);
        dialog(scan, "rareItem").getView().findViewById(R.id.tv_accept).performClick();
        // The bind fetches the Alipay app id from the server and asks the Alipay SDK to authorise; without the
        // Alipay app the SDK answers "not installed", which the dialog shows, staying open for another try.
        dialog(scan, "bindAlipay").getView().findViewById(R.id.tv_bind).performClick();
        for (int wait = 0; wait < 100 && (ShadowToast.getLatestToast() == null
                || !texts(ShadowToast.getLatestToast().getView()).contains("未安装支付宝")); wait++) {
            idle();
        }
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("未安装支付宝"));
        dialog(scan, "bindAlipay");
    }

    /** Opens the treasure scan from its tile and passes the tip of its first visit. */
    public static ScanActivity openTreasureScan(HomeActivity home) throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                clickTile(home, R.string.pub_identify_take_photos_brought_a_red_envelope)).setup().get();
        dialog(scan, "rareScanTip").getView().findViewById(R.id.tv_experience).performClick();
        return scan;
    }

    /**
     * Scans a photo picked from the album; the search loading closes onto the chest, which the user opens. The chest
     * waits on the compression thread and the search loading's timer, then closes itself after 3 s; the scan
     * button's pulse moves the app's clock on 1.6 s at a time, so the clock runs in short steps until it shows.
     */
    public static void scanPickedPhoto(ScanActivity scan) throws Exception {
        pickPhoto(scan, R.id.ll_album);
        AppStart.waitFor(() -> {
            Fragment chest = scan.getSupportFragmentManager().findFragmentByTag("rareBox");
            return chest != null && chest.isResumed();
        });
        scan.getSupportFragmentManager().findFragmentByTag("rareBox").getView().findViewById(R.id.tv_time).performClick();
    }

    /** Starts the app to its main screen, on the identify tab, with camera and photo access granted. */
    public static HomeActivity startToIdentifyTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        HistoryManager.getInstance().setSession(null); // a new process opens its own history database
        HistoryManager.getInstance().initSession(app);
        StartApp.startProviders();
        return AppStart.toMainScreen();
    }

    /**
     * Taps the tile with this title, picks the photo from the album on the camera page and confirms the crop;
     * returns the result screen that the recognition opens.
     */
    public static Activity recognize(HomeActivity home, int title) throws Exception {
        Activity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, clickTile(home, title)).setup().get();
        pickPhoto(camera, R.id.album_button);
        idle();
        camera.findViewById(R.id.tv_confirm).performClick();
        Intent result = waitForStart(camera, null);
        Activity page = Robolectric.buildActivity(Class.forName(result.getComponent().getClassName())
                .asSubclass(Activity.class), result).setup().get();
        idle();
        return page;
    }

    /** Taps the screen's album button and answers the gallery pick with the mostly red photo, as the system does. */
    public static void pickPhoto(Activity screen, int albumButton) throws Exception {
        screen.findViewById(albumButton).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        File photo = mostlyRedPhoto(RuntimeEnvironment.getApplication());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * Runs the main looper until the screen starts the given one (any result screen for null), skipping the
     * check-in that the main screen may show first; up to 10 s.
     */
    public static Intent waitForStart(Activity from, Class<?> screen) throws Exception {
        Intent next = null;
        for (int wait = 0; wait < 100 && (next == null || next.getComponent() == null || !(screen == null
                ? next.getComponent().getClassName().contains("Result") : next.getComponent().getClassName().equals(screen.getName()))); wait++) {
            idle();
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the main looper until the screen shows the dialog of this tag; up to 10 s. */
    public static DialogFragment dialog(FragmentActivity screen, String tag) throws Exception {
        Fragment dialog = null;
        for (int wait = 0; wait < 100 && (dialog == null || !dialog.isResumed()); wait++) {
            idle();
            dialog = screen.getSupportFragmentManager().findFragmentByTag(tag);
        }
        assertTrue(tag, dialog != null && dialog.isResumed());
        return (DialogFragment) dialog;
    }

    /** Clicks the identify tab's tile with this title; returns the screen it starts. */
    public static Intent clickTile(HomeActivity home, int title) throws Exception {
        RecyclerView grid = home.getCurrentModule().getFragment().getView().findViewById(R.id.rv_content);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            idle();
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            if (texts(tile).contains(home.getString(title))) {
                tile.performClick();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        return null;
    }

    /** A JPEG with red above, green below and one black band: what the recognition stand-in reads. */
    public static File mostlyRedPhoto(Application app) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int y = 90; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                bitmap.setPixel(x, y, Color.GREEN);
            }
        }
        for (int y = 40; y < 50; y++) {
            for (int x = 10; x < 110; x++) {
                bitmap.setPixel(x, y, Color.BLACK);
            }
        }
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    public static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
