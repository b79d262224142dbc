package app.web;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.checkin.AppStart;
import app.checkin.base.R;
import app.checkin.packet.UserCenterFragment2;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab's privacy row opens the privacy page with its revoke button (DeletePolicyActivity), with the policy's
 * address and page config. The page reads both under hidden-string keys, which decode to nothing in this build: it
 * finds no address and closes before its revoke button is added.
 */
@RunWith(RobolectricTestRunner.class)
public class DeletePolicyActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void theMeTabsPrivacyRowOpensThePolicyPageWhichFindsNoAddressAndCloses() throws Exception {
        HomeActivity home = AppStart.toMainScreen();
        AppStart.openTab(home, "我的");
        assertTrue(home.getCurrentModule().getFragment() instanceof UserCenterFragment2);
        RecyclerView menu = home.getCurrentModule().getFragment().getView().findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder privacyRow = null;
        for (int i = 0; i < menu.getAdapter().getItemCount() && privacyRow == null; i++) {
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            if ("隐私政策".contentEquals(((TextView) row.itemView.findViewById(R.id.infoTv)).getText())) {
                privacyRow = row;
            }
        }
        shadowOf(home).clearNextStartedActivities();
        privacyRow.itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DeletePolicyActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("ext_webView_from_url").contains("page/help/privacy_protocol"));

        DeletePolicyActivity page = Robolectric.buildActivity(DeletePolicyActivity.class, open).setup().get();
        assertTrue(page.isFinishing());
    }
}
