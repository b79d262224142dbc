package app.ads2;

import android.app.Activity;
import android.widget.Toast;

import com.ixletra.fastscan.R;

/**
 * The tip that the ad config can ask for over a reward video: once the video shows, it tells the
 * user to watch it to the end for the reward, and it goes away when the video closes, fails or is
 * skipped.
 */
public class TipsDialog {

    /**
     * The activity the reward video plays over.
     */
    private Activity activity;

    /**
     * The tip while it shows.
     */
    private Toast toast;

    /**
     * Binds the tip to the activity the reward video plays over.
     */
    public void attach(Activity activity) {
        this.activity = activity;
    }

    /**
     * The video shows: shows the tip.
     */
    public void onAdShow() {
        if (activity != null && !activity.isFinishing()) {
            toast = Toast.makeText(activity, R.string.reward_video_tips, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * The video closed: the tip goes.
     */
    public void onAdClose() {
        dismiss();
    }

    /**
     * The video failed: the tip goes.
     */
    public void onVideoError() {
        dismiss();
    }

    /**
     * The video was skipped: the tip goes.
     */
    public void onSkipped() {
        dismiss();
    }

    private void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        activity = null;
    }
}
