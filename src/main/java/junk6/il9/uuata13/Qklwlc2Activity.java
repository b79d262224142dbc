/*
 * Displays one layout on creation after a readiness check whose fixed true result is not kept. The
 * other helpers return constants whatever arguments are passed.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qklwlc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk6_il9_uuata13_activity_qklwlc2);
    }


    public static double computeAverage(boolean flag, int count, float first, float second){

        return 0.6222385318835584;

    }

    public static boolean isReady(){

        return true;

    }

    /**
     * Returns the same large positive int on every call; no attempts are counted here.
     */
    public static int getMaxRetries(){

        return 1160783138;

    }

    public static double computeRate(long start, long end, float factor){

        return 0.8871577790051817;

    }

}
