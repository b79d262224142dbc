/*
 * Drives the count screens end to end under Robolectric by tapping real views and then building
 * each next Activity from the Intent that the previous screen queued, because Robolectric records
 * started Activities instead of launching them. The two private helpers carry that pattern.
 * startCount taps the crop screen's count button and answers the reward tip if it appears.
 * nextStarted polls the application's started queue until a screen of the wanted class is found.
 * The two tests that count a photo or open the limit screen reset the HistoryManager session
 * first.
 */
package com.app.identify.module.identify.activity.count;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import com.blankj.utilcode.util.ImageUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.time.Duration;

import app.checkin.AppStart;
import app.counting.HistoryManager;
import app.db.IdentifyRecordDao;
import appserver.AppServer;
import com.ixletra.fastscan.StartApp;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The count screens from the camera page: a sample counted from its bundled result, a picked photo counted by the
 * recognition service, and the limit of free counts.
 */
@RunWith(RobolectricTestRunner.class)
public class CountFlowTest {

    /** Starts the stand-in of the app's server (and of the recognition service) before the Application is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The start is skipped when the property already holds a URL, so a server that another
        // test class started earlier in the same process is reused.
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // in one sandbox with the other tests that start the app to its identify tab
    public void eachSampleIsCountedFromTheIdentifyTab() throws Exception {
        // Camera permission is granted before any screen is built, so the camera screen finds it
        // already granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        StartApp.startProviders();
        HomeActivity home = AppStart.toMainScreen();
        RecyclerView tiles = home.getCurrentModule().getFragment().getView().findViewById(R.id.rv_content);
        tiles.scrollToPosition(11); // the count tile: "12" is the 12th of the tab's typeIds
        // Idling the main looper after the scroll lets the RecyclerView bind the holder at
        // position 11; without it, findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        tiles.findViewHolderForAdapterPosition(11).itemView.performClick();
        // nextStarted waits for the CountCameraActivity Intent that the tile's click queued and
        // passes over the home screen's own screens; the Intent is then built and set up as the
        // system would.
        CountCameraActivity camera = Robolectric.buildActivity(CountCameraActivity.class,
                nextStarted(CountCameraActivity.class)).setup().get();
        String[] counts = {"6", "5", "7"}; // rebar, bamboo stick, legumes: the boxes of each bundled sample result
        for (int i = 0; i < counts.length; i++) {
            // Each pass reopens the type picker, chooses row i and taps the bundled sample, so i
            // selects both the sample and its expected count in counts.
            camera.findViewById(R.id.ll_count_type).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The picker is a fragment found by its tag selectCountType; the one-second idle
            // before it lets that fragment be added and its list laid out.
            RecyclerView types = camera.getSupportFragmentManager().findFragmentByTag("selectCountType").getView()
                    .findViewById(R.id.rv_count_type);
            types.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // The tap goes to the row's tv_use_status view rather than to the row's itemView; the
            // two-second idle that follows lets the camera screen react before the sample is
            // tapped.
            types.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_use_status).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            camera.findViewById(R.id.count_sample_view).performClick();
            Intent cropIntent = nextStarted(CountCropActivity.class);
            // Type ids follow list order from 1201: pass 0 expects 1201 and pass 2 expects 1203,
            // so a reordered picker fails here before any counting.
            assertEquals(1201 + i, cropIntent.getIntExtra("countTypeId", 0));
            CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, cropIntent).setup().get();
            crop.findViewById(R.id.iv_start_count).performClick();
            // The idle lets counting from the bundled result finish and start the result screen
            // before nextStarted looks for it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class,
                    nextStarted(CountResultActivity.class)).setup().get();
            // The number is compared as shown text, so on pass 1 the screen must read exactly "5".
            assertEquals(counts[i], ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
        }
    }

    @Test
    public void usedUpFreeCountsOpenTheLimitScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the session to null and then initialising it gives this test its own database
        // session. The two records inserted with the current time are what the test relies on to
        // use up the free counts.
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().initSession(app);
        HistoryManager.getInstance().getIdentifyDao().insert(new IdentifyRecordDao(null, System.currentTimeMillis(), 1));
        HistoryManager.getInstance().getIdentifyDao().insert(new IdentifyRecordDao(null, System.currentTimeMillis(), 1));
        String photo = new File(app.getFilesDir(), "rebar.jpg").getAbsolutePath();
        // A blank 40 by 30 JPEG gives the crop screen a real file at the path that it is handed.
        ImageUtils.save(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.JPEG);
        Intent cropIntent = new Intent(app, CountCropActivity.class).putExtra("filePath", photo).putExtra("countTypeId", 1201);
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, cropIntent).setup().get();
        // startCount passes over the reward tip if it shows, so the Intent returned is whatever
        // came after it; with the free counts used up, that must be the limit screen.
        Intent limit = startCount(crop);
        assertEquals(CountLimitActivity.class.getName(), limit.getComponent().getClassName());
        CountLimitActivity menu = Robolectric.buildActivity(CountLimitActivity.class, limit).setup().get();
        RecyclerView tools = menu.findViewById(R.id.rv_content);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The one-second idle lets the tool list bind before its item count is checked.
        assertEquals(4, tools.getAdapter().getItemCount());
        // Camera permission is granted only after the limit screen is up, and before any tool
        // screen is built, so each tool screen that checks it finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        for (int i = 0; i < 4; i++) { // animal identify, temperature, face age, photo red envelope: each opens its screen
            tools.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            tools.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Each tool's Intent is read from the limit screen's queue and its class is loaded by
            // name, so the loop follows whatever Activity the item names. A screen that finishes
            // itself during setup fails the isFinishing check.
            Intent tool = shadowOf(menu).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(tool.getComponent().getClassName())
                    .asSubclass(Activity.class), tool).setup().get();
            assertEquals(false, screen.isFinishing());
        }
    }

    /**
     * The route runs from the album tap through the crop screen to the result screen, and the
     * number comes from the recognition service, not from a bundled result.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoIsCountedByTheRecognitionService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().initSession(app);
        Bitmap beans = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(beans);
        canvas.drawColor(Color.WHITE);
        Paint dark = new Paint();
        dark.setColor(Color.DKGRAY);
        // Four dark circles of radius 12, centred at x 50, 85, 120 and 155, lie 35 px apart on a
        // white 200 by 150 bitmap. They give four separate objects, which is the "4" asserted at
        // the end.
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(50 + 35 * i, 75, 12, dark);
        }
        File photo = new File(app.getCacheDir(), "beans.jpg");
        ImageUtils.save(beans, photo, Bitmap.CompressFormat.JPEG);
        // Reading images is granted before the album tap; after that tap, the test asserts that an
        // ACTION_PICK Intent starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        CountCameraActivity camera = Robolectric.buildActivity(CountCameraActivity.class).setup().get();
        camera.findViewById(R.id.ll_album).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands back the picker's result as the system would, with the photo's file
        // Uri as its data, and the camera screen then starts the crop screen.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class,
                shadowOf(camera).getNextStartedActivity()).setup().get();
        startCount(crop);
        // The return value of startCount is not used here. The test waits until the crop screen
        // has queued its next Activity, and peek leaves that Intent in the queue for
        // getNextStartedActivity below.
        AppStart.waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);

        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class,
                shadowOf(crop).getNextStartedActivity()).setup().get();
        assertEquals("4", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
    }

    /**
     * Taps "count" on the crop screen as the user does; a signed-in user is offered the reward video first, and once
     * it has played the tip answers 701. Returns the screen started next, if any.
     */
    private static Intent startCount(CountCropActivity crop) {
        crop.findViewById(R.id.iv_start_count).performClick();
        Intent next = shadowOf(crop).getNextStartedActivity();
        // Only the reward-tip screen is answered. It gets result code 701 and the screen started
        // after it is taken instead. Any other Intent, or null when nothing started, is returned
        // unchanged.
        if (next != null && CountAdTipActivity.class.getName().equals(next.getComponent().getClassName())) {
            shadowOf(crop).receiveResult(next, 701, null);
            next = shadowOf(crop).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The next started screen of the given class, once started (up to 10 s); screens that the main screen opens
     * meanwhile (its check-in dialog) are passed over.
     */
    private static Intent nextStarted(Class<?> screen) throws InterruptedException {
        ShadowApplication started = shadowOf(RuntimeEnvironment.getApplication());
        // waitFor repeats the check until it is true, and every run discards the non-matching
        // screens queued so far, so a screen that opens late is passed over too.
        AppStart.waitFor(() -> {
            Intent next = started.peekNextStartedActivity();
            // peek leaves an Intent queued, so the loop drops it with getNextStartedActivity only
            // when its class differs. The matching Intent stays queued for the final
            // getNextStartedActivity to return.
            for (; next != null && !screen.getName().equals(next.getComponent().getClassName()); next = started.peekNextStartedActivity()) {
                started.getNextStartedActivity();
            }
            return next != null;
        });
        return started.getNextStartedActivity();
    }
}
