package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus. Every call goes to EventBus.getDefault(), so subscribers registered here
 * and those registered with EventBus directly receive the same events; subscriber methods carry
 * org.greenrobot.eventbus.Subscribe.
 */
public class ReportManager {

    private static final ReportManager instance = new ReportManager();

    /** Returns the process-wide instance. */
    public static ReportManager getInstance() {
        return instance;
    }

    /** Registers the subscriber's @Subscribe methods. */
    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** Unregisters the subscriber. */
    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** Tells whether the subscriber is registered. */
    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /** Posts the event to every subscriber of its type. */
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Same as post. */
    public void report(Object event) {
        post(event);
    }

    /** Same as post. */
    public void sendEvent(Object event) {
        post(event);
    }
}
