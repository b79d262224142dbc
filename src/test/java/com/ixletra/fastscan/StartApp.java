package com.ixletra.fastscan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import androidx.startup.InitializationProvider;

import appserver.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric is the app's host. With the Application from the manifest, it builds and
 * resumes the manifest's MAIN/LAUNCHER Activity (or the Activity named by -Dstart.activity), starts each Activity that
 * the app starts in turn as the system would, runs the main looper, prints the screen that shows and its texts, and
 * saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** How many Activities started one after the other the host follows at most. */
    private static final int MAX_STARTS = 10;

    /** Starts the stand-in of the app's server before the Application is created, as the app's start needs it. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    /** Runs the start command. */
    @Test
    public void start() throws Exception {
        launch(System.getProperty("start.activity"));
    }

    /**
     * Mounts the phone's shared storage (the host's device has none, and the file-scan tab asks it for all-files
     * access), then creates the manifest's startup provider, as the system does when the app's process starts.
     */
    public static void startProviders() {
        ShadowEnvironment.addExternalDir("external");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixletra.fastscan.androidx-startup");
    }

    /** Launches the app as the host does and returns the Activity that shows at the end. */
    public static Activity launch(String activityName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startProviders();
        Intent intent = activityName == null || activityName.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, activityName);
        if (intent == null) {
            throw new IllegalStateException("The manifest names no MAIN/LAUNCHER Activity");
        }
        Activity shown = null;
        for (int i = 0; intent != null && i < MAX_STARTS; i++) {
            Activity started = startActivity(intent);
            if (!started.isFinishing() || shown == null) {
                shown = started;
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        shadowOf(Looper.getMainLooper()).idle();
        report(shown, new File("target/start-screen.png"));
        return shown;
    }

    /** Builds, creates and resumes the Activity that the intent names, as the system does. */
    @SuppressWarnings("unchecked")
    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Prints the Activity's class and visible texts and saves its screenshot as the PNG file. */
    public static void report(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts: " + texts);
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Adds the text of every shown TextView under the view. */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
