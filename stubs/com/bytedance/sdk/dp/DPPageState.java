/*
 * Stand-in for com.bytedance.sdk.dp.DPPageState (Pangle content SDK), which no registry serves:
 * the state of a draw feed page that the SDK reports. The app only logs it; no page exists here.
 */
package com.bytedance.sdk.dp;

public interface DPPageState {
}
