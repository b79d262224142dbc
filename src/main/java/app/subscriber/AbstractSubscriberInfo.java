/*
 * Base for EventBus subscriber descriptions. It keeps the subscriber class, an optional class
 * describing its superclass, and the flag for checking superclasses, and it turns method names
 * into SubscriberMethod objects by reflection. Every build helper funnels into
 * buildSubscriberMethod; the two short forms fix priority 0 and non-sticky.
 */
package app.subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> superSubscriberInfoClass;
    private final boolean checkSuperclass;


    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> superSubscriberInfoClass, boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }


    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return checkSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        if (superSubscriberInfoClass == null) {
            return null;
        }
        try {
            // Creates a fresh instance on every call through the class's accessible no-argument
            // constructor; reflection failures surface as an unchecked RuntimeException.
            return superSubscriberInfoClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public SubscriberMethod buildMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return buildSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    /**
     * Same as buildMethod, with the thread mode fixed to ThreadMode.POSTING.
     */
    public SubscriberMethod buildDefaultMethod(String methodName, Class<?> eventType) {
        return buildSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod buildSubscriberMethod(String methodName, Class<?> eventType,
                                               ThreadMode threadMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod searches only the methods declared on subscriberClass itself, of
            // any access, whose sole parameter is exactly eventType. Inherited methods are not
            // found and lead to the EventBusException below.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
}
