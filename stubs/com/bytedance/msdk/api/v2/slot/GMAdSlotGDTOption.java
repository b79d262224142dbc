/*
 * Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotGDTOption (GroMore mediation SDK), which no
 * registry serves: the GDT network's options for an ad request. The stand-in SDK requests no ad, so
 * there is nothing to set.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {

    /** Makes the GDT options. */
    public static class Builder {

        /** The options. */
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
