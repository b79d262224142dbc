/*
 * Stand-in for com.bytedance.hume.readapk.HumeSDK (ByteDance's channel reader), which reads the
 * channel that ByteDance's channel packer writes into the signed APK. This build's package is
 * not written by that packer and carries no such channel, so the reader finds none and answers
 * an empty channel, as the real one does for an unpacked APK. Only the member the app calls is here.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    /** The channel packed into the app's APK: none here, so "". */
    public static String getChannel(Context context) {
        return "";
    }
}
