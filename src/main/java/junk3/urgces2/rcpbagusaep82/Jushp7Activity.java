/*
 * Activity that calls a constant-returning static helper and then inflates its layout; both
 * helpers ignore their parameters.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jushp7Activity extends Activity {

    public static boolean isActive(boolean enabled, float level) {
        boolean active = false;
        return active;
    }

    public static int getCount(String key, float threshold, double weight) {
        int count = -370973451;
        return count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive is static, so this call binds at compile time; its false result is discarded.
        this.isActive(false, 0.18105239F);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_jushp7);
    }
}
