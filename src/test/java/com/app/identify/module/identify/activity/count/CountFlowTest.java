package com.app.identify.module.identify.activity.count;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.counting.HistoryManager;
import app.db.IdentifyRecordDao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The count screens from the camera page: a sample counted from its bundled result, and the limit of free counts. */
@RunWith(RobolectricTestRunner.class)
public class CountFlowTest {

    @Test
    public void rebarSampleIsCountedFromItsBundledResult() throws Exception {
        CountCameraActivity camera = Robolectric.buildActivity(CountCameraActivity.class).setup().get();
        camera.findViewById(R.id.count_sample_view).performClick();
        Intent cropIntent = shadowOf(camera).getNextStartedActivity();
        assertEquals(true, cropIntent.getBooleanExtra("isSample", false));
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.iv_start_count).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);

        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class,
                shadowOf(crop).getNextStartedActivity()).setup().get();
        assertEquals("6", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
    }

    @Test
    public void usedUpFreeCountsOpenTheLimitScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().initSession(app);
        HistoryManager.getInstance().getIdentifyDao().insert(new IdentifyRecordDao(null, System.currentTimeMillis(), 1));
        HistoryManager.getInstance().getIdentifyDao().insert(new IdentifyRecordDao(null, System.currentTimeMillis(), 1));
        String photo = new File(app.getFilesDir(), "rebar.jpg").getAbsolutePath();
        ImageUtils.save(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.JPEG);
        Intent cropIntent = new Intent(app, CountCropActivity.class).putExtra("filePath", photo).putExtra("countTypeId", 1201);
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.iv_start_count).performClick();
        Intent limit = shadowOf(crop).getNextStartedActivity();
        if (CountAdTipActivity.class.getName().equals(limit.getComponent().getClassName())) {
            // A signed-in user is offered the reward video first; once it has played, the tip answers 701.
            shadowOf(crop).receiveResult(limit, 701, null);
            limit = shadowOf(crop).getNextStartedActivity();
        }
        assertEquals(CountLimitActivity.class.getName(), limit.getComponent().getClassName());
        CountLimitActivity menu = Robolectric.buildActivity(CountLimitActivity.class, limit).setup().get();
        assertEquals(4, ((RecyclerView) menu.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    /** Runs the main looper while the count works on its own thread, up to 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
