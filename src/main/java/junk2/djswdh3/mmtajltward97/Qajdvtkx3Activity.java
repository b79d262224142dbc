/*
 * Calls getDefaultCount and discards its constant int, then inflates the layout. No field stores
 * the value, so nothing later can read it.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qajdvtkx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultCount();
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_qajdvtkx3);
    }

    public static int getDefaultCount(){return 518372799;}

}
