/*
 * Holds analytics events until one device-info report has been accepted, then sends those events
 * and every later one straight through ReportSender. Two shared static flags drive this: uploaded
 * is set while the device-info request is in flight and cleared on any outcome, and uploading is
 * set only by a successful response, which makes track stop queuing. startUploadThread waits for a
 * distinct ID and then triggers uploadDeviceInfo, whose success callback calls flush to drain the
 * queue.
 */
package app.ads3;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpRequestClient;

import app.bridge.ReportSender;

import app.ads.AdManager;

import app.ads2.AdPlatformUtils.AppHelper;

import app.text.Decryptor;

import app.sdk.core.feature.common.error.VolleyError;

import network.RequestCallbacks;

public class PendingEventUploader {
    /**
     * Events recorded by track while uploading is false; emptied only by a flush that finishes
     * without an exception.
     */
    private static List<PendingEvent> pendingEvents = new ArrayList<>();
    private static AtomicBoolean uploaded = new AtomicBoolean(false);
    private static AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Both this and getUploadingFlag return the same uploading flag object, so setting it through
     * either one changes how track routes events.
     */
    public static AtomicBoolean getUploadingState() {
        return uploading;
    }
    public static AtomicBoolean getUploadingFlag() {
        return uploading;
    }
    public static AtomicBoolean getUploaded() {
        return uploaded;
    }

    public static void enqueue(String name, JSONObject properties){
        pendingEvents.add(new PendingEvent(name, properties));
    }
    /**
     * The early return makes repeat calls no-ops while a request is pending or after a success;
     * synchronized keeps two threads from both passing the check before uploaded is set.
     */
    public static synchronized void uploadDeviceInfo(){
        // 判断是否已经上传
        if (uploaded.get() || uploading.get()) return;
        
        try {

            // 上传设备信息
            uploaded.set(true);
            // uploaded now marks the request as in flight; every failure path below resets it so a
            // later call can try again.
            JSONObject body = new JSONObject();
            body.put(Decryptor.decrypt(new byte[] {}, new byte[] {}),
                    SensorsDataAPI.sharedInstance().getDistinctId());
            body.put(Decryptor.decrypt(new byte[] {}, new byte[] {}),
                    AppHelper.stubContextString(AdManager.getInstance().getContext()));
            body.put(Decryptor.decrypt(new byte[] {}, new byte[] {}),
                    AppHelper.getSettingsString(AdManager.getInstance().getContext()));
            // The platform API level is stored as a string, e.g. 33 becomes "33".
            body.put(Decryptor.decrypt(new byte[] {}, new byte[] {}),
                    Build.VERSION.SDK_INT + "");
            body.put(Decryptor.decrypt(new byte[] {}, new byte[] {}),
                    AdManager.getInstance().getOaid());

            // 发送设备信息
            HttpRequestClient.getInstance().sendJsonRequest(
                    null,
                    Decryptor.decrypt(new byte[] {}, new byte[] {}),
                    body,
                    new RequestCallbacks.ResponseCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Clearing uploaded and setting uploading marks success, so later
                            // uploadDeviceInfo calls return early and track sends directly instead
                            // of queuing.
                            uploaded.set(false);
                            // 上传成功后发送缓存的事件
                            uploading.set(true);
                            flush();
                        }
                    },
                    new RequestCallbacks.ErrorCallback() {
                        @Override
                        public void onError(VolleyError error) {
                            // Only uploaded is reset, so uploading stays false, events keep
                            // queuing, and a new call may retry.
                            uploaded.set(false);
                        }
                    });
        } catch (JSONException e) {
            uploaded.set(false);
        }
    }

    public static class PendingEvent{
        private String eventName;
        private JSONObject properties;

        public PendingEvent(String eventName, JSONObject properties) {
            this.eventName = eventName;
            this.properties = properties;
        }

        public static String getEventName(PendingEvent p){
            return p.eventName;
        }
        public static JSONObject getProperties(PendingEvent p){
            return p.properties;
        }
    }


    /**
     * Routes by the uploading flag: before a successful device-info response the event is queued,
     * afterwards it is sent at once.
     */
    public static void track(String name, JSONObject properties){
        if(uploading.get()){
            ReportSender.sendStats(name, properties);
        }else{
            enqueue(name, properties);
        }
    }

    /**
     * Runs on a new background thread with up to three tries, 4 seconds apart, so it gives up
     * after about 12 seconds. The first try that finds a non-empty distinct ID calls
     * uploadDeviceInfo and ends the loop, whatever that call's outcome.
     */
    public static void startUploadThread(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 最多尝试 3 次，每次间隔 4 秒
                for (int i = 0; i < 3; i++) {
                    try {
                        // An interrupt only prints the trace, and that try goes on without the
                        // full wait.
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if(uploading.get()) break;
                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    if(!AppHelper.isEmptyString(distinctId)){
                        uploadDeviceInfo();
                        break;
                    }
                }
            }
        }).start();
    }

    public static void flush(){
        flushPendingEvents();
    }

    /**
     * Sends queued events in insertion order, then clears the list. An exception skips the clear,
     * so a later flush resends every entry, including any sent before the failure.
     */
    private static synchronized void flushPendingEvents(){
        if(pendingEvents!=null&&pendingEvents.size()!=0){
            try {
                for(PendingEvent p : pendingEvents){
                    ReportSender.sendStats(PendingEvent.getEventName(p), PendingEvent.getProperties(p));
                }
                pendingEvents.clear();
            } catch (Exception e) {
                // 发送失败时保留缓存的事件
            }
        }
    }

}
