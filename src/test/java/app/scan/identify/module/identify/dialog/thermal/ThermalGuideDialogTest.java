/*
 * Grants camera access, starts the app to its main screen, scrolls the identify tab's tile grid to
 * position 13 and taps that tile. It then finds the guide DialogFragment by its tag in the tab
 * fragment's child fragment manager and checks that its dialog is showing with a picture loaded.
 */
package app.scan.identify.module.identify.dialog.thermal;

import android.Manifest;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.checkin.AppStart;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The identify tab's thermal-imaging tile opens its guide, whose banner shows the guide pictures. */
@RunWith(RobolectricTestRunner.class)
public class ThermalGuideDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // in one sandbox with the other tests that start the app to its identify tab
    public void thermalTileOpensItsGuide() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = AppStart.toMainScreen();
        RecyclerView tiles = home.getCurrentModule().getFragment().getView().findViewById(R.id.rv_content);
        tiles.scrollToPosition(13); // "14", the last of the tab's typeIds
        // The scroll only lays out the tile on the next main-looper pass.
        // findViewHolderForAdapterPosition returns null for a tile that is not yet bound, so the
        // looper is idled first.
        shadowOf(Looper.getMainLooper()).idle();
        tiles.findViewHolderForAdapterPosition(13).itemView.performClick();
        // Idling again lets the dialog fragment's commit and showing run before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment guide = (DialogFragment) home.getCurrentModule().getFragment().getChildFragmentManager()
                .findFragmentByTag("thermalImageGuide");
        assertTrue(guide.getDialog().isShowing());
        ImageView picture = guide.getDialog().findViewById(R.id.iv_content);
        // A non-null drawable shows that a picture was put into the guide's iv_content.
        assertNotNull(picture.getDrawable());
    }
}
