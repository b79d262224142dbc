/*
 * Builds one ad-action event through chained setters, or through create(requestParams, type,
 * adInfo) for the fields taken from the request, and sends it as an AdActionPayload with report().
 * Each instance holds a list of method names already sent. report() sends only when its methodName
 * is not yet in that list, then adds it. clone() and methodList() hand the same list object to
 * other instances, so reports that share it send each method name at most once between them.
 * Responses are ignored and exceptions are swallowed.
 */
package app.core.data.remote.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.net.HttpRequestClient;

import app.ads2.AppHelper;

import app.network.ResponseCallbacks;

import app.core.stats.report.model.payload.AdActionPayload;

public class AdActionReport {
    private String code;
    private String className;
    private String codeId;
    private String actionId;
    private String returnValue;
    private String taskId;
    private int type;
    private String methodName;
    private String paramValue;
    private String extValue;
    private String platform;
    private long beginTime;
    private String source;
    private int loadSecond;
    private String ecpm;
    private String requestId;
    /**
     * Record of method names already reported. Each instance gets its own list unless methodList()
     * or clone() replaces it with a shared one.
     */
    private List<String> methodNameList = new ArrayList<>();
    private AdActionReport() {}
    public static AdActionReport create() {
        return new AdActionReport();
    }
    public AdActionReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }
    public AdActionReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }
    public AdActionReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
    public AdActionReport className(String className) {
        this.className = className;
        return this;
    }
    public AdActionReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }
    public AdActionReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }
    public  AdActionReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }
    public  AdActionReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }
    public AdActionReport code(String code) {
        this.code = code;
        return this;
    }
    public AdActionReport platform(String platform) {
        this.platform = platform;
        return this;
    }
    public AdActionReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }
    public AdActionReport source(String source) {
        this.source = source;
        return this;
    }
    public AdActionReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }
    public AdActionReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }
    /**
     * Stores the given list itself, not a copy, so every holder of it sees the others' names.
     * Passing null makes report() throw inside its try block and send nothing.
     */
    public AdActionReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }
    public void report() {
        try {
            //去重
            if (!methodNameList.contains(methodName)) {
                // The name is recorded before the payload is built and sent, so it stays marked
                // even if the request fails, and a second report() with the same methodName sends
                // nothing. A null methodName is recorded and matched like any other value.
                methodNameList.add(methodName);
                AdActionPayload adActionPayload = new AdActionPayload();
                adActionPayload.setCodeId(codeId);
                adActionPayload.setActionId(actionId);
                adActionPayload.setTaskId(taskId);
                adActionPayload.setClassName(className);
                adActionPayload.setMethodName(methodName);
                // A null or empty paramValue is sent as an empty string. The other fields pass
                // through unchanged, nulls included.
                adActionPayload.setParamValue(AppHelper.isEmptyString(paramValue) ? "" : paramValue);
                adActionPayload.setReturnValue(returnValue);
                adActionPayload.setCode(code);
                adActionPayload.setPlatform(platform);
                adActionPayload.setExtValue(extValue);
                adActionPayload.setSource(source);
                // The ecpm and requestId setters are called only when the value is neither null
                // nor empty.
                if (!TextUtils.isEmpty(ecpm)) {
                    adActionPayload.setEcpm(ecpm);
                }
                if (!TextUtils.isEmpty(requestId)) {
                    adActionPayload.setRequestId(requestId);
                }
                adActionPayload.setLoadSecond(loadSecond);
                // The success callback discards the response and no error listener is passed, so
                // the result is never examined here.
                HttpRequestClient.getInstance().sendModelRequest(adActionPayload, new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }
                }, null);
            }
        }catch (Exception e){
            // Any exception while building or sending, such as the one from a null method list, is
            // printed and not rethrown.
            e.printStackTrace();
        }
    }
    /**
     * Copies actionId, taskId and ad code from requestParams, which must not be null, and stamps
     * beginTime. A null adInfo leaves codeId and platform null.
     */
    public static AdActionReport create(AdRequestParams requestParams, int type, AdInfo adInfo) {
        AdActionReport adActionReport = new AdActionReport();
        adActionReport.actionId = requestParams.getActionId();
        adActionReport.taskId = requestParams.getTaskId();
        adActionReport.code = requestParams.getAdCode();
        adActionReport.type = type;
        // uptimeMillis counts from boot and excludes deep sleep, so elapsed time must be measured
        // against the same clock.
        adActionReport.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            adActionReport.codeId = adInfo.getAdId();
            adActionReport.platform = adInfo.getChannel();
        }
        return adActionReport;
    }
    @Override
    public AdActionReport clone() {
        return create().codeId(codeId).actionId(actionId).taskId(taskId).className(className)
                .methodName(methodName).paramValue(paramValue).returnValue(returnValue).code(code)
                .platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId)
                .methodList(methodNameList);
    }
    public String getCodeId() {
        return codeId;
    }
    public String getEcpm() {
        return ecpm;
    }
    public String getPlatform() {
        return platform;
    }
    public int getType() {
        return type;
    }
    public long getBeginTime() {
        return beginTime;
    }
    public String getRequestId() { return requestId; }
}
