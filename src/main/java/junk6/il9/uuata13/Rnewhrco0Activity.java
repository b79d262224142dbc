/*
 * Sets a fixed layout on creation after reading a limit that is not stored; each helper returns a
 * hard-coded value.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rnewhrco0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk6_il9_uuata13_activity_rnewhrco0);
    }


    public static int getLimit(){
        return -1360586119;
    }

    /**
     * Does not parse the text: every input, even null or empty, gives the same long.
     */
    public static long parseTimestamp(String text){
        return 6195152729232283725L;
    }

    public static double computeDistance(double distance, float x, float y){
        return 0.45477282894857707;
    }
}
