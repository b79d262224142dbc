package options;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.api.model.result.IdCardData;
import app.ocr.response.ResponseParser;
import com.app.identify.error.IdentifyError;

/**
 * Parses the OCR service's ID card answer (/ocr/v1/idcard) into IdCardData.
 */
public class PermissionHelper implements ResponseParser<IdCardData> {

    private final String idCardSide;

    /**
     * Creates the parser for one card side ("front" or "back").
     */
    public PermissionHelper(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    /**
     * Reads words_result_num and the named words_result fields; a service error becomes IdentifyError.
     */
    @Override
    public IdCardData parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("error_code") && json.getInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            IdCardData data = new IdCardData();
            data.setWordsResultNumber(json.optInt("words_result_num"));
            JSONObject words = json.optJSONObject("words_result");
            if (words != null) {
                data.setName(word(words, "姓名"));
                data.setGender(word(words, "性别"));
                data.setEthnic(word(words, "民族"));
                data.setBirthday(word(words, "出生"));
                data.setAddress(word(words, "住址"));
                data.setIdNumber(word(words, "公民身份号码"));
            }
            return data;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    /**
     * Returns the "words" text of the named field, or "" when it is missing.
     */
    private static String word(JSONObject words, String key) {
        JSONObject field = words.optJSONObject(key);
        return field == null ? "" : field.optString("words");
    }
}
