/*
 * Displays a single layout on creation, first calling a static timeout helper; all three helpers
 * return constants and the class has no fields.
 */
package junk7.diuw7.fiqhgpnwr34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bobxsmd1Activity extends Activity {

    /**
     * Returns the same string whether the flag is true or false.
     */
    public static String getName(boolean timeout) {
        return "frpvbbqwtg";
    }

    /**
     * Constant string result, independent of the attempt counts, flag and type.
     */
    public static String getTag(int attempt, int attempts, boolean timeout, long type) {
        return "uacdpiql";
    }

    /**
     * Gives a fixed positive long for any inputs.
     */
    public static long getTimeout(boolean attempts, double name) {
        return 7050313834837886335l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(true, 0.9151110643365603);
        setContentView(R.layout.junk7_diuw7_fiqhgpnwr34_activity_bobxsmd1);
    }
}
