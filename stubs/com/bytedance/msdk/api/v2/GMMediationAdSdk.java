/*
 * Stand-in for com.bytedance.msdk.api.v2.GMMediationAdSdk (GroMore mediation SDK), which no
 * registry serves. No mediation SDK and no ad network are linked into this build: initializing
 * fetches no settings from a network, the (empty) settings count as ready at once, and the ad
 * requests then find placeholder ads (adstandin.PlaceholderAd). The SDK has no version.
 */
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMMediationAdSdk {

    /** Callbacks waiting for the settings. */
    private static final List<GMSettingConfigCallback> configCallbacks = new CopyOnWriteArrayList<>();

    /** Whether initialize has run, which makes the settings ready. */
    private static volatile boolean configLoaded;

    /**
     * Starts the SDK with the app's settings. There are no mediation settings to fetch, so they
     * are ready at once, and the waiting callbacks are told on the main thread.
     */
    public static void initialize(Context context, GMAdConfig config) {
        configLoaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (GMSettingConfigCallback callback : configCallbacks) {
                callback.configLoad();
            }
        });
    }

    /** Prepares banner ads in the given activity: there is nothing to prepare. */
    public static void initUnityForBanner(Activity activity) {
    }

    /** Whether the mediation settings are ready, i.e. initialize has run. */
    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /** Adds a callback to be told when the settings are ready. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    /** Removes a callback added by registerConfigCallback. */
    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.remove(callback);
    }

    /**
     * The linked mediation SDK's version: none is linked, so "".
     */
    public static String getSdkVersion() {
        return "";
    }
}
