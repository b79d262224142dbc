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

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.fastscan.R;
import com.ixletra.fastscan.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.checkin.AppStart;
import app.counting.HistoryManager;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The identify tab: a photo picked on the camera page goes to the recognition service (the local stand-in, which
 * answers from the photo's colours and rows) and on to its result screen, for each recognition type.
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
    public void savedResultIsListedInHistoryOpenedAndDeleted() throws Exception {
        HomeActivity home = startToIdentifyTab();
        Activity page = recognize(home, R.string.pub_identify_word_identify);
        page.findViewById(R.id.tv_copy_save).performClick();
        Intent next = null;
        for (int wait = 0; wait < 100 && next == null; wait++) {
            idle();
            next = shadowOf(page).getNextStartedActivity();
        }
        IdentifyHistoryActivity history = Robolectric.buildActivity(IdentifyHistoryActivity.class, next).setup().get();
        idle();
        RecyclerView groups = history.findViewById(R.id.rv_content);
        assertEquals(1, groups.getAdapter().getItemCount());
        RecyclerView covers = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item);
        assertEquals(1, covers.getAdapter().getItemCount());
        covers.findViewHolderForAdapterPosition(0).itemView.performClick();

        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(String.join("|", texts(detail.getWindow().getDecorView())).contains("第1行"));
        detail.findViewById(R.id.tv_delete).performClick();
        for (int wait = 0; wait < 100 && !detail.isFinishing(); wait++) {
            idle();
        }
        assertTrue(detail.isFinishing());
        assertEquals(0, groups.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_scan_record).getVisibility());
        assertTrue(HistoryManager.getInstance().queryGroupedHistory().isEmpty());
    }

    /** Starts the app to its main screen, on the identify tab, with camera and photo access granted. */
    static HomeActivity startToIdentifyTab() throws Exception {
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
    static Activity recognize(HomeActivity home, int title) throws Exception {
        Activity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, clickTile(home, title)).setup().get();
        camera.findViewById(R.id.album_button).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivity();
        File photo = mostlyRedPhoto(RuntimeEnvironment.getApplication());
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        camera.findViewById(R.id.tv_confirm).performClick();
        Intent result = null;
        for (int wait = 0; wait < 100 && (result == null || !result.getComponent().getClassName().contains("Result")); wait++) {
            idle(); // the check-in that the main screen started may show first
            result = shadowOf(camera).getNextStartedActivity();
        }
        Activity page = Robolectric.buildActivity(Class.forName(result.getComponent().getClassName())
                .asSubclass(Activity.class), result).setup().get();
        idle();
        return page;
    }

    /** Clicks the identify tab's tile with this title; returns the screen it starts. */
    static Intent clickTile(HomeActivity home, int title) throws Exception {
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
    static File mostlyRedPhoto(Application app) throws Exception {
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

    static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static List<String> texts(View view) {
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
