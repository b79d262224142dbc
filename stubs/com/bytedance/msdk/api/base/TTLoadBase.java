/*
 * Stand-in for com.bytedance.msdk.api.base.TTLoadBase (GroMore mediation SDK), which no registry
 * serves: the base of the SDK's ad objects that load through the mediation waterfall. The app
 * reads the best eCPM of a loaded ad through it. No ad is ever loaded here, so there is none.
 */
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {

    /** The eCPM details of the best ad the load found: a placeholder has none, so null. */
    public GMAdEcpmInfo getBestEcpm() {
        return null;
    }
}
