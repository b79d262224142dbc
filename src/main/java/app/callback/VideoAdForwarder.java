package app.callback;

import app.gallery.callback.AdListeners;
import app.reward.dialog2.CheckinResultActivity;

/**
 * Hands the answer of the full-screen ad shown as the check-in result page closes back to that
 * page, with the data of the button that closed it.
 */
public final class VideoAdForwarder implements AdListeners.VideoListener {

    public final CheckinResultActivity activity;

    public final String data;

    public VideoAdForwarder(CheckinResultActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.finishWithResult(data, success, message);
    }
}
