/*
 * Stand-in for com.bytedance.sdk.dp.IDPWidgetFactory (Pangle content SDK), which no registry
 * serves: makes the content widgets. DPSdk.factory hands out the stand-in's one factory.
 */
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {

    /** A draw (full-screen video) feed widget. */
    IDPWidget createDraw(DPWidgetDrawParams params);

    /** A news widget with channel tabs. */
    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    /** A news widget of one channel. */
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    /** A drama home widget. */
    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    /** Loads a video card; the callback hears the result. */
    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    /** Told how loading an element ended. */
    interface Callback {

        /** The element was loaded. */
        void onSuccess(IDPElement element);

        /** Loading failed with a code and message. */
        void onError(int code, String message);
    }
}
