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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThermalImageryActivity.class);
        ThermalImageryActivity activity = Robolectric.buildActivity(ThermalImageryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.iv_take_pic).performClick();
        CameraSurfaceView surface = activity.findViewById(R.id.camera2_gl_surface_view);
        Field cameraField = surface.getCameraProxy().getClass().getDeclaredField("camera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(surface.getCameraProxy());
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        shadowOf(camera).invokePreviewCallback(frame);

        Field bitmapField = ThermalImageryActivity.class.getDeclaredField("capturedBitmap");
        bitmapField.setAccessible(true);
        for (int i = 0; i < 100 && bitmapField.get(activity) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap picture = (Bitmap) bitmapField.get(activity);
        assertNotNull(picture);
        int pixel = picture.getPixel(size.width / 2, size.height / 2);
        assertTrue(Integer.toHexString(pixel), ((pixel >> 16) & 0xff) > 240 && ((pixel >> 8) & 0xff) > 200 && (pixel & 0xff) < 30);

        DialogFragment saveDialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("savePicTips");
        assertTrue(saveDialog.getDialog().isShowing());
    }
}
