package eventbus.index;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** One event method of a subscriber: its name, the event type it takes and its thread. */
public class SubscriberMethodDescriptor extends SubscriberMethodInfo {

    public SubscriberMethodDescriptor(String methodName, Class<?> eventType, ThreadMode threadMode) {
        super(methodName, eventType, threadMode);
    }
}
