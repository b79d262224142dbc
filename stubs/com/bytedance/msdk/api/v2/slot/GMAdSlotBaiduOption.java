/*
 * Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotBaiduOption (GroMore mediation SDK), which no
 * registry serves: the Baidu network's options for an ad request. The stand-in SDK requests no ad,
 * so there is nothing to set.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
}
