package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows the reward of an open check-in that offers a multiple: the result dialog, with the
 * multiple's countdown before it can be closed.
 */
public final class CheckinRewardHelper {

    private CheckinRewardHelper() {
    }

    /**
     * Opens CheckinResultDialog with coin coins, counting down countdown seconds; key names the
     * multiple on the server.
     */
    public static void showReward(Activity activity, int coin, int countdown, String key) {
        Intent intent = new Intent(activity, CheckinResultDialog.class)
                .putExtra("rewardCount", String.valueOf(coin))
                .putExtra("rewardUnit", "金币")
                .putExtra("countdown", countdown);
        activity.startActivity(intent);
    }
}
