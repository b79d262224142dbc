/*
 * Drives the app from its launcher to the main screen against the local app server, opens the
 * first tab, and checks that the coin fields show the server user's zero balance once it has
 * loaded.
 */
package app.checkin.packet;

import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin.AppStart;
import app.checkin.base.R;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The me tab, the main screen's first tab, shows the user's coins as the app's server holds them. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragment2Test {

    @BeforeClass
    public static void startServer() throws Exception {
        // This runs once, before any test, so the server is listening before the app begins its
        // startup; startServer starts nothing if the server URL property is already set.
        AppStart.startServer();
    }

    @Test
    public void showsTheCoinsOfTheServersUser() throws Exception {
        HomeActivity home = AppStart.toMainScreen();
        AppStart.openTab(home, "我的");
        assertTrue(home.getCurrentModule().getFragment() instanceof UserCenterFragment2);
        TextView total = home.findViewById(R.id.totalBeanTv);
        // The total is filled only when the server's reply arrives, so the test polls until the
        // text is non-empty. waitFor gives up quietly after about 30 s, and the equality check
        // below then reports the failure.
        AppStart.waitFor(() -> total.getText().length() > 0);
        assertEquals("0", total.getText().toString());
        assertEquals("约0.0元", ((TextView) home.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("今日获得0金币", ((TextView) home.findViewById(R.id.dailyBeanTv)).getText().toString());
    }
}
