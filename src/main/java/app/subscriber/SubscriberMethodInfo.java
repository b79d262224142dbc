package app.subscriber;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodInfo {

    /** Method name. */
    public final String methodName;
    /** Thread mode, by default POSTING. */
    public final ThreadMode threadMode;
    /** Event type. */
    public final Class<?> eventType;
    /** Event priority. */
    public final int priority;
    /** Whether sticky event. */
    public final boolean sticky;

    /**
     * SubscriberMethodInfo constructor.
     *
     * @param methodName methodName
     * @param eventType eventType
     * @param threadMode subscriber's thread mode
     * @param priority eventbus priority
     * @param sticky whether sticky event
     */
    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode,
                                int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }
}
