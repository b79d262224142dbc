package com.sdk.core.feature.reward.base;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.core.R;

/**
 * Base of the in-app browser activity: the page's container and the exit transition.
 */
public class BaseWebActivity extends AppCompatActivity {

    /**
     * The view that holds the web page (its pull-to-refresh layout, inside a vertical
     * LinearLayout); null before the content view is set.
     */
    public ViewGroup getWebContainer() {
        return findViewById(R.id.swiperefreshlayout);
    }

    /**
     * Plays the exit transition once the page has been closed.
     */
    public void afterExit() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
