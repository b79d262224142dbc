/*
 * A Robolectric test of the X-ray flow: picking a limb starts the scan screen, and starting the
 * scan leads after three seconds to the result screen with that limb's picture.
 */
package app.module.identify.ui.identify.feature.bodyscan;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.obmeren.identify.ui.identify.body.scan.ScanBodyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.module.identify.AppResources;
import app.ads.AdManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** X-ray: the chosen limb is scanned for three seconds and its result picture shown. */
@RunWith(RobolectricTestRunner.class)
public class BodyScanTest {

    @Test
    public void theChosenLimbIsScannedAndItsResultShown() {
        // There is no ad response, so no ad comes between the screens.
        AdManager.getInstance().setAdResponse(null); // a user who has not logged in
        BodyPartSelectActivity select = Robolectric.buildActivity(BodyPartSelectActivity.class).setup().get();
        select.findViewById(AppResources.id.tv_right_foot).performClick();

        // The intent from picking the right foot is used to build the scan screen by hand.
        Intent scanIntent = shadowOf(select).getNextStartedActivity();
        ScanBodyActivity scan = Robolectric.buildActivity(ScanBodyActivity.class, scanIntent).setup().get();
        scan.findViewById(AppResources.id.tv_start_scan).performClick();
        // Moves the looper clock three seconds ahead, so the scan's delayed finish runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent resultIntent = shadowOf(scan).getNextStartedActivity();
        // The limb travels in the "bodyPart" extra as the RIGHT_FOOT constant.
        assertEquals(BodyPartSelectActivity.RIGHT_FOOT, resultIntent.getStringExtra("bodyPart"));
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, resultIntent).setup().get();
        ImageView picture = result.findViewById(AppResources.id.iv_result);
        // The picture must be inflated from the right foot's result drawable, checked by resource
        // id.
        assertEquals(AppResources.drawable.pub_identify_4_right_foot_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
