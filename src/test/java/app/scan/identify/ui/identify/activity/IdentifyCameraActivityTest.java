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

import com.ixletra.fastscan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.counting.IdentifyManager;
import app.identify.api.model.result.PlantResult;
import app.image2.MemoryStore;
import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A photo picked from the album on the camera page goes to the recognition service (the local stand-in, which
 * answers from the photo's colours and rows) and on to the result screen, for each recognition type.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyCameraActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    @Test
    public void pickedPhotoGoesThroughEachTypeToItsResultScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        File photo = mostlyRedPhoto(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        int[] types = {3, 4, 5, 6, 2};
        Class<?>[] screens = {IdentifyResultActivity.class, IdentifyResultActivity.class, IdentifyResultActivity.class,
                IdentifyResultActivity.class, WordResultActivity.class};
        for (int i = 0; i < types.length; i++) {
            IdentifyManager.getInstance().openCamera(host, types[i]);
            Intent cameraIntent = shadowOf(host).getNextStartedActivity();
            IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, cameraIntent).setup().get();
            camera.findViewById(R.id.album_button).performClick();
            ShadowActivity.IntentForResult pick;
            do {
                pick = shadowOf(camera).getNextStartedActivityForResult();
            } while (pick.requestCode != 4000);
            shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            idle();
            camera.findViewById(R.id.tv_confirm).performClick();

            Intent result = null;
            for (int wait = 0; wait < 100 && result == null; wait++) {
                idle();
                result = shadowOf(camera).getNextStartedActivity();
            }
            assertNotNull("no result screen for type " + types[i], result);
            assertEquals(screens[i].getName(), result.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), result).setup().get();
            idle();
            assertTrue(!screen.isFinishing());
            if (types[i] == 4) {
                // Red covers most of the photo, so the plant of the red group comes first.
                PlantResult plants = (PlantResult) MemoryStore.getInstance().get("IDENTIFY_PLANT_DATA");
                assertEquals("月季花", plants.getResult().get(0).getName());
                assertTrue(texts(screen.getWindow().getDecorView()).contains("月季花"));
            }
            if (types[i] == 2) {
                // The photo's one band of dark rows is read as one line.
                assertTrue(String.join("|", texts(screen.getWindow().getDecorView())).contains("第1行"));
            }
        }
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
