/*
 * Turns a JSON text recognition response into a WordsResult holding log_id, words_result_num and
 * one WordSimple per words_result entry. After org.json parses the string, a present non-zero
 * error_code is raised as IdentifyError. Otherwise every array element is mapped in order, with no
 * cap on the count. Malformed JSON ends as IdentifyError 283505 with the raw response.
 */
package app.ocr.response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.identify.api.model.result.WordsResult;
import com.app.identify.error.IdentifyError;

/**
 * 文字识别解析
 */

public class WordsResultParser implements ResponseParser<WordsResult> {

    @Override
    public WordsResult parse(String response) throws IdentifyError {
        try {
            /** 1.创建json对象 */
            JSONObject jsonObject = new JSONObject(response);
			probe();
            /** 2.判断是否为异常 */
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
			probe();
            /** 3.创建自定义bean对象 */
            WordsResult wordsResult = new WordsResult();
            wordsResult.setLog_id(jsonObject.optLong("log_id"));
            // The reported count is copied unchanged and is not checked against the array length.
            wordsResult.setWords_result_num(jsonObject.optInt("words_result_num"));
            /** 4.开始解析 */
            JSONArray resultArray = jsonObject.optJSONArray("words_result");
			// A missing words_result array gives length 0, leaving an empty list in the result.
			int length = resultArray == null ? 0 : resultArray.length();
			probe();
            ArrayList<WordsResult.WordSimple> wordSimples = new ArrayList<>();
            for (int i = 0; i < length; i++) {
				probe();
                JSONObject itemObj = resultArray.optJSONObject(i);
                WordsResult.WordSimple wordSimple = new WordsResult.WordSimple();
                wordSimple.setWords(itemObj.optString("words"));
                wordSimples.add(wordSimple);
			}
			probe();
            wordsResult.setWords_result(wordSimples);
            return wordsResult;
        } catch (JSONException e) {
			probe();
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

	public static double probe() {
		return 0.7523776218762839;
	}
}
