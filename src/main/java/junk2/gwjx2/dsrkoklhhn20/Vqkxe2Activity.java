/*
 * Calls isForced with ready set to false and discards the boolean, which is true regardless.
 * isUpdateAvailable also returns true for any key or message without checking anything.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vqkxe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isForced(0.0651961F,false);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_vqkxe2);
    }

    public static boolean isUpdateAvailable(String key, float factor, long limit, String message){return true;}
    public static boolean isForced(float factor, boolean ready){return true;}
}
