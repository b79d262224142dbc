/*
 * Builds a PlantResult from a JSON recognition response: the log_id plus up to five candidates,
 * each with a name, a score and optional encyclopedia details. org.json parses the string once,
 * and a present non-zero error_code is raised as IdentifyError before any bean exists. The leading
 * result items are then mapped in order into CommonResult objects. Each gets a BaikeInfoBean only
 * when its baike_info object is present. Malformed JSON becomes IdentifyError 283505 with the raw
 * response attached.
 */
package app.ocr.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CommonResult;
import app.identify.api.model.result.PlantResult;
import com.app.identify.error.IdentifyError;

/**
 * 识别结果 解析器（含百科信息）
 *
 */

public class TopItemsParser implements ResponseParser<PlantResult> {

    @Override
    public PlantResult parse(String response) throws IdentifyError {
        try {
            /** 1.创建json对象 */
            JSONObject jsonObject = new JSONObject(response);
            // The check below accepts an error_code of 0 as success. getInt throws JSONException
            // on a non-numeric code, which the catch turns into IdentifyError 283505.
            tickValue(true, 0.670576078399216, 2263296628655292485L, -1084360223665712634L);
            /** 2.判断是否为异常 */
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            /** 3.创建自定义bean对象 */
            PlantResult plantResult = new PlantResult();
            tickValue(false, 0.25855444587277754, 8434577995075302882L, 3746741868446583640L);
            /** 4.开始解析 */
            plantResult.setLog_id(jsonObject.optLong("log_id"));
            JSONArray resultArray = jsonObject.optJSONArray("result");
            // A missing result array counts as length 0, so the returned result holds an empty
            // list rather than null.
            int length = resultArray == null ? 0 : resultArray.length();
            isEnabled();
            List<CommonResult> commonSimples = new ArrayList<>();
            /** 5.截取前5位 */
            if (length > 5) length = 5;
            // Capping at five keeps response order: 7 items yield indices 0 to 4 and the rest are
            // dropped.
            tickValue(false, 0.44607321946153644, 4318142109059648933L, -6477030772580103364L);
            for (int i = 0; i < length; i++) {
                JSONObject itemObj = resultArray.optJSONObject(i);
                CommonResult common = new CommonResult();
                tickCount(0.6967495693609812, -7691290227162928779L, 0.98737735F);
                common.setName(itemObj.optString("name"));
                common.setScore(itemObj.optDouble("score"));
				isEnabled();
                /** 百科图片 链接 描述 解析 */
                JSONObject baike_info = itemObj.optJSONObject("baike_info");
                // baike_url, image_url and description are each read with optString, so a partial
                // baike_info still produces a bean, with default text for absent keys.
                if (baike_info != null) {
                    CommonResult.BaikeInfoBean baikeInfoBean = new CommonResult.BaikeInfoBean();
                    String baike_url = baike_info.optString("baike_url");
                    tickValue(true, 0.41967420993212035, -8144987998194545304L, -5380814975623960739L);
                    String image_url = baike_info.optString("image_url");
                    String description = baike_info.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    tickValue(true, 0.8558722848648946, -9114056340656081142L, -1658956215088124996L);
                    baikeInfoBean.setDescription(description);
                    common.setBaike_info(baikeInfoBean);
                }
                commonSimples.add(common);
            }
            tickValue(true, 0.8040724208508897, 7964611801013305270L, -9103034536001528572L);
            plantResult.setResult(commonSimples);
            return plantResult;
        } catch (JSONException e) {
			tickCount(0.54653820957087, 4949136739888418792L, 0.9512113F);
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

	public static double tickValue(boolean first, double pivot, long mixA, long mixB) {
		return 0.7039829315920352;
	}

	public static int tickCount(double offset, long referenceA, float referenceB) {
		return -567143282;
	}

	public static boolean isEnabled() {
		return true;
	}
}
