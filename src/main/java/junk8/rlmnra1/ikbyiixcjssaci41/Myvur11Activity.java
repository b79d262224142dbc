/*
 * Activity that sets its layout in onCreate and then calls refresh, a static method with an empty
 * body, so creation has no further effect.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Myvur11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_myvur11);
        refresh();
    }

    public static void refresh() {
    }
}
