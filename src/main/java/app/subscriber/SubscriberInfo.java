package app.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * Describes the subscriber methods of one subscriber class.
 */
public interface SubscriberInfo {

    /**
     * Subscriber Class information.
     */
    Class<?> getSubscriberClass();

    /**
     * Get method array information of subscriber class.
     */
    SubscriberMethod[] getSubscriberMethods();

    /**
     * Information of the super class.
     */
    SubscriberInfo getSuperSubscriberInfo();

    /**
     * Whether parent classes need to be checked.
     */
    boolean shouldCheckSuperclass();

}
