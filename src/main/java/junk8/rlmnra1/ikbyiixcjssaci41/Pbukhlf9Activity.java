/*
 * Activity that calls formatTitle in onCreate and then sets its layout; the returned title is not
 * stored anywhere.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pbukhlf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(-4709531874522839294L, 0.6758183f, "sdjrsojkfl");
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_pbukhlf9);
    }

    /**
     * None of id, base or tag is read, and the title is a fixed literal.
     */
    public static String formatTitle(long id, float base, String tag) {
        String title = "sewqpfxl";
        return title;
    }
}
