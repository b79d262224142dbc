/*
 * Calls findIndex before inflating the layout and ignores the int. findIndex does not search its
 * key, so its negative result is the same for every string, and getMatchLimit and getSearchDepth
 * likewise return constants.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ojbagsfu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("jggedbrtqt",-4877797093917433278L,684217211);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_ojbagsfu0);
    }

    public static int getMatchLimit(boolean flag){return 499625089;}
    public static int getSearchDepth(double ratio, float scale, double value){return 1235110488;}
    public static int findIndex(String key, long duration, int count){return -1454901607;}
}
