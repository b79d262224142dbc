/*
 * Checks for an app update by posting through the shared HTTP client, parsing the JSON reply into
 * an update model and passing that model to the caller's callback.
 */
package app.bridge;

import org.json.JSONObject;

import app.text.Decryptor;
import app.client.core.module.data.update.UpdateParser;

public class UpdateCheckerImpl implements UpdateChecker {

    @Override
    public void checkUpdate(final UpdateCallback callback) {
        ServiceLocator.getHttpClient().sendPost(null,
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                null, new HttpCallbacks.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        UpdateParser updateParser = new UpdateParser();
                        updateParser.jsonObjToJavaBean(response);
                        // A null callback is accepted; the reply is still parsed, but the model is
                        // then discarded.
                        if (callback != null) {
                            callback.onResult(updateParser.getModel());
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
    }
}
