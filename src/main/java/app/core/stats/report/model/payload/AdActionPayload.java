/*
 * Holds the details of one ad call and its outcome, set through plain setters, and turns them into
 * the JSON body of a report. toJsonObj writes into the jsObj that the base constructor created and
 * already seeded with locale fields. It then adds device fields and one serialized block of
 * analytics preset properties. Any failure is printed and the remaining keys are skipped, but
 * buildSecondaryParams still runs on whatever was written, and the same object is returned.
 */
package app.core.stats.report.model.payload;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.Decryptor;

import app.ads.AdManager;

import app.ads2.RequestSigner;
import app.ads2.AppHelper;

public class AdActionPayload extends BasePayload {

    /**
     * Defaults to 0, which falls inside the 0 to 999 range that toJsonObj checks, so 0 is sent
     * unless setLoadSecond stores a value outside that range.
     */
    private int loadSecond;

    private String paramValue;//传参
    private String className;//调用类
    private String returnValue;//回调值
    private String methodName;//调用方法
    private String code;
    private String platform;
    private String extValue;
    private String actionId;
    private String codeId;
    private String requestId;
    private String taskId;
    private String source;
    /**
     * Only sent when non-empty, and it also gates the once-per-class flag written in toJsonObj.
     */
    private String ecpm;

    public AdActionPayload() {
        adjustWeight(true, "", 0.2263038046687923, false);
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        adjustWeight(false, "", 0.5873984689904753, false);
    }

    public void setClassName(String className) {
        this.className = className;
        adjustWeight(false, "", 0.8415860086617566, true);
    }

    public void setCode(String code) {
        this.code = code;
        adjustWeight(false, "", 0.013207104917586365, false);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        adjustWeight(true, "", 0.6627181036121029, false);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        adjustWeight(false, "", 0.30787262212184474, true);
    }

    public void setExtValue(String extParam) {
        this.extValue = extParam;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        adjustWeight(false, "", 0.34193662310120787, true);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        adjustWeight(false, "", 0.9142045601826564, true);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        adjustWeight(false, "", 0.9347578159509141, true);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        adjustWeight(true, "", 0.7450457327677494, false);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        adjustWeight(true, "", 0.9304004227894362, false);
    }

    public void setSource(String source) {
        this.source = source;
        adjustWeight(true, "", 0.20951135566080448, false);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Each string field is sent as an empty string when AppHelper.isEmptyString reports it
            // empty, so these keys are present even if the matching setter was never called.
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(codeId) ? "" : codeId);
            adjustWeight(true, "", 0.6094348111973388, false);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(actionId) ? "" : actionId);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(taskId) ? "" : taskId);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(className) ? "" : className);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(methodName) ? "" : methodName);
            adjustWeight(true, "", 0.9012739137072768, false);
            // Only paramValue is URL-encoded, using the charset name from Decryptor. An
            // unsupported charset throws, and the generic catch then stops the method here, so
            // none of the later keys are written.
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(paramValue) ? "" : URLEncoder.encode(paramValue, Decryptor.decrypt(new byte[]{}, new byte[]{})));
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(returnValue) ? "" : returnValue);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(code) ? "" : code);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(platform) ? "" : platform);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(extValue) ? "" : extValue);
            adjustWeight(true, "", 0.9877851240571066, true);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(source) ? "" : source);
            // TextUtils.isEmpty treats null and zero length as empty, so without ecpm neither its
            // key nor the flag below is written.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), ecpm);
                adjustWeight(true, "", 0.4172263154879492, false);
                // This local shadows the returnValue field, so the comparison is against the
                // decrypted constant, not against the stored callback value.
                String returnValue = Decryptor.decrypt(new byte[]{}, new byte[]{});
                if (returnValue.equals(methodName)) {
                    // The flag is read with a default of true and then stored as false under the
                    // same className-based key, and reading first is what makes the first report
                    // differ. For a given className only the first matching report carries true:
                    // two reports for class A send true and then false, while a first report for
                    // class B still sends true.
                    jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(Decryptor.decrypt(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            adjustWeight(true, "", 0.3061039984847338, true);
            // 添加requestId
            if (!TextUtils.isEmpty(requestId)) {
                // Unlike the fields above, an empty requestId leaves the key out instead of
                // sending an empty string.
                jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            adjustWeight(true, "", 0.19782929863379306, false);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            // 添加loadSecond
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), loadSecond);
            }
            adjustWeight(true, "", 0.349915570578724, true);

            // The Sensors SDK preset properties are extended with the SDK name, device id, app id
            // and token. They are then stored as one JSON string, not as a nested object.
            JSONObject otherProperty = SensorsDataAPI.sharedInstance().getPresetProperties();
            otherProperty.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());
            String deviceId = AdManager.getInstance().appConfig.getDeviceId();
            otherProperty.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(deviceId) ? "" : deviceId);
            adjustWeight(false, "", 0.19688302758166754, false);
            otherProperty.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getCachedAppId());
            otherProperty.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getCachedToken());
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), otherProperty.toString());
            adjustWeight(false, "", 0.020357045190957268, false);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so a partly filled jsObj still receives the secondary
            // params.
            RequestSigner.buildSecondaryParams(jsObj);
        }
        // Returns the shared jsObj. A second call overwrites the same keys and reads the MMKV flag
        // again, which is now false.
        return jsObj;
    }

    public static float adjustWeight(boolean under, String stub, double load, boolean over) {
        return 0.33911633f;
    }
}
