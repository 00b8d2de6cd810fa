/*
 * Subscriber metadata built from a fixed array of SubscriberMethodInfo entries, each resolved to a
 * SubscriberMethod by reflection when asked.
 */
package meta;

import eventbus.SubscriberMethod;

public class DefaultSubscriberInfo extends AbstractSubscriberInfo {
    public final SubscriberMethodInfo[] subscriberMethodInfos;

    public DefaultSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass, SubscriberMethodInfo[] methodInfos) {
        // Passing null as the info class makes getSuperSubscriberInfo return null.
        super(subscriberClass, null, shouldCheckSuperclass);
        subscriberMethodInfos = methodInfos;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        SubscriberMethod[] subscriberMethods;
        SubscriberMethodInfo[] methodInfos = subscriberMethodInfos;
        int length = methodInfos.length;
        subscriberMethods = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo subscriberMethodInfo = methodInfos[i];
            subscriberMethods[i] = findSubscriberMethod(subscriberMethodInfo.methodName, subscriberMethodInfo.eventType, subscriberMethodInfo.threadMode, subscriberMethodInfo.priority, subscriberMethodInfo.sticky);
        }
        return subscriberMethods;
    }
}
