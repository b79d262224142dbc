/*
 * Stand-in for com.bytedance.msdk.api.v2.slot.GMAdOptionUtil (GroMore mediation SDK), which no
 * registry serves: makes the per-network options of an ad request.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {

    /** A builder of the GDT network's default options. */
    public static GMAdSlotGDTOption.Builder getGMAdSlotGDTOption() {
        return new GMAdSlotGDTOption.Builder();
    }
}
