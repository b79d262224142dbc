/*
 * Bridges video ad events to a withdraw dialog. The final response goes to the dialog's
 * onVideoResponse, while skip, show and bar-click events are handed to AdStateHelper together with
 * this listener.
 */
package app.withdraw.dialog;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;

public final class DayWithdrawVideoListener implements AdListeners.VideoListener {
    /**
     * Dialog that receives the ad result, fixed at construction.
     */
    public final DayWithdrawDialog dialog;

    public DayWithdrawVideoListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean status, String reason) {
        dialog.onVideoResponse(status, reason);
    }

    @Override
    public void onVideoSkip() {
        AdStateHelper.onStateReset(this);
    }

    @Override
    public void onVideoShow(String message) {
        AdStateHelper.setResponseMessage(this, message);
    }

    @Override
    public void onAdVideoBarClick() {
        AdStateHelper.onStateChanged(this);
    }
}
