/*
 * Formats a name through a static helper before inflating its layout, and holds the name only in a
 * local.
 */
package junk0.kglc8.bsygb57;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qflxa0Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = formatName(6928547796445423621L);
        setContentView(R.layout.junk0_kglc8_bsygb57_activity_qflxa0);
    }

    public static long computeSize(String status, double factor, long timeout){
        long size = -6127723879714779257L;
        return size;
    }

    /**
     * The input does not influence the result; one fixed string comes back.
     */
    public static String formatName(long input){
        String name = "suncta";
        return name;
    }
}
