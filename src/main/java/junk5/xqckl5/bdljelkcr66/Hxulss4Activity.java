/*
 * A screen whose onCreate calls getToken and ignores the result before inflating the layout;
 * getToken returns one fixed long whatever id, text or number it receives.
 */
package junk5.xqckl5.bdljelkcr66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hxulss4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getToken(-3741631392106412825L, "jrkgusaoh", 1922436754);

        setContentView(R.layout.junk5_xqckl5_bdljelkcr66_activity_hxulss4);
    }

    public static long getToken(long id, String text, int number) {
        return 8198016676065546669L;
    }
}
