/*
 * Stand-in for com.bytedance.msdk.api.v2.GMAdConstant (GroMore mediation SDK), which no registry
 * serves: the SDK's constants that the app names.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConstant {

    /** Whether an ad can be shown now. */
    public enum AdIsReadyStatus {
        /** The ad can be shown. */
        AD_IS_READY,
        /** The ad can't be shown yet. */
        AD_IS_NOT_READY
    }
}
