/*
 * Sets this activity's layout after calling buildCode with literal arguments; buildCode, readIndex
 * and computeHash each return the same constant on every call, whatever values they receive, and
 * share no state.
 */
package junk4.kq4.nrjdbkayybc92;

import android.app.Activity;
import android.os.Bundle;

public class Cvdbkou1Activity extends Activity {
    public static String buildCode(boolean mark , String index , long total ){ return "txlcvecri"; }

    public static int readIndex( ){ return -413407140; }

    public static int computeHash(String level , double rate , int base , String tag ){ return 2001054758; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildCode(true , "nvlae" , 5939772633335895543L );
setContentView(com.ixletra.fastscan.R.layout.junk4_kq4_nrjdbkayybc92_activity_cvdbkou1);
    }

}
