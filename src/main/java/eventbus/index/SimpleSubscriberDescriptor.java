package eventbus.index;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;

/** A subscriber class with its event methods listed by name, as an index entry. */
public class SimpleSubscriberDescriptor extends SimpleSubscriberInfo implements SubscriberDescriptor {

    public SimpleSubscriberDescriptor(Class<?> subscriberClass, boolean shouldCheckSuperclass,
                                      SubscriberMethodDescriptor[] methodInfos) {
        super(subscriberClass, shouldCheckSuperclass, methodInfos);
    }
}
