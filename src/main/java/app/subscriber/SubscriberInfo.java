package app.subscriber;

import app.event.AppInfoHelper;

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
    AppInfoHelper[] getSubscriberMethods();

    /**
     * Information of the super class.
     */
    SubscriberInfo getSuperSubscriberInfo();

    /**
     * Whether parent classes need to be checked.
     */
    boolean shouldCheckSuperclass();

}
