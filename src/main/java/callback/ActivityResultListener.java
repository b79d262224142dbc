package callback;

import android.content.Intent;

/**
 * Told the result of an activity that a result fragment started for it.
 */
public interface ActivityResultListener {

    /**
     * The started activity's result code and data.
     */
    void onResult(int resultCode, Intent data);
}
