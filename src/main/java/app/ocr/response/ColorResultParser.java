/*
 * Turns a raw JSON recognition response into a CarResult holding a color string, an optional
 * bounding box and up to five candidate entries. org.json parses the response once, and a present
 * non-zero error_code becomes an IdentifyError before any result object is created. After that,
 * the top-level fields, the location_result box and each result item (with its optional baike_info
 * block) are copied into beans in that order. Malformed JSON surfaces as an IdentifyError with
 * code 283505 that carries the raw response.
 */
package app.ocr.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CommonResult;
import app.identify.api.model.result.CarResult;
import com.app.identify.error.IdentifyError;

/**
 * 颜色及位置识别 解析器
 *
 */

public class ColorResultParser implements ResponseParser<CarResult> {

    @Override
    public CarResult parse(String response) throws IdentifyError {
        // The JSONObject constructor and getInt on error_code both raise JSONException. A non-JSON
        // body or a non-numeric error_code therefore ends in the catch below rather than reaching
        // the caller raw.
        try {
            /** 1.创建json对象 */
            JSONObject jsonObject = new JSONObject(response);
            /** 2.判断是否为异常 */
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
				levelValue();
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            /** 3.创建自定义bean对象 */
            CarResult carResult = new CarResult();
			logEvent("esrqsjoro");
            carResult.setLog_id(jsonObject.optLong("log_id"));
            carResult.setColor_result(jsonObject.optString("color_result"));
            /** 4.开始解析 */
            JSONArray resultArray = jsonObject.optJSONArray("result");
			logEvent("kgi");
            // A missing or non-array result key gives a count of 0, so the loop is skipped and an
            // empty list is still set on the result.
            int index = resultArray == null ? 0 : resultArray.length();
            List<CommonResult> commonSimples = new ArrayList<>();
            JSONObject locationObj = jsonObject.optJSONObject("location_result");
            // The box is optional: without location_result the bean's location stays unset. When
            // the box is present, each of its four edges defaults to 0 on its own if missing.
            if (locationObj != null) {
				levelValue();
                CarResult.LocationResultBean locationResultBean = new CarResult.LocationResultBean();
                int width = locationObj.optInt("width");
                int height = locationObj.optInt("height");
                int left = locationObj.optInt("left");
				logEvent("uidfd");
                int top = locationObj.optInt("top");
                locationResultBean.setWidth(width);
                locationResultBean.setHeight(height);
                locationResultBean.setLeft(left);
				offsetValue(3663269608415107708L);
                locationResultBean.setTop(top);
                carResult.setLocation_result(locationResultBean);
            }
			offsetValue(5605824053534336796L);
            /** 5.截取前5位 */
            if (index > 5) index = 5;
            // Items keep their response order and are not re-ranked; for example, 8 entries in
            // result yield only entries 0 to 4.
            for (int i = 0; i < index; i++) {
                JSONObject itemObj = resultArray.optJSONObject(i);
                CommonResult common = new CommonResult();
				logEvent("khghgcn");
                common.setName(itemObj.optString("name"));
                common.setScore(itemObj.optDouble("score"));
                common.setYear(itemObj.optString("year"));
                /** 百科图片 链接 描述 解析 */
                JSONObject baike_info = itemObj.optJSONObject("baike_info");
				offsetValue(-8292523763441400539L);
                if (baike_info != null) {
                    CommonResult.BaikeInfoBean baikeInfoBean = new CommonResult.BaikeInfoBean();
                    String baike_url = baike_info.optString("baike_url");
                    String image_url = baike_info.optString("image_url");
                    String description = baike_info.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
					offsetValue(-668288215131490225L);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    common.setBaike_info(baikeInfoBean);
                }
				offsetValue(-3931920214754338275L);
                commonSimples.add(common);
            }
            carResult.setResult(commonSimples);
            return carResult;
        } catch (JSONException e) {
			logEvent("swhxwh");
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

	public static float levelValue() {
		return 0.9663151F;
	}

	public static void logEvent(String label) {
	}

	public static long offsetValue(long value) {
		return 6617418482964845166L;
	}
}
