package app.ui;

import android.view.View;

/**
 * Screen-state helper called on web views and ad containers once they are set up.
 */
public class ScreenStatusChecker {

    /**
     * Placeholder call made on a freshly set-up view; it leaves the view as it is.
     */
    public static void dummyView(View view) {
    }
}
