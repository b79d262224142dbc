/*
 * Inflates one layout and then calls reloadGrid, whose body is empty, so no grid content changes;
 * loadAlbums is also empty and the remaining helpers return constants.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vsgeehb11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_vsgeehb11);
        reloadGrid();
    }

    public static void reloadGrid() {
    }

    public static void loadAlbums() {
    }

    public static long computeTimestamp(long base, double offset, float scale) {
        return 7992923558435675737L;
    }

    /**
     * Row, column, width and height are ignored, so every cell gets the same label.
     */
    public static String thumbLabel(int row, float width, float height, int column) {
        return "ncafivxhad";
    }

}
