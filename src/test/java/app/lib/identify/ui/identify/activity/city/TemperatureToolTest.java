/*
 * A Robolectric test that walks the temperature tile from the main screen: it measures at the
 * current place, reads the result screen's weather, then changes the city through the search
 * screen. Activities are not started for real, so each next started intent is built by hand. A
 * search result is fed back with receiveResult. Because data arrives from the app's server, the
 * test polls with AppStart.waitFor instead of assuming that one idle is enough. The degrees()
 * helper parses the thermometer's number so the two cities' temperatures can be compared.
 */
package app.lib.identify.ui.identify.activity.city;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.fastscan.R;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.checkin.AppStart;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The temperature tile: the weather where the phone is, then the weather of a city searched for and picked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // in one sandbox with the other tests that start the app to its identify tab
public class TemperatureToolTest {

    /**
     * Runs once, before AppStart.toMainScreen needs the server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void measuresHereThenShowsAPickedCitysWeather() throws Exception {
        // CAMERA is granted before the app starts, so the tile does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = AppStart.toMainScreen();
        RecyclerView tiles = home.findViewById(R.id.rv_content);
        tiles.scrollToPosition(10); // the temperature tile, 11th in the server's typeIds
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; the scroll
        // and idle above make row 10 exist.
        tiles.findViewHolderForAdapterPosition(10).itemView.performClick();
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class,
                AppStart.nextStarted(TemperatureMeasureActivity.class)).setup().get();
        measure.findViewById(R.id.tv_temprature_measure).performClick();
        // Advances the main looper's clock by one second, so work posted with a delay up to then
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.waitFor(measure::isFinishing);

        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class,
                AppStart.nextStarted(TemperatureResultActivity.class)).setup().get();
        TextView area = result.findViewById(R.id.tv_area);
        // The place name fills in after a server reply, so this polls instead of asserting at
        // once.
        AppStart.waitFor(() -> area.getText().toString().equals("广州"));
        assertEquals("广州", area.getText().toString()); // nearest to the screen's default place
        // The temperature here is kept for comparison with the picked city's temperature at the
        // end.
        int here = degrees(result);
        // A ViewPager2's only child is its internal RecyclerView; its first child is the first
        // banner page.
        RecyclerView banner = (RecyclerView) ((Banner) result.findViewById(R.id.weather_index_banner)).getViewPager2().getChildAt(0);
        banner.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment indices = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog");
        // The index dialog lists seven entries.
        assertEquals(7, ((RecyclerView) indices.getDialog().findViewById(R.id.rv_content)).getAdapter().getItemCount());
        // The dialog is closed so that later clicks reach the result screen.
        indices.dismiss();
        ((RadioButton) result.findViewById(R.id.rb_humidity)).setChecked(true);
        // The humidity label must be followed by a whole number and a percent sign.
        assertTrue(((TextView) result.findViewById(R.id.tv_humidity_value)).getText().toString().matches("湿度 \\d+%"));

        result.findViewById(R.id.tv_change).performClick();
        // Removes the search intent and its request code, both needed to hand the answer back
        // later.
        ShadowActivity.IntentForResult open = shadowOf(result).getNextStartedActivityForResult();
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, open.intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("哈尔");
        search.findViewById(R.id.iv_search_icon).performClick();
        RecyclerView found = search.findViewById(R.id.rv_search_result);
        AppStart.waitFor(() -> found.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not pass results between activities built by hand, so the search
        // screen's result code and intent are given to the result screen's onActivityResult here.
        shadowOf(result).receiveResult(open.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        AppStart.waitFor(() -> area.getText().toString().equals("哈尔滨"));
        assertEquals("哈尔滨", area.getText().toString());
        ((RadioButton) result.findViewById(R.id.rb_thermometer)).setChecked(true);
        // The picked city must read colder than the first place.
        assertTrue(degrees(result) < here);
    }

    /**
     * The first child of the thermometer's parent holds text such as "25℃". Once the sign is
     * removed, any other character left (a decimal point or a space) makes parseInt throw; a minus
     * sign parses.
     */
    private static int degrees(TemperatureResultActivity result) {
        TextView value = (TextView) ((android.view.ViewGroup) result.findViewById(R.id.thermometer_parent_view)).getChildAt(0);
        return Integer.parseInt(value.getText().toString().replace("℃", ""));
    }
}
