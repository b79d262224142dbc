/*
 * Relays video ad callbacks to a QfqVideoCallback. A skip registers this relay through
 * AdListenerHelper.attachListener, and a response is finished through
 * AdLoaderImpl.finishVideoCallbackIfPresent with the stored callback, its success flag and its
 * message.
 */
package cyvaria;

import app.ads.loader.AdLoaderImpl;

import ads.nativebinding.AdListenerHelper;
import ads.nativebinding.VideoAdCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Same as the reward relay, but finishes through AdLoaderImpl.finishVideoCallbackIfPresent.
 */
public final class InterstitialCyvaRia implements VideoAdCallback {
    /**
     * The field is final, so every response from this relay targets the callback given at
     * construction.
     */
    public final QfqAdLoader.QfqVideoCallback videoCallback;
    public InterstitialCyvaRia(QfqAdLoader.QfqVideoCallback callback) {
        this.videoCallback = callback;
    }

    @Override
    public void onVideoSkip() {
        AdListenerHelper.attachListener(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        AdLoaderImpl.finishVideoCallbackIfPresent(videoCallback, success, msg);
    }
}
