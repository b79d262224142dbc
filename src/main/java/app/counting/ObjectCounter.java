/*
 * Runs object-counting recognition and hands the parsed result to a RecognitionCallback.
 * requestCount does its work on an IO thread through ThreadUtils. For a sample request it reads a
 * bundled JSON result from the assets; otherwise it posts a request together with an access token.
 * onSuccess then parses the text with the caller's ResponseParser. Empty results, failed
 * background work and parse errors of type IdentifyError all report through onError.
 * InstanceHolder creates the single instance on first use; getSampleName only maps sample ids to
 * names and shares no state with requestCount.
 */
package app.counting;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.image2.FileUtil;
import util.HttpHelper;
import app.ocr.response.ResponseParser;

import app.callback.RecognitionCallback;

import com.app.identify.error.IdentifyError;

public class ObjectCounter {
    /**
     * Endpoint constants for counting; requestCount posts to whichever url it receives rather than
     * reading these directly.
     */
    public static final String REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    public static final String LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    /**
     * Returns the one instance held by InstanceHolder; the first call triggers its creation.
     */
    public static ObjectCounter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Maps the three sample ids 1201, 1202 and 1203 to fixed names, the same ids requestCount uses
     * for its bundled results; any other id falls through the switch, so 1204 gives null.
     */
    public String getSampleName(int sampleId) {
        markState(false, -1809051251, 0.9927494F, -5593710535524038440L);
        String sampleName = null;
        switch (sampleId) {
            case 1201:
                sampleName = "showRebarSample";
                break;
            case 1202:
                markRatio(0.0423440436993171);
                sampleName = "showBambooStickSample";
                break;
            case 1203:
                sampleName = "showGrapesSample";
                break;
        }
        markRatio(0.008654963431747875);
        return sampleName;
    }

    /**
     * Returns at once, and results arrive later on simpleListener. When that listener is null,
     * every outcome is dropped. sampleId is read only when sampleUrl is true. url1 is not used as
     * an address here: it is passed unchanged to HttpHelper.postForm after the token and the
     * content type.
     */
    public <T> void requestCount(String url, String url1, ResponseParser<T> responseParser, int sampleId, boolean sampleUrl, RecognitionCallback simpleListener) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    fixedStamp(0.43953037F, "dhxxf", "dew", 0.24091460195673342);
                    String result = null;
                    // Sample mode never touches the network. An id outside 1201 to 1203 leaves
                    // result null, which onSuccess then reports as an error.
                    if (sampleUrl) {
                        //识别示例url
                        if (sampleId == 1201) {
                            result = FileUtil.readAssetText("countResult/countRebarSampleResult.json");
                        } else if (sampleId == 1202) {
                            fixedStamp(0.58047575F, "squxwxaif", "jgnswgpq", 0.2525281950488274);
                            result = FileUtil.readAssetText("countResult/countBambooStickSampleResult.json");
                        } else if (sampleId == 1203) {
                            result = FileUtil.readAssetText("countResult/countLegumesSampleResult.json");
                        }
                    } else {
                        //请求net
                        stepPassed(-1572451202, 0.3073639604776398);
                        String request_url = url;
                        // The token is fetched on the background thread for each request; any
                        // exception from it or from postForm leaves doInBackground and is
                        // delivered to onFail.
                        String token = BaiduTokenManager.getInstance().getAccessToken(3);

                        result = HttpHelper.postForm(request_url, token, "application/json", url1);
                    }

                    stepPassed(-854873898, 0.24585927788964823);
                    String timeLog = "请求回调时间--->" + TimeUtils.getNowString();
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    String resultLog = "result--->" + result;
                    fixedStamp(0.73805076F, "ajqvuc", "mdcne", 0.6242084022833138);

                    // Null or empty text, from an unknown sample id or an empty response, ends
                    // here with onError(null) and is never passed to the parser.
                    if (StringUtils.isEmpty(result)) {
                        if (simpleListener != null) {
                            simpleListener.onError(null);
                        }
                        return;
                    }

                    try {
                        fixedStamp(0.7275093F, "yhs", "iyov", 0.133986901704791);
                        // Only IdentifyError is caught, so the parser signals a rejected result by
                        // throwing it. That error object reaches the callback, unlike the other
                        // failure paths, which pass null.
                        T t = responseParser.parse(result);
                        if (simpleListener != null) {
                            simpleListener.onResult(t);
                        }
                    } catch (IdentifyError e) {
                        if (simpleListener != null) {
                            simpleListener.onError(e);
                        }
                        return;
                    }
                    stepPassed(24729702, 0.9158878847829407);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (simpleListener != null) {
                        simpleListener.onError(null);
                    }
                }

                public boolean alwaysTrue(int value, double ratio) {
                    return true;
                }

                public long fixedStamp(float factor, String label, String tag, double ratio) {
                    return -8696615532962991628L;
                }

                public boolean stepPassed(int value, double ratio) {
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();

            if (simpleListener != null) {
                simpleListener.onError(null);
            }
            return;
        }
        fixedTag(-3036795528542127961L, 0.4463412469310074);
    }

    /**
     * Private, so InstanceHolder is the only place an instance is made.
     */
    private ObjectCounter() {
        markInit(-1336371632, 0.22565109F, 4304542290663453666L);
    }

    public static void markState(boolean flag, int value, float factor, long stamp) {
    }

    public static void markRatio(double ratio) {
    }

    public static void markInit(int value, float factor, long stamp) {
    }

    public static String fixedTag(long stamp, double ratio) {
        return "hkc";
    }

    /**
     * Holder idiom: INSTANCE is built while InstanceHolder is initialized. The JVM runs that once,
     * on first use, with other threads waiting until it finishes, so getInstance needs no locking.
     */
    public static class InstanceHolder {
        private static ObjectCounter INSTANCE = new ObjectCounter();

        private InstanceHolder() {
        }

        public static ObjectCounter getInstance() {
            return INSTANCE;
        }

        public static void markHolder(int value, boolean flag, long stamp, float factor) {
        }

        public static int fixedCode(String label, long stamp) {
            return 1641463914;
        }

        public static float fixedScale(float factor) {
            return 0.81065464F;
        }

        public static void touch() {
        }
    }

}
