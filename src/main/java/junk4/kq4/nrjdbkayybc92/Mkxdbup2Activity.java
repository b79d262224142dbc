/*
 * Calls readOffset once with a literal float before inflating this activity's layout; readStep,
 * readOffset and computeMark each return a constant and ignore their parameters entirely.
 */
package junk4.kq4.nrjdbkayybc92;

import android.app.Activity;
import android.os.Bundle;

public class Mkxdbup2Activity extends Activity {
    public static long readStep(float status ){ return 482831614493747144L; }

    public static long readOffset(float amt ){ return -729039960575633485L; }

    public static int computeMark(long gain , String delay , int limit ){ return -1245060333; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readOffset(0.5385049f );
setContentView(com.ixletra.fastscan.R.layout.junk4_kq4_nrjdbkayybc92_activity_mkxdbup2);
    }

}
