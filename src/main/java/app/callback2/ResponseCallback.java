/*
 * Single-method callback that receives a response as a JSONObject.
 */
package app.callback2;

import org.json.JSONObject;

public interface ResponseCallback {
    void onResponse(JSONObject response);
}
