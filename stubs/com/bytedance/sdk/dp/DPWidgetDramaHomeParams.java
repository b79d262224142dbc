/*
 * Stand-in for com.bytedance.sdk.dp.DPWidgetDramaHomeParams (Pangle content SDK), which no
 * registry serves: the settings of the drama home widget. The settings are taken without being
 * kept.
 */
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {

    /** New settings. */
    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    /** Sets how many episodes are free. */
    public DPWidgetDramaHomeParams freeSet(int freeSet) {
        return this;
    }

    /** Sets how many episodes an unlock opens. */
    public DPWidgetDramaHomeParams lockSet(int lockSet) {
        return this;
    }

    /** Shows the page title or not. */
    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        return this;
    }

    /** Shows a back button or not. */
    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        return this;
    }

    /** Sets who is told about the widget's ads. */
    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) {
        return this;
    }
}
