/*
 * Routes AdListeners.VideoListener callbacks for an IdentifyTipDialog. onResponse passes the
 * success flag and message straight to the dialog's onResult. Bar clicks, shown messages and skips
 * go to AdStateHelper with this listener as the argument.
 */
package ad.listener;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;
import app.scan.identify.ui.identify.dialog.IdentifyTipDialog;

public final class VideoBarListener implements AdListeners.VideoListener {
    public final IdentifyTipDialog delegate;

    public VideoBarListener(IdentifyTipDialog listener) {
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
