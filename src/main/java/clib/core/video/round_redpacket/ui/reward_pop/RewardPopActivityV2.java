package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;

import app.web.WebBaseActivity;

/**
 * The reward pop a page asks for (AdJsBridge.openRewardPop): the pop's web page, shown over the
 * current screen in a see-through window.
 */
public class RewardPopActivityV2 extends WebBaseActivity {

    /**
     * Opens the pop page at url.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, RewardPopActivityV2.class);
        intent.putExtra("ext_webView_from_url", url);
        activity.startActivity(intent);
    }
}
