package fenvenix.andifem1.hvjtnaca4.qwauldom1.reward;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sdk.client.core.AppResources;

import static org.junit.Assert.assertEquals;

/**
 * The outside web page (ExtWebActivity) keeps its address and page config when the system recreates it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtWebActivityTest {

    @Test
    public void aRecreatedPageKeepsItsTitle() {
        // The page's address and its config share one hidden extra key here, so both read the config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtWebActivity.class)
                .putExtra("", "{\"toolbar\":{\"title\":\"about\"}}");
        ActivityController<ExtWebActivity> controller = Robolectric.buildActivity(ExtWebActivity.class, intent).setup();
        controller.recreate();
        assertEquals("about", ((TextView) controller.get().findViewById(AppResources.id.title_tv)).getText().toString());
    }
}
