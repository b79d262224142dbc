/*
 * Stand-in for com.bytedance.sdk.dp.IDPPrivacyController (Pangle content SDK), which no registry
 * serves: answers the SDK's privacy questions; the app overrides the answers it gives.
 */
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {

    /** Whether the app runs in teenager mode: no, unless overridden. */
    public boolean isTeenagerMode() {
        return false;
    }
}
