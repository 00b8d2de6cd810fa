/*
 * Contract for a subscriber class, its handler methods and its superclass info.
 */
package meta;

import eventbus.SubscriberMethod;

public interface SubscriberInfo {
    SubscriberMethod[] getSubscriberMethods();

    Class<?> getSubscriberClass();

    SubscriberInfo getSuperSubscriberInfo();
}
