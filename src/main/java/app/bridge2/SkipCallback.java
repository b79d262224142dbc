/*
 * Carries one ad load's request context through to the video callbacks. The constructor stores
 * seven values, and onResponse forwards them to the owning LoaderCallback's handleResponse
 * together with the response flag and error message. onVideoSkip does not handle the skip itself;
 * it hands this object to AdListenerHelper.attachListener.
 */
package app.bridge2;

import android.app.Activity;

import app.checkin.CheckInInfo;

import ads.nativebinding.AdListenerHelper;
import ads.nativebinding.VideoAdCallback;

public final class SkipCallback implements VideoAdCallback {
    public final AdLoaderBase.LoaderCallback owner;
    public final Activity activity;
    public final String source;
    public final CheckInInfo callback;
    public final String label;
    public final String extra;
    public final int index;

    public SkipCallback(AdLoaderBase.LoaderCallback owner, Activity activity, String source, CheckInInfo callback,
                        String label, String extra, int index) {
        this.owner = owner;
        this.activity = activity;
        this.source = source;
        this.callback = callback;
        this.label = label;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public void onVideoSkip() {
        AdListenerHelper.attachListener(this);
    }

    @Override
    public final void onResponse(boolean updateInteractionTime, String errorMessage) {
        owner.handleResponse(activity, source, callback, label, extra, index, updateInteractionTime, errorMessage);
    }
}
