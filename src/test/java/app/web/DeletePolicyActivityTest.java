package app.web;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.SettingsActivity;
import app.ui.WebPageNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The privacy policy entry (the me tab's privacy row, which calls WebPageNavigator.openPrivacyPolicy) opens the
 * privacy page with its revoke button (DeletePolicyActivity), with the policy's address and page config. The page
 * reads both under hidden-string keys, which decode to nothing in this build: it finds no address and closes before
 * its revoke button is added.
 */
@RunWith(RobolectricTestRunner.class)
public class DeletePolicyActivityTest {

    @Test
    public void thePrivacyEntryOpensThePolicyPageWhichFindsNoAddressAndCloses() {
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        WebPageNavigator.openPrivacyPolicy(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(DeletePolicyActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("ext_webView_from_url").contains("page/help/privacy_protocol"));

        DeletePolicyActivity page = Robolectric.buildActivity(DeletePolicyActivity.class, open).setup().get();
        assertTrue(page.isFinishing());
    }
}
