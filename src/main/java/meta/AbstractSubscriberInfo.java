/*
 * Base for EventBus subscriber metadata. It holds the subscriber class, an optional SubscriberInfo
 * class for the superclass, and a superclass-check flag, and it uses reflection to turn a method
 * name plus event type into a SubscriberMethod. DefaultSubscriberInfo builds its
 * getSubscriberMethods result by calling findSubscriberMethod for each entry.
 */
package meta;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    public final Class subscriberClass;
    public final Class<? extends SubscriberInfo> subscriberInfoClass;
    public final boolean shouldCheckSuperclass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> subscriberInfoClass, boolean shouldCheckSuperclass) {
        this.subscriberClass = subscriberClass;
        this.subscriberInfoClass = subscriberInfoClass;
        this.shouldCheckSuperclass = shouldCheckSuperclass;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    /**
     * Builds a new instance through the class's no-argument constructor on every call. A null
     * class means there is no superclass info, and reflection failures are rethrown as unchecked
     * RuntimeExceptions.
     */
    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        if (subscriberInfoClass == null) {
            return null;
        }
        try {
            return subscriberInfoClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * getDeclaredMethod finds only a method declared directly on subscriberClass that takes
     * exactly one parameter of type eventType. Inherited methods and methods with other parameter
     * types raise EventBusException.
     */
    public SubscriberMethod findSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        try {
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass + ". Maybe a missing ProGuard rule?", e);
        }
    }
}
