/*
 * Routes video ad callbacks for a SaveCopyResultDialog. The success flag and message of each
 * response go directly to the dialog's onResult. Bar clicks, show messages and skips are handed to
 * AdStateHelper, passing this wrapper itself.
 */
package ad.listener;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;
import app.scan.identify.ui.identify.dialog.SaveCopyResultDialog;

public final class VideoListenerWrapper implements AdListeners.VideoListener {
    public final SaveCopyResultDialog delegate;

    public VideoListenerWrapper(SaveCopyResultDialog listener) {
        delegate = listener;
    }

    @Override
    public void onAdVideoBarClick() {
        AdStateHelper.onStateChanged(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        delegate.onResult(success, message);
    }

    @Override
    public void onVideoShow(String message) {
        AdStateHelper.setResponseMessage(this, message);
    }

    @Override
    public void onVideoSkip() {
        AdStateHelper.onStateReset(this);
    }
}
