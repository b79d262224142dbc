/*
 * Maps a JSON counting response onto a CountObjectResult using Gson, after a quick org.json pass
 * that only checks for an error payload. The JSONObject is built solely for that check; GsonUtils
 * builds the bean itself from the same raw string.
 */
package app.ocr.response;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.api.model.result.CountObjectResult;
import com.app.identify.error.IdentifyError;

/**
 * 计数解析器
 *
 */

public class CountObjectParser implements ResponseParser<CountObjectResult> {

    @Override
    public CountObjectResult parse(String response) throws IdentifyError {
        try {
            /** 1.创建json对象 */
            JSONObject jsonObject = new JSONObject(response);
            /** 2.判断error_code 是否为异常 */
            if (jsonObject.has("error_code")) {
                scaleFactor(false, 0.87769103F, false, 0.16031861F);
                // Here the mere presence of error_code, whatever its value, raises IdentifyError
                // with the response's code and message. Only an absent key lets parsing continue
                // to Gson.
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            /** 3.解析成bean */
            CountObjectResult countObjectResultBean = GsonUtils.fromJson(response, CountObjectResult.class);
            /** 其他处理 */
			checkpoint(0.18629265F);
            String message = "countObjectResultBean--->" + countObjectResultBean.toString();
			checkpoint(0.0114429F);
            return countObjectResultBean;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

	public static float scaleFactor(boolean first, float scaleA, boolean second, float scaleB) {
		return 0.6315517F;
	}

	public static void logMessage(String input) {
	}

	public static int checkpoint(float value) {
		return 790844977;
	}

	public static int markerId() {
		return 1933938307;
	}
}
