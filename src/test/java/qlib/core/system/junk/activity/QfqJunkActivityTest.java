package qlib.core.system.junk.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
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

/** The junk-clean screen: finds an app's cache folders, its own and those the bundled path database names, and a tap deletes them. */
@RunWith(RobolectricTestRunner.class)
public class QfqJunkActivityTest {

    @Test
    public void findsAnAppsCacheAndCleansIt() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.tencent.mm";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
        File junk = junk("Android/data/com.tencent.mm/cache", 4096);
        File log = junk("tencent/MicroMsg/xlog", 2048);

        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView status = (TextView) root.getChildAt(0);
        Button clean = (Button) root.getChildAt(1);
        waitFor(() -> ("发现垃圾 " + Formatter.formatFileSize(activity, 6144)).contentEquals(status.getText()) && clean.isEnabled());

        clean.performClick();
        waitFor(() -> "清理完成".contentEquals(status.getText()));
        assertFalse(junk.exists());
        assertFalse(log.exists());
    }

    /** Puts a file of this size into a new folder under the external storage. */
    private static File junk(String folder, int size) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        assertTrue(dir.mkdirs());
        File file = new File(dir, "junk.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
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
