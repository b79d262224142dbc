package app.ads2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

/**
 * Builds the common parameters the SDK's requests carry, and digests.
 */
public class RequestSigner {

    /**
     * The MD5 digest of text as 32 lower-case hex digits (e.g. a page's token from its address).
     */
    public static String digestHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the common parameters (the login token as "_token") into params, a new object when
     * params is null, and returns params as JSON text.
     */
    public static String buildSecondaryParams(JSONObject params) {
        JSONObject result = params == null ? new JSONObject() : params;
        try {
            result.put("_token", AdManager.getInstance().getToken2());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
