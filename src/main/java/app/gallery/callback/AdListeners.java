/*
 * Groups the listener contracts for video, splash, feed, express, banner and closable banner ads
 * as nested interfaces, which are implicitly public and static. Default methods let an implementer
 * override only the events it needs, and @MainThread asks lint to check that calls happen on the
 * UI thread.
 */
package app.gallery.callback;

import androidx.annotation.MainThread;

public interface AdListeners {
    /**
     * onResponse is the only abstract method, so a lambda can implement this interface; the same
     * holds for SplashListener and BannerListener.
     */
    public interface VideoListener {
        void onResponse(boolean success, String message);

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }

        default void onVideoShow(String videoKey) {
        }
    }

    public interface SplashListener {
        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onError(int errorCode, String errorMessage) {
        }

        void onResponse(boolean success);
    }

    public interface FeedListener {
        /**
         * A one-argument call to onAdShow resolves to the generic overload below, not to this
         * two-argument one.
         */
        @Deprecated
        @MainThread
        default void onAdShow(int errorCode, String errorMessage) {
        }

        @MainThread
        <T> void onAdShow(T data);

        @MainThread
        void onError(int errorCode, String errorMessage);

        @MainThread
        default void onAdClicked() {
        }

        default void onDislike() {
        }
    }

    public interface ExpressListener {
        void onResult(String widthDp, String heightDp, String fitSizeStatus);

        void onStatus(int status);
    }

    public interface BannerListener {
        @MainThread
        void onAdShow();

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onError(int errorCode, String errorMessage) {
        }
    }

    /**
     * All four methods are abstract, so every implementer must handle close as well as show, click
     * and error.
     */
    public interface BannerCloseListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String errorMessage);

        @MainThread
        void onClose();
    }
}
