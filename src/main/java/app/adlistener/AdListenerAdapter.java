/*
 * Turns splash-ad events into calls for one CheckinActivity. Click, show and error events go to
 * AdValueHelper along with this adapter, and the boolean response closes the activity's window.
 */
package app.adlistener;

import app.checkin.ui.CheckinActivity;

import app.gallery.callback.AdValueHelper;
import app.gallery.callback.AppConfig;

public final class AdListenerAdapter implements AppConfig.SplashListener {
    public final CheckinActivity listener;

    public AdListenerAdapter(CheckinActivity listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        // A click is reported through onSplashShown, and a show is reported through
        // onSplashLoaded.
        AdValueHelper.onSplashShown(this);
    }

    @Override
    public void onAdShow() {
        AdValueHelper.onSplashLoaded(this);
    }

    @Override
    public void onError(int i, String s) {
        AdValueHelper.onSplashError(this, i, s);
    }

    @Override
    public final void onResponse(boolean data) {
        listener.closeWindow(data);
    }
}
