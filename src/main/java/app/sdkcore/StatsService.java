package app.sdkcore;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model2.SessionInfo;
import app.model2.UserInfo;

/**
 * Tracks session state. setState takes a SessionInfo, but getState returns a UserInfo.
 */
public interface StatsService extends NamedService {

    boolean isReady();

    UserInfo getState();

    void setState(SessionInfo sessionInfo);

    /**
     * setState: stores the session built from a response's ext.
     */
    default void saveSession(SessionInfo sessionInfo) {
        setState(sessionInfo);
    }

    void trackEvent(String eventName, String fullClassName, String msg);

    /**
     * trackEvent under the name its callers use.
     */
    default void logEvent(String eventName, String fullClassName, String msg) {
        trackEvent(eventName, fullClassName, msg);
    }

    /**
     * The account's coins, as sent with check-in statistics.
     */
    int getAccountCoins();

    /**
     * The account's coins, shown before the yuan amount.
     */
    int getCoinAmount();

    /**
     * The account's cash in yuan.
     */
    double getYuanAmount();

    /**
     * The coin text shown in a reward dialog when none is given.
     */
    String getCoinCount();

    /**
     * The value that picks a red packet from the list.
     */
    float getStatsValue();

    SessionInfo getCurrentState();

    void bindLifecycle(LifecycleOwner lifecycleOwner);

    int getEventCount();

    /**
     * The observer is tied to the given LifecycleOwner and receives SessionInfo values.
     */
    void observeState(LifecycleOwner lifecycleOwner, Observer<? super SessionInfo> observer);

    @Override
    String getName();

    double getSampleRatio();

    boolean isEnabled();
}
