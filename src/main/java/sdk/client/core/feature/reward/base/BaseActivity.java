package sdk.client.core.feature.reward.base;

import androidx.appcompat.app.AppCompatActivity;

import sdk.client.core.AppResources;

/**
 * Base of the external web page activity: the exit transition.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Plays the exit transition after the page has finished.
     */
    public void animateExit() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }
}
