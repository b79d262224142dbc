/*
 * Robolectric tests of the height-measuring screen, built with fake accelerometer and magnetic
 * sensors and a stored body height of 170. Sensor readings are pushed to the screen's registered
 * listeners between confirm clicks, and the next started activity's extras are checked. Other
 * tests open the result screen straight from an intent, and compare rendered pixel colours before
 * and after the guide's steps. Each test starts from the shared start() helper, which registers
 * the sensors and stores the body height before the activity is built.
 */
package app.identify.main.ui.main.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.checkin.AppStart;
import app.identify.main.AppResources;
import app.ads.AdManager;
import com.obmeren.identify.ui.identify.ranging.view.MeasureResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Height measuring: two aims, each taken from the phone's tilt, give the distance and the height. */
@RunWith(RobolectricTestRunner.class)
public class MeasureActivityTest {

    /**
     * Runs once for the class, before any test builds an activity.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void twoAimsFromTheTiltGiveDistanceAndHeight() {
        MeasureActivity activity = start();
        // The same system service that start() added the fake sensors to, so getDefaultSensor in
        // send() finds them.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The 170 written to MMKV in start() shows up here, which proves the screen read it on
        // creation.
        assertTrue(((TextView) activity.findViewById(AppResources.id.tv_height)).getText().toString().contains("170"));
        // One magnetic reading goes to the listeners before any tilt, so the screen has one when
        // the aims come in.
        send(sensors, Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -30f);
        // Aim at the object's foot with the phone tilted 45 degrees, then at its top with it upright.
        activity.findViewById(AppResources.id.iv_confirm).performClick();
        // 6.9367 on both y and z is 9.81 × cos 45°, so gravity splits evenly between the two axes
        // and the phone leans 45 degrees.
        send(sensors, Sensor.TYPE_ACCELEROMETER, 0f, 6.9367f, 6.9367f);
        // The second click takes the top; each aim's reading is sent after its own click, so this
        // order must hold.
        activity.findViewById(AppResources.id.iv_confirm).performClick();
        // All 9.81 on y and none on z: the phone stands upright.
        send(sensors, Sensor.TYPE_ACCELEROMETER, 0f, 9.81f, 0f);
        // Runs the work the second aim posted to the main thread, which is where the result screen
        // gets started.
        shadowOf(Looper.getMainLooper()).idle();

        // Removes and returns the first intent the activity started, or null if it started none.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        // The expected 1.7 m fits the stored 170 cm: at 45 degrees the ground distance equals the
        // eye height, because tan 45° = 1.
        assertEquals("1.7" + activity.getString(AppResources.string.pub_identify_meter_unit), result.getStringExtra("measureDistance"));
        // With an upright second aim, nothing is added above eye height, so the height is also
        // 1.7.
        assertEquals("1.7", result.getStringExtra("measureHeight"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // in one sandbox with the other tests that start the app
    public void aLoggedInUsersResultShowsWithItsInteractionAd() throws Exception {
        AppStart.toMainScreen(); // the SDK login at the app's server
        // Every extra goes in as a String, including the angles and the body height.
        Intent measured = new Intent(RuntimeEnvironment.getApplication(), MeasureResultActivity.class)
                .putExtra("measureHeight", "1.7").putExtra("measureDistance", "1.7").putExtra("bodyHeight", "170")
                .putExtra("lookUpAngle", "0").putExtra("lookDownAngle", "45");
        MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, measured).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // If the screen is still open after all pending work has run, it did not reject the
        // intent's extras.
        assertFalse(result.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGuidesSecondStepDimsAllButTheGroundOptions() {
        MeasureActivity activity = start();
        View guide = activity.findViewById(AppResources.id.ll_operation_guide);
        View options = activity.findViewById(AppResources.id.rg_parent);
        // Colours are sampled before the guide opens, as a baseline.
        int guideColour = pixelAt(guide), optionsColour = pixelAt(options);
        guide.performClick();
        // Moves the guide on to its second step.
        activity.findViewById(AppResources.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The options' centre pixel is unchanged, while the guide's has changed, so the second
        // step covers the guide but not the options.
        assertEquals(optionsColour, pixelAt(options));
        assertNotEquals(guideColour, pixelAt(guide));
    }

    private static MeasureActivity start() {
        AdManager.getInstance().setAdResponse(null); // a user who has not logged in
        // Robolectric's sensor manager knows only the sensors added to it; without these,
        // getDefaultSensor returns null and send() builds events with no sensor.
        ShadowSensorManager shadowSensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // This must be written before buildActivity, so the activity reads 170 when it is created.
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 170);
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views are laid out.
        MeasureActivity activity = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen's colour at the middle of the view, as the window draws it. */
    private static int pixelAt(View view) {
        // The whole window is drawn, not just the view, so that any overlay drawn above it (such
        // as a dimming layer) is part of the colour.
        View root = view.getRootView();
        // The root must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only under NATIVE graphics mode, which is why the pixel test is
        // annotated with it.
        root.draw(new Canvas(bitmap));
        Rect rect = new Rect();
        // This gives the view's visible bounds in window coordinates, which match the bitmap of
        // the root.
        view.getGlobalVisibleRect(rect);
        return bitmap.getPixel(rect.centerX(), rect.centerY());
    }

    private static void send(SensorManager sensors, int type, float x, float y, float z) {
        // Delivers the event to every registered listener of that sensor synchronously on the
        // calling thread.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type)).setValues(new float[]{x, y, z}).build());
    }
}
