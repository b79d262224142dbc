/*
 * Activity whose onCreate runs only the standard setup and inflates its layout; the static
 * setCopies has an empty body.
 */
package junk6.fbe8.snjighwpqidmy80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sfwdo3Activity extends Activity {
    public static void setCopies(int count) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fbe8_snjighwpqidmy80_activity_sfwdo3);
    }
}
