package app.image2;

import com.google.gson.Gson;

/**
 * JSON helpers of the recognition requests.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Serialises the object to a JSON string.
     */
    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
