package ucab;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.model2.SessionInfo;
import app.model2.UserInfo;
import app.sdkcore.StatsService;

/**
 * The session's stats service: holds the session the server's last "ext" gave (coins, cash,
 * today's coins, token) and answers the account's coin values from it.
 */
public class SessionStatsService implements StatsService {

    /**
     * The last session saved; null before the first.
     */
    private final MutableLiveData<SessionInfo> session = new MutableLiveData<>();

    /**
     * How many events were tracked.
     */
    private int eventCount;

    @Override
    public String getName() {
        return StatsService.class.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Ready once a session has been saved.
     */
    @Override
    public boolean isReady() {
        return session.getValue() != null;
    }

    /**
     * The user behind the session: its id.
     */
    @Override
    public UserInfo getState() {
        UserInfo user = new UserInfo();
        user.id = getCurrentState().uid;
        return user;
    }

    /**
     * Keeps the session; a null one is not kept.
     */
    @Override
    public void setState(SessionInfo sessionInfo) {
        if (sessionInfo == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            session.setValue(sessionInfo);
        } else {
            session.postValue(sessionInfo);
        }
    }

    /**
     * Counts the event; the statistics themselves go through QfqStatistics.
     */
    @Override
    public void trackEvent(String eventName, String fullClassName, String msg) {
        eventCount++;
    }

    @Override
    public int getAccountCoins() {
        return getCurrentState().coin;
    }

    @Override
    public int getCoinAmount() {
        return getCurrentState().coin;
    }

    @Override
    public double getYuanAmount() {
        return getCurrentState().cash;
    }

    @Override
    public String getCoinCount() {
        return String.valueOf(getCurrentState().coin);
    }

    /**
     * The account's coins, which pick a red packet from the list.
     */
    @Override
    public float getStatsValue() {
        return getCurrentState().coin;
    }

    /**
     * The last session saved, or an empty one before the first.
     */
    @Override
    public SessionInfo getCurrentState() {
        SessionInfo current = session.getValue();
        return current != null ? current : new SessionInfo();
    }

    /**
     * Nothing is tied to an owner's lifecycle but the observers of observeState.
     */
    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public int getEventCount() {
        return eventCount;
    }

    @Override
    public void observeState(LifecycleOwner lifecycleOwner, Observer<? super SessionInfo> observer) {
        session.observe(lifecycleOwner, observer);
    }

    /**
     * Every event is counted.
     */
    @Override
    public double getSampleRatio() {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
