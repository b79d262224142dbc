/*
 * Stand-in for com.bytedance.sdk.dp.IDPWidget (Pangle content SDK), which no registry serves: a
 * content widget (draw feed, news, drama) that the factory makes; here it shows a placeholder page.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {

    /** The fragment that shows the widget. */
    Fragment getFragment();

    /** Frees the widget. */
    void destroy();
}
