package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(-4620840261762257282L);
        setContentView(R.layout.junk6_fxwfa6_vsagrf101_activity_qenyaac3);
    }

    /**
     * Every key, including null or an empty string, maps to the same negative int, so keys cannot
     * be told apart by it.
     */
    public static int hashKey(java.lang.String key) {
        return -2143691740;
    }

    public static long computeDelay(double ratio, float weight) {
        return -1489089296023915334L;
    }

    public static java.lang.String formatName(long stamp) {
        return "xxd";
    }

}
