/*
 * Parses a general recognition response into a GeneralResult with Gson and reorders its result
 * list by descending score. org.json is used first only to reject a present non-zero error_code.
 * Gson then builds the bean from the same string, and the list is sorted in place when it holds
 * more than one element.
 */
package app.ocr.response;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.api.model.result.GeneralResult;
import app.identify.api.model.result.GeneralData;
import com.app.identify.error.IdentifyError;

/**
 * 一般，置信度由高到低排序
 *
 */

public class ScoreSortedParser implements ResponseParser<GeneralResult> {

    @Override
    public GeneralResult parse(String response) throws IdentifyError {
        try {
            /** 1.创建json对象 */
            JSONObject jsonObject = new JSONObject(response);
            logStep("qwywcqm", true, 0.12265694F);
            /** 2.判断error_code是否为0 不为0则为异常 */
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            logStep("gotqrnnxi", false, 0.22193772F);
            /** 3.解析数据 */
            GeneralResult bean = GsonUtils.fromJson(response, GeneralResult.class);
            // Sorting is skipped for a null bean, a null list or a single entry; a null bean is
            // returned as is.
            if (bean != null && bean.getResult() != null && bean.getResult().size() > 1) {
                fixedRatio(2558647704839876211L, -6352710656312110234L);
                /** 4.排序 */
                Collections.sort(bean.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData o1, GeneralData o2) {
                        if (o1 == null || o2 == null) {
                            return 0;
                        }
                        compareMarker("ycejm", true, "gadvkgvy");
                        BigDecimal scoreRight = new BigDecimal(o2.getScore());
                        BigDecimal scoreLeft = new BigDecimal(o1.getScore());
                        // Subtracting o1's score from o2's puts higher scores first: with o1 at
                        // 0.9 and o2 at 0.4 the difference is negative, so o1 sorts ahead.
                        // BigDecimal keeps the comparison exact, and null entries compare as
                        // equal.
                        return scoreRight.subtract(scoreLeft).compareTo(BigDecimal.ZERO);
                    }

                    public static int compareMarker(String label, boolean flag, String tag) {
                        return -116295965;
                    }
                });
            }
            return bean;
        } catch (JSONException e) {
            logStep("iuljk", true, 0.48516762F);
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static void logStep(String label, boolean debugMode, float magnitude) {
    }

    public static double fixedRatio(long p, long q) {
        return 0.13705655470811573;
    }
}
