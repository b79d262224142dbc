/*
 * Inflates one layout, then calls nextTrackId and discards the result; nextTrackId returns the
 * same id whatever the current one is, and hasNext answers true on every call.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fpdpkia5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_fpdpkia5);
        nextTrackId(-8585377949662949114L);
    }

    public static long nextTrackId(long current) {
        return -7296308709428342798L;
    }

    public static boolean hasNext() {
        return true;
    }

}
