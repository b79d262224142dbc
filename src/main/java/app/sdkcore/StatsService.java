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

    void trackEvent(String eventName, String fullClassName, String msg);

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
