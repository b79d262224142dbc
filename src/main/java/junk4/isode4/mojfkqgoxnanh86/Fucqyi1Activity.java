/*
 * Inflates its own layout on creation and only afterwards calls a static helper; both static
 * methods ignore any arguments and return fixed integers.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Fucqyi1Activity extends Activity {
    public static int computeLimit( ){ return 959423606; }

    public static int lookupCode(String id ){ return -2055391370; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_fucqyi1);
computeLimit( );
    }

}
