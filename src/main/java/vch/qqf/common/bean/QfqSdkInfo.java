package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;
import vch.qqf.common.loader.QfqDataLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * What the QFQ SDK was set up with: the app's identity and switches, and the app's loaders.
 */
public class QfqSdkInfo {

    private String appId;
    private String appName;
    private String appChannel;
    private boolean debug;
    private boolean logEnabled;
    private int turn;
    private int adTurn;
    private boolean appOpen;
    private String memberId;
    private String csjId;
    private int adPopConfirm;
    private JSONObject customConfig;
    private QfqAdLoader qfqAdLoader;
    private QfqDataLoader qfqDataLoader;
    private QfqNetworkLoader qfqNetworkLoader;
    private QfqConfigInterfaceLoader qfqConfigInterfaceLoader;

    /**
     * The app id.
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Sets the app id.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The app name.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Sets the app name.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * The channel the app was shipped through.
     */
    public String getAppChannel() {
        return appChannel;
    }

    /**
     * Sets the channel.
     */
    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    /**
     * Whether the app runs against the test backend.
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * Sets the debug switch.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Sets whether logging is on.
     */
    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /**
     * Sets the turn switch.
     */
    public void setTurn(int turn) {
        this.turn = turn;
    }

    /**
     * Sets the ad turn switch.
     */
    public void setAdTurn(int adTurn) {
        this.adTurn = adTurn;
    }

    /**
     * Sets whether the app is open (reviewed).
     */
    public void setAppOpen(boolean appOpen) {
        this.appOpen = appOpen;
    }

    /**
     * Sets the member id (the user's token).
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Sets the CSJ (Pangle) id.
     */
    public void setCsjId(String csjId) {
        this.csjId = csjId;
    }

    /**
     * Sets whether ad downloads ask for confirmation.
     */
    public void setAdPopConfirm(int adPopConfirm) {
        this.adPopConfirm = adPopConfirm;
    }

    /**
     * The app's own extra settings (e.g. teenagerMode, deviceId).
     */
    public JSONObject getCustomConfig() {
        return customConfig;
    }

    /**
     * Sets the app's own extra settings.
     */
    public void setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
    }

    /**
     * Sets the ad loader.
     */
    public void setQfqAdLoader(QfqAdLoader qfqAdLoader) {
        this.qfqAdLoader = qfqAdLoader;
    }

    /**
     * Sets the data loader.
     */
    public void setQfqDataLoader(QfqDataLoader qfqDataLoader) {
        this.qfqDataLoader = qfqDataLoader;
    }

    /**
     * The network loader that sends the SDK's requests.
     */
    public QfqNetworkLoader getQfqNetworkLoader() {
        return qfqNetworkLoader;
    }

    /**
     * Sets the network loader.
     */
    public void setQfqNetworkLoader(QfqNetworkLoader qfqNetworkLoader) {
        this.qfqNetworkLoader = qfqNetworkLoader;
    }

    /**
     * Sets the config loader.
     */
    public void setQfqConfigInterfaceLoader(QfqConfigInterfaceLoader qfqConfigInterfaceLoader) {
        this.qfqConfigInterfaceLoader = qfqConfigInterfaceLoader;
    }
}
