/*
 * Robolectric tests of the thermal screen, which feed the real camera object of its surface view a
 * made-up preview frame after the take-picture click. They read the resulting bitmap from the
 * activity's private capturedBitmap field. Sample pixels are checked by colour channel, and the
 * save dialog must be showing. NATIVE graphics mode makes the bitmap hold real pixels.
 */
package app.pub.identify.ui.identify.thermal.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Arrays;

import app.pub.identify.R;
import app.pub.identify.ui.widget.CameraSurfaceView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The thermal screen takes the camera's next frame in false colours and offers to save it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThermalImageryActivityTest {

    @Test
    public void takesAFrameInFalseColoursAndSavesIt() throws Exception {
        ThermalImageryActivity activity = Robolectric.buildActivity(ThermalImageryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThermalImageryActivity.class)).setup().get();
        Bitmap picture = takeFrame(activity, 128, 128);
        int pixel = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // Bits 16–23 are red, 8–15 green, 0–7 blue. A mid-gray frame of luma 128 must come out
        // with strong red and green and almost no blue.
        assertTrue(Integer.toHexString(pixel), ((pixel >> 16) & 0xff) > 240 && ((pixel >> 8) & 0xff) > 200 && (pixel & 0xff) < 30);

        // The save offer is a dialog fragment found under the tag "savePicTips".
        DialogFragment saveDialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("savePicTips");
        assertTrue(saveDialog.getDialog().isShowing());
    }

    /** A dim half (light blue to green) and a bright half (orange to red) each take their own band's colours. */
    @Test
    public void eachGrayBandTakesItsOwnColours() throws Exception {
        ThermalImageryActivity activity = Robolectric.buildActivity(ThermalImageryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThermalImageryActivity.class)).setup().get();
        // A luma of 80 fills the frame's upper half and 170 the lower half.
        Bitmap picture = takeFrame(activity, 80, 170);
        // The picture is turned upside down, so the frame's upper half is its lower half.
        int dim = picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 3 / 4);
        int bright = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 4);
        // The dim half must come out with little red and strong blue.
        assertTrue(Integer.toHexString(dim), ((dim >> 16) & 0xff) < 100 && (dim & 0xff) > 150);
        // The bright half must come out with full red and green below half.
        assertTrue(Integer.toHexString(bright), ((bright >> 16) & 0xff) > 240 && ((bright >> 8) & 0xff) < 128);
    }

    /** Takes a picture of a camera frame whose upper half has the luma top and lower half the luma bottom. */
    private static Bitmap takeFrame(ThermalImageryActivity activity, int top, int bottom) throws Exception {
        // Pending main-thread work runs first, so the screen is ready before the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_take_pic).performClick();
        CameraSurfaceView surface = activity.findViewById(R.id.camera2_gl_surface_view);
        // The camera is a private field named "camera" on the surface view's camera proxy, read by
        // reflection.
        Field cameraField = surface.getCameraProxy().getClass().getDeclaredField("camera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(surface.getCameraProxy());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The default preview format is NV21: a full-size luma plane followed by half as many
        // chroma bytes. For a 640×480 preview that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // A chroma of 128 means no colour, so only the luma below decides the gray.
        Arrays.fill(frame, (byte) 128);
        // The luma plane is stored row by row, so its first half is the frame's upper half.
        Arrays.fill(frame, 0, size.width * size.height / 2, (byte) top);
        Arrays.fill(frame, size.width * size.height / 2, size.width * size.height, (byte) bottom);
        // Hands the frame to the preview callback the camera has registered, as if the camera had
        // delivered it.
        shadowOf(camera).invokePreviewCallback(frame);

        Field bitmapField = ThermalImageryActivity.class.getDeclaredField("capturedBitmap");
        bitmapField.setAccessible(true);
        // The picture is set later, so this polls up to 100 times, 50 ms apart (about 5 s),
        // running the main looper each time.
        for (int i = 0; i < 100 && bitmapField.get(activity) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap picture = (Bitmap) bitmapField.get(activity);
        // If the picture is still null when polling stops, the test fails here instead of with a
        // NullPointerException later.
        assertNotNull(picture);
        return picture;
    }
}
