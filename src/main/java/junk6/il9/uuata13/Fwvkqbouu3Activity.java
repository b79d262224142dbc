/*
 * Inflates a single layout on creation, first calling a helper that returns the same long whatever
 * value it receives.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fwvkqbouu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(8294140806893834707L);

        setContentView(R.layout.junk6_il9_uuata13_activity_fwvkqbouu3);
    }


    public static long computeStamp(long value){

        return -4208778223155917448L;

    }

}
