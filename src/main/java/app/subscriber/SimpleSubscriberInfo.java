/*
 * Subscriber description whose methods come from a fixed array of SubscriberMethodInfo entries,
 * with no class describing a superclass.
 */
package app.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * Subscriber info built from a fixed list of subscriber method descriptions.
 */
public class SimpleSubscriberInfo extends AbstractSubscriberInfo {

    private final SubscriberMethodInfo[] subscriberMethodInfos;

    public SimpleSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass,
                                SubscriberMethodInfo[] subscriberMethodInfos) {
        // Passing null as the superclass info class makes getSuperSubscriberInfo return null.
        super(subscriberClass, null, shouldCheckSuperclass);
        this.subscriberMethodInfos = subscriberMethodInfos;
    }

    /**
     * Builds a new array on each call, doing one reflective lookup per entry in array order; an
     * empty info array yields an empty result.
     */
    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        int length = subscriberMethodInfos.length;
        SubscriberMethod methods[] = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = subscriberMethodInfos[i];
            methods[i] = buildSubscriberMethod(info.methodName, info.eventType, info.threadMode,
                    info.priority, info.sticky);
        }
        return methods;
    }
}
