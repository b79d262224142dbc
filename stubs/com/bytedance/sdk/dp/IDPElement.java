/*
 * Stand-in for com.bytedance.sdk.dp.IDPElement (Pangle content SDK), which no registry serves: a
 * loaded content element such as a video card. The stand-in loads a placeholder card.
 */
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {

    /** The view that shows the element. */
    View getView();

    /** Frees the element. */
    void destroy();
}
