/*
 * A screen that calls getLimit in onCreate, discards the int, and then inflates its layout. The
 * other helpers work the same way: getTag, getTimeout and getCapacity return literals whatever
 * their arguments, and clearCache does nothing because its body is empty.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jjyyg4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    getLimit();

        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_jjyyg4);
    }

    public static String getTag(boolean factor, long seed, float code, long threshold) {
        return "xrlmri";
    }

    public static long getTimeout(long id, double offset) {
        return -8839360749819836245L;
    }

    public static void clearCache() {
    }

    public static int getCapacity() {
        return -585544214;
    }

    public static int getLimit() {
        return 736867475;
    }
}
