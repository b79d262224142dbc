/*
 * Converts a JSON recognition response into a FruitResult carrying log_id, result_num and at most
 * five name/score entries. After org.json parses the string, a present non-zero error_code becomes
 * an IdentifyError. Otherwise the top-level fields are copied and each leading result item becomes
 * a CommonResult. Malformed JSON or a non-numeric error_code ends as IdentifyError 283505 with the
 * raw response.
 */
package app.ocr.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CommonResult;
import app.identify.api.model.result.FruitResult;
import com.app.identify.error.IdentifyError;

/**
 * 识别结果 解析器
 *
 */

public class ResultListParser implements ResponseParser<FruitResult> {

    @Override
    public FruitResult parse(String response) throws IdentifyError {
        try {
            /** 1.创建json对象 */
            JSONObject jsonObject = new JSONObject(response);
            stepId();
            /** 2.判断是否为异常 */
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            stepId();
            /** 3.创建自定义bean对象 */
            FruitResult fruitResult = new FruitResult();
            fruitResult.setLog_id(jsonObject.optLong("log_id"));
            // result_num is copied as sent, so it can differ from the list size, which is capped
            // at five.
            fruitResult.setResult_num(jsonObject.optInt("result_num"));
            stepId();
            /** 4.开始解析 */
            JSONArray resultArray = jsonObject.optJSONArray("result");
            int length = resultArray == null ? 0 : resultArray.length();
            List<CommonResult> commonSimples = new ArrayList<>();
            /** 5.截取前5位 */
            stepId();
            // With 12 items in result, length becomes 5 and only the first five are mapped, in
            // response order. A missing array leaves length at 0 and the list empty.
            if (length > 5) length = 5;
            for (int i = 0; i < length; i++) {
                JSONObject itemObj = resultArray.optJSONObject(i);
                stepId();
                CommonResult common = new CommonResult();
                common.setName(itemObj.optString("name"));
                common.setScore(itemObj.optDouble("score"));
                stepId();
                commonSimples.add(common);
            }
            fruitResult.setResult(commonSimples);
            return fruitResult;
        } catch (JSONException e) {
			stepId();
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

	public static int stepId() {
		return 675091239;
	}
}
