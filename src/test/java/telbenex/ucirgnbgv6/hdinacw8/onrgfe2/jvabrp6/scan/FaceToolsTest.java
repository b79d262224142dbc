/*
 * Runs the face-age and AI-cartoon flows from their tiles on the identify tab, plus a dialog
 * recreation and an empty service answer. Each flow reaches the main screen through
 * AppStart.toMainScreen, taps a grid tile with openTile, and follows each screen the app starts
 * through nextStarted. The photo pick is answered by pickPhoto with a one-colour JPEG; the
 * processed pixel is then compared with expected values within a tolerance. The last test runs a
 * local HttpServer that answers with no body and points HttpClient.RECOGNITION_URL_KEY at it,
 * restoring the previous value afterwards.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.ixletra.fastscan.R;
import com.ixletra.fastscan.StartApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.InetSocketAddress;

import app.callback.ResultCallback;
import app.checkin.AppStart;
import app.counting.ApiClient;
import app.image2.HttpClient;
import app.main.model.bean.cloud.AgePicResponse;
import app.net.parser.JsonResponseParser;
import com.app.identify.error.ServiceError;
import app.counting.HistoryManager;
import app.identify.feature.ui.page.scan.ChangeResultActivity;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Face age and AI cartoon from their tiles on the identify tab: a picked photo is sent through the signing service
 * to the face image service, and its answer shown (the cartoon also kept in the history, which can be cleared); an
 * empty answer ends the request.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceToolsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, before any test builds the app.
        AppStart.startServer();
    }

    @Test
    public void aPickedFaceIsShownAtTheChosenAge() throws Exception {
        StartApp.startProviders();
        // toMainScreen returns HomeActivity on its first tab, whose grid openTile reads.
        HomeActivity home = AppStart.toMainScreen();
        // nextStarted below looks for SelectAgeActivity among the screens this tap starts.
        openTile(home, 8);
        SelectAgeActivity ages = Robolectric.buildActivity(SelectAgeActivity.class, nextStarted(SelectAgeActivity.class)).setup().get();
        RecyclerView list = ages.findViewById(R.id.rv_content);
        // Idling lets the list lay out its rows so the holder at position 3 exists.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();

        Intent picIntent = nextStarted(SelectPicActivity.class);
        // The tapped row passes 60 as the long extra "age"; the default 0 would show if the extra
        // were missing.
        assertEquals(60, picIntent.getLongExtra("age", 0));
        SelectPicActivity pic = Robolectric.buildActivity(SelectPicActivity.class, picIntent).setup().get();
        pic.findViewById(R.id.tv_select_pic).performClick();
        pickPhoto(pic, Color.rgb(200, 40, 40));
        pic.findViewById(R.id.ll_result).performClick();
        Intent resultIntent = nextStarted(ChangeResultActivity.class);
        ChangeResultActivity result = Robolectric.buildActivity(ChangeResultActivity.class, resultIntent).setup().get();
        ImageView aged = result.findViewById(R.id.iv_result);
        // The image becomes a BitmapDrawable only once the service's answer is shown, so this
        // waits for the round trip.
        AppStart.waitFor(() -> aged.getDrawable() instanceof BitmapDrawable);
        int pixel = ((BitmapDrawable) aged.getDrawable()).getBitmap().getPixel(10, 10);
        // 60 years fade the red 60% toward its grey (87): about (132, 68, 68).
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - 132) < 12 && Math.abs(Color.green(pixel) - 68) < 12);
    }

    @Test
    public void aPickedPhotoIsCartoonedAndKeptInTheHistory() throws Exception {
        StartApp.startProviders();
        HomeActivity home = AppStart.toMainScreen();
        HistoryManager.getInstance().setSession(null); // a new process opens this run's database
        HistoryManager.getInstance().initSession(RuntimeEnvironment.getApplication());
        openTile(home, 7);
        AiCartoonActivity cartoon = Robolectric.buildActivity(AiCartoonActivity.class, nextStarted(AiCartoonActivity.class)).setup().get();
        cartoon.findViewById(R.id.ll_try).performClick();
        pickPhoto(cartoon, Color.rgb(200, 100, 30));
        CartoonChangeActivity change = Robolectric.buildActivity(CartoonChangeActivity.class,
                nextStarted(CartoonChangeActivity.class)).setup().get();
        change.findViewById(R.id.tv_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment videoTip = (DialogFragment) change.getSupportFragmentManager().findFragmentByTag("commonVideoTip");
        if (videoTip != null) { // a signed-in user is offered the reward video first
            videoTip.requireView().findViewById(R.id.tv_operation).performClick();
        }
        Intent resultIntent = nextStarted(AiCartoonResultActivity.class);
        // The cartoon is read back from the file path the result intent carries; (20, 20) lies
        // inside the 120 by 90 photo.
        int pixel = ImageUtils.getBitmap(resultIntent.getStringExtra("cartoonFilePath")).getPixel(20, 20);
        // Posterized to the middle of each quarter: (224, 96, 32).
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - 224) < 8 && Math.abs(Color.green(pixel) - 96) < 8);
        // The result screen is built and the looper idled before the history is opened, so the
        // later count of one includes this cartoon.
        Robolectric.buildActivity(AiCartoonResultActivity.class, resultIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A fresh AiCartoonActivity, built without an intent, is where the history button is
        // tapped.
        AiCartoonActivity again = Robolectric.buildActivity(AiCartoonActivity.class).setup().get();
        again.findViewById(R.id.tv_history).performClick();
        AiCartoonHistoryActivity history = Robolectric.buildActivity(AiCartoonHistoryActivity.class,
                nextStarted(AiCartoonHistoryActivity.class)).setup().get();
        RecyclerView records = history.findViewById(R.id.rv_history);
        // The history loads later, so the wait needs at least one row and the next line then
        // requires exactly one.
        AppStart.waitFor(() -> records.getAdapter().getItemCount() > 0);
        assertEquals(1, records.getAdapter().getItemCount());
        history.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment clear = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("clearTip");
        // Confirming in the clearTip dialog must empty both the shown list and the first page of
        // ten from queryPage.
        clear.requireView().findViewById(R.id.tv_sure).performClick();
        assertEquals(0, records.getAdapter().getItemCount());
        assertEquals(0, HistoryManager.getInstance().queryPage(1, 10).size());
    }

    @Test
    public void theVideoTipKeepsItsTextsWhenTheScreenIsRecreated() throws Exception {
        AppStart.toMainScreen(); // a signed-in user is offered the reward video first
        ActivityController<CartoonChangeActivity> change = Robolectric.buildActivity(CartoonChangeActivity.class).setup();
        change.get().findViewById(R.id.tv_change).performClick();
        // recreate destroys and rebuilds the activity; the dialog is found again by its tag, and
        // its tip must still show the string resource.
        change.recreate();
        DialogFragment videoTip = (DialogFragment) change.get().getSupportFragmentManager().findFragmentByTag("commonVideoTip");
        assertEquals(change.get().getString(R.string.pub_identify_watch_ad_video_tip),
                ((TextView) videoTip.requireView().findViewById(R.id.tv_tip)).getText().toString());
    }

    @Test
    public void anEmptyAnswerOfTheFaceServiceEndsTheRequest() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress().getPort() below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Status 200 with length -1 sends no body, which is the empty answer under test.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // setProperty returns the previous value, which the finally block puts back.
        String faceService = System.setProperty(HttpClient.RECOGNITION_URL_KEY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // A one-element array lets the anonymous callback set a flag the test can read.
            boolean[] ended = {false};
            ApiClient.getInstance().executeSignedRequest(new AgePicResponse("sign", "face", "json", "0", "1", "ChangeAgePic", "gz"),
                    "{}", new JsonResponseParser(), new ResultCallback<Object>() {
                        @Override public void onResult(Object result) { ended[0] = true; }
                        @Override public void onError(ServiceError error) { ended[0] = true; }
                    });
            // Either callback ends the wait; the test requires only that one of them ran, not
            // which.
            AppStart.waitFor(() -> ended[0]);
            assertTrue(ended[0]);
        } finally {
            System.setProperty(HttpClient.RECOGNITION_URL_KEY, faceService);
            server.stop(0);
        }
    }

    /** Taps the tile at this place of the identify tab's grid. */
    private static void openTile(HomeActivity home, int position) {
        RecyclerView tiles = home.getCurrentModule().getFragment().requireView().findViewById(R.id.rv_content);
        // Scrolling and then idling lay out the row at this position so its holder can be found.
        tiles.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the queue first means nextStarted sees only the screens started by this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The next screen of this class that the app starts, waiting for the services up to 10 s. */
    private static Intent nextStarted(Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppStart.waitFor(() -> {
            // Drains every queued intent, keeping the last one whose component is the wanted class
            // and dropping the rest.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Chooses the album in the picture dialog and answers the pick with a photo of one colour, as the gallery would. */
    private static void pickPhoto(FragmentActivity activity, int color) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("selectPicTip");
        // The image permission is granted before the album tap, so the screen sees it as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        dialog.requireView().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 120 by 90 photo of one colour, so any pixel read by the tests has that colour before
        // processing.
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        // The colour is in the file name, so the two flows write different files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face" + color + ".jpg");
        ImageUtils.save(photo, file, Bitmap.CompressFormat.JPEG);
        // The result's data is the file's URI, the form a gallery pick returns.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
