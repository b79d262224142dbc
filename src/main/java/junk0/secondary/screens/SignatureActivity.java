/*
 * A screen that calls getSignature with a boolean, a float, a long and a string, and then sets its
 * layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class SignatureActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getSignature(false, 0.37309188F, -5739349109865178618L, "tgpdyup");
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_rllnr10);
    }

    /**
     * Returns one negative int constant on every call.
     */
    public static int getPriority() {
        return -1202952204;
    }

    /**
     * Returns one fixed string because none of level, token, id or label is read, so a null label
     * is accepted.
     */
    public static String getSignature(boolean level, float token, long id, String label) {
        return "snxowm";
    }
}
