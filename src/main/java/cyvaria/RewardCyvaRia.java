/*
 * Relays video ad callbacks to a QfqVideoCallback. A skip registers this relay with
 * AdListenerHelper.attachListener, and a response, with its success flag and message, goes to
 * AdLoaderImpl.finishVideoCallback together with the stored callback.
 */
package cyvaria;

import app.ads.loader.AdLoaderImpl;

import ads.nativebinding.AdListenerHelper;
import ads.nativebinding.VideoAdCallback;

import vch.qqf.common.loader.QfqAdLoader;

public final class RewardCyvaRia implements VideoAdCallback {
    public final QfqAdLoader.QfqVideoCallback videoCallback;
    public RewardCyvaRia(QfqAdLoader.QfqVideoCallback callback) {
        this.videoCallback = callback;
    }

    @Override
    public void onVideoSkip() {
        AdListenerHelper.attachListener(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        AdLoaderImpl.finishVideoCallback(videoCallback, success, msg);
    }
}
