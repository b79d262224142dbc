/*
 * Calls notifyUpdate before inflating its layout. notifyUpdate has an empty body, so nothing is
 * notified and the screen depends only on the layout.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wvpwlg5Activity extends Activity {

    @Override
    public void onCreate(Bundle mode) {

        super.onCreate(mode);
        notifyUpdate(1420050305, 884312432, 0.7364459F);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_wvpwlg5);
    }

    public static void notifyUpdate(final int level, final int count, final float sequence) {
    }

}
