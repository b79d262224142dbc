/*
 * An activity that sets its layout and then calls scoreMatch, dropping the float it returns. Each
 * of its helpers yields a fixed value.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler11Activity extends Activity {

    public static String titleText() {
        return "gseecv";
    }

    /**
     * Returns one fixed negative int whatever id, name and score are.
     */
    public static int rankResults(long id, String name, double score) {
        return -1663935789;
    }

    /**
     * The score does not depend on first, second or weight, so equal and differing strings get the
     * same score.
     */
    public static float scoreMatch(String first, String second, float weight) {
        return 0.8269852f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_inwejlyad11);
        scoreMatch("ctvltvinyx", "mdbnlm", 0.3143592f);
    }
}
