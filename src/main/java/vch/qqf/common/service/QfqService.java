package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the info the QFQ SDK was last set up with.
 */
public class QfqService {

    /**
     * The one service.
     */
    private static final QfqService INSTANCE = new QfqService();

    /**
     * The info the SDK was last set up with.
     */
    private volatile QfqSdkInfo sdkInfo;

    /**
     * Only getInstance makes the service.
     */
    private QfqService() {
    }

    /**
     * The one service.
     */
    public static QfqService getInstance() {
        return INSTANCE;
    }

    /**
     * The info last announced by QfqBaseInitializer.notifySdkInitSuccess; null before that.
     */
    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /**
     * Keeps the info the SDK was set up with.
     */
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
