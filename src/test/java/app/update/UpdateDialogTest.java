/*
 * Tests the update path against real local servers. A class-wide AppStart server answers the
 * update check. Each download test starts its own JDK HttpServer on a free loopback port, serving
 * a filled byte array as /app.apk: once with a Content-Length and once chunked. The dialog's
 * positive button only records a service intent, so the test runs the service by hand. It then
 * polls the main looper until an install activity is started and compares the file that activity
 * names with the served bytes. Each server is stopped in finally, so a failed assertion does not
 * leave it running.
 */
package app.update;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import app.apkdownload.ApkDownloadService;
import app.base.AppResources;
import app.bridge.ServiceLocator;
import app.checkin.AppStart;
import app.client.core.module.data.update.UpdateInfo;
import app.settings.SettingsActivity;
import app.update.ui.UpdateDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check, which finds none in a reply that names no update; and the update dialog with the update that the
 * check found: "update" starts the download service, which downloads the package from the address (served here on this
 * machine), shows its progress, and hands the file to the installer through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /**
     * Runs once before all tests, so the update check in the first test has a server to answer it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void theCheckFindsNoUpdateInAReplyWithoutOne() throws Exception {
        // The one-element array lets the lambda write the result. The sentinel string is neither
        // null nor an UpdateInfo, so it marks that the callback has not yet run.
        Object[] answer = {"none yet"};
        ServiceLocator.getChecker().checkUpdate(info -> answer[0] = info);
        // != compares references. That works because answer[0] keeps the same literal until the
        // callback replaces it, even when the callback replaces it with null.
        AppStart.waitFor(() -> answer[0] != "none yet");
        assertNull(answer[0]);
    }

    @Test
    public void updateDownloadsThePackageAndHandsItToTheInstaller() throws Exception {
        // 50 × 1024 = 51200 bytes, all of value 7, so a partial or altered download fails the
        // byte-for-byte comparison at the end.
        byte[] apk = new byte[50 * 1024];
        Arrays.fill(apk, (byte) 7);
        // Port 0 lets the OS pick a free port, which is read back through getAddress().getPort();
        // a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Giving the real length sends a Content-Length of 51200, so the download knows its
            // size up front.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The device has room for the package.
            ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 10000, 5000, 5000);
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 5000, 5000);
            // The dialog needs a set-up activity to show over; the settings screen is that host
            // here.
            SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            UpdateInfo info = new UpdateInfo();
            info.setApk("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            info.setContent("new version");
            UpdateDialog dialog = new UpdateDialog(screen, info);
            dialog.show();
            // The click does not run the service; it only records the start intent, which is read
            // next.
            dialog.findViewById(AppResources.id.positiveButton).performClick();

            Intent download = shadowOf(app).getNextStartedService();
            assertEquals(ApkDownloadService.class.getName(), download.getComponent().getClassName());
            // The service is created and sent one start command with flags 0 and start id 1. The
            // loop below waits at most 100 × 50 ms = 5 s, idling the main looper each time so that
            // posted progress and completion work runs, until an activity start is recorded.
            Robolectric.buildService(ApkDownloadService.class, download).create().startCommand(0, 1);
            Intent install = null;
            for (int i = 0; i < 100 && install == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(app).getNextStartedActivity();
            }

            NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
            // Notification id 0 is read. If the download stopped early, the assertion fails and
            // prints the actual ticker.
            String ticker = String.valueOf(shadowOf(notifications).getNotification(0).tickerText);
            assertTrue(ticker, ticker.endsWith("下载完成"));
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The data URI's authority must be the package name plus ".component.fileprovider", so
            // the installer receives a content URI from the app's FileProvider.
            assertEquals(app.getPackageName() + ".component.fileprovider", install.getData().getAuthority());
            // The URI's last path segment is resolved under the app's files folder. This only
            // works while the provider maps that folder directly.
            File file = new File(app.getFilesDir(), install.getData().getLastPathSegment());
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    @Config(instrumentedPackages = "app.apkdownload") // its own sandbox: FileProvider keeps the files folder of the first test using it in a static
    public void aPackageServedWithoutItsLengthIsDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = new byte[20 * 1024];
        Arrays.fill(apk, (byte) 3);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Length 0: sent chunked, with no Content-Length.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 10000, 5000, 5000);
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 5000, 5000);
            UpdateInfo info = new UpdateInfo();
            info.setApk("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            info.setContent("new version");
            UpdateDialog dialog = new UpdateDialog(Robolectric.buildActivity(SettingsActivity.class).setup().get(), info);
            dialog.show();
            dialog.findViewById(AppResources.id.positiveButton).performClick();
            // Same flow as the test above, without the separate check on the service class.
            Robolectric.buildService(ApkDownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            Intent install = null;
            for (int i = 0; i < 100 && install == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(app).getNextStartedActivity();
            }

            NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
            String ticker = String.valueOf(shadowOf(notifications).getNotification(0).tickerText);
            assertTrue(ticker, ticker.endsWith("下载完成"));
            // Only completion and content are checked here: all 20 × 1024 = 20480 served bytes
            // must match the saved file exactly.
            assertArrayEquals(apk, Files.readAllBytes(new File(app.getFilesDir(), install.getData().getLastPathSegment()).toPath()));
        } finally {
            server.stop(0);
        }
    }
}
