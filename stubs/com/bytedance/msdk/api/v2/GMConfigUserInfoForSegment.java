/*
 * Stand-in for com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment (GroMore mediation SDK), which
 * no registry serves: the user details that pick the ad segment. The stand-in SDK loads no ad, so
 * they are taken without being kept.
 */
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {

    /** Sets the user's id. */
    public void setUserId(String userId) {
    }

    /** Sets the app's distribution channel. */
    public void setChannel(String channel) {
    }

    /** Sets further segment keys and values. */
    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
