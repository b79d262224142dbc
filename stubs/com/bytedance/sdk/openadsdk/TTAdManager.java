/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (Pangle ad SDK), which no registry serves:
 * the SDK's entry that makes ad loaders. No ad network is linked into this build, so its loaders
 * hand out placeholder ads (see TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    /** An ad loader for the given context. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
