/*
 * Sets the content view, then calls showMessage, whose body is empty, so no message appears on
 * screen. getTrashLabel returns a fixed string without reading its label.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ogsdj12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_ogsdj12);
        showMessage(false,"wwdrnemxan");
    }

    public static void showMessage(boolean cond, String label){}
    public static String getTrashLabel(String label){return "arrbf";}
}
