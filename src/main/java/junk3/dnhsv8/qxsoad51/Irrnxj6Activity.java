/*
 * Inflates one layout and then calls lyricLine, dropping the string it returns; lyricLine reads
 * neither text nor artist and gives one constant, and hasLyrics answers true on every call.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Irrnxj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_irrnxj6);
        lyricLine(true, "ygry", "omfs", 5761488710467306822L);
    }

    public static boolean hasLyrics() {
        return true;
    }

    public static String lyricLine(boolean highlighted, String text, String artist, long time) {
        return "mfxklissrb";
    }

}
