/*
 * Displays one layout when created. Its two static methods return fixed integers whatever their
 * input, and onCreate calls neither.
 */
package junk.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupOneScreen3Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_mydpdf3_ahmppgsa12_activity_lttmk2); }

     public static int deriveInt(final long value, final int i) {
		return -1454722720;
    }

    public static int readCounter() {
        return 288381307;
    }
}
