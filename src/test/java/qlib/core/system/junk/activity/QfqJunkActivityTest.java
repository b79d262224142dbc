package qlib.core.system.junk.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The junk-clean screen: finds another app's cache folder, and a tap on the button deletes it. */
@RunWith(RobolectricTestRunner.class)
public class QfqJunkActivityTest {

    @Test
    public void findsAnAppsCacheAndCleansIt() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "com.other.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.other.app/cache");
        assertTrue(cache.mkdirs());
        File junk = new File(cache, "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }

        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView status = (TextView) root.getChildAt(0);
        Button clean = (Button) root.getChildAt(1);
        waitFor(() -> status.getText().toString().startsWith("发现垃圾") && clean.isEnabled());

        clean.performClick();
        waitFor(() -> "清理完成".contentEquals(status.getText()));
        assertFalse(junk.exists());
    }

    /** Runs the main looper until the condition holds, while the scan and delete run on their threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
