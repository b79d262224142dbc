/*
 * Contract to show privacy content from a URL over an Activity, either as a dialog or as a page.
 */
package ads2;

import android.app.Activity;

public interface PrivacyController {
    void showPrivacyDialog(Activity activity, String url, boolean isFounder);
    void showPrivacyPage(Activity activity, String url);
}
