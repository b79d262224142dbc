/*
 * Stand-in for com.bytedance.sdk.dp.IDPQuizHandler (Pangle content SDK), which no registry serves:
 * what a quiz in the draw feed hands the app to answer through. The app only passes it on; no
 * quiz is shown here.
 */
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
}
