/*
 * Single-method callback contract for receiving an Android Intent to handle.
 */
package app.intent;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
