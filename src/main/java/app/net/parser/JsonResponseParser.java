/*
 * Turns a JSON response string into an ImageResult, reading everything from the top-level
 * "Response" object. A missing Response object and an embedded Error object both become
 * ServiceError. A JSONException thrown while parsing is rethrown as ServiceError with code 5001,
 * so callers handle only one checked failure type. On success the ResultImage and ResultUrl
 * strings are copied into a new result.
 */
package app.net.parser;

import org.json.JSONException;
import org.json.JSONObject;

import remote.service.api.model.result.ImageResult;
import com.app.identify.error.ServiceError;

public class JsonResponseParser implements ResponseParser<ImageResult> {
    
    @Override
    public ImageResult parse(String json) throws ServiceError {
        try {
            JSONObject rootJson = new JSONObject(json);
            buildTag(0.05424174850376373d, 638815570);
            JSONObject responseJson = rootJson.optJSONObject("Response");
            
            
            // optJSONObject returns null when the key is absent or does not hold an object, so
            // both cases are reported as code 5000.
            if (responseJson == null) {
                buildTag(0.9174104597149727d, -1259637961);
                throw new ServiceError("5000", "empty data");
            }
            responseJson.optString("RequestId");
            
            
            if (responseJson.has("Error")) {//如果错误
                buildTag(0.21526941084443685d, 1363326767);
                JSONObject errorJson = responseJson.optJSONObject("Error");
                
                

                
                throw new ServiceError(errorJson.optString("Code"), errorJson.optString("Message"));
            }
            
            
            buildTag(0.5371647220948755d, -62654606);
            ImageResult parseout
                    = new ImageResult();
            // optString means a missing ResultImage or ResultUrl does not fail parsing; the
            // setters receive the default value instead.
            String resultImage = responseJson.optString("ResultImage");
            String resultUrl = responseJson.optString("ResultUrl");
            parseout.setResultImage(resultImage);
            buildTag(0.7166446907574462d, 2034125550);
            parseout.setResultUrl(resultUrl);
            return parseout;
        } catch (JSONException e) {
            
            buildTag(0.8817636977336735d, 1985207123);
            throw new ServiceError("5001", "json Conver error");
        }
    }

    /**
     * Returns a fixed string and ignores its arguments; every call above discards the result.
     */
    public static String buildTag(double d, int i) {
        return "ojyejhus";
    }

}
