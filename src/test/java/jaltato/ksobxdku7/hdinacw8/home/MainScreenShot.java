package jaltato.ksobxdku7.hdinacw8.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.privacy.PrivacyActivity;
import app.privacy.PrivacyPortraitActivity;
import appserver.AppServer;

import static org.robolectric.Shadows.shadowOf;

/** Scratch: the chain to the main screen, then its screenshot as target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenShot {

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    @Test
    public void shoot() throws Exception {
        ActivityController<HomeActivity> homeC = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeC.get();
        Activity splash = Robolectric.buildActivity(PrivacyPortraitActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class, request.intent).setup();
        privacy.get().findViewById(R.id.tv_positive).performClick();
        privacy.pause().stop().destroy();
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, null);
        StartChainTest.waitFor(splash::isFinishing);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        View decor = home.getWindow().getDecorView();
        View page = home.getCurrentModule().getFragment().getView();
        System.out.println("PAGE " + page + " " + page.getWidth() + "x" + page.getHeight() + " parent " + page.getParent() + " vis " + page.isShown());
        View t = findText(decor, "dailyBeanTv");
        System.out.println("TV " + t.getWidth() + "x" + t.getHeight() + " at " + t.getLeft() + "," + t.getTop() + " color " + Integer.toHexString(((TextView) t).getCurrentTextColor()));
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        System.out.println("MAIN Screen: " + home.getClass().getName() + " finishing splash=" + splash.isFinishing());
        System.out.println("MAIN Texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/main-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        findText(decor, "设置").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("/tmp/ana/chain/main-screen-tab2.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        texts.clear();
        collect(decor, texts);
        System.out.println("TAB2 Texts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView f = findText(((ViewGroup) view).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
