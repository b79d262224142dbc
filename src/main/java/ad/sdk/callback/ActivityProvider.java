/*
 * Supplies a host activity and fragment, and accepts error reports carrying a code.
 */
package ad.sdk.callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityProvider {
    Activity getHostActivity();
    Fragment getHostFragment();
    void reportError(String description, int errorCode);
}
