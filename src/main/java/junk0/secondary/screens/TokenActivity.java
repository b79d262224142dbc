/*
 * A screen that calls computeToken with a float, a string, a long and a double, and then sets its
 * layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class TokenActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeToken(0.7859986F, "yeyhdgsjbb", -7374851333097925293L, 0.7599232952394973);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_kqwpys5);
    }

    /**
     * Returns a constant double for any state, length, count or duration.
     */
    public static double computeScore(long state, int length, float count, float duration) {
        return 0.4834292824307205;
    }

    /**
     * Returns one fixed long, and token is never read, so a null token gives the same result.
     */
    public static long computeToken(float limit, String token, long mode, double weight) {
        return 1413039365190154154L;
    }
}
