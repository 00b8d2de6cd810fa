package eventbus.index;

import org.greenrobot.eventbus.meta.SubscriberInfo;

/** One subscriber's entry in a subscriber index, as EventBus reads one. */
public interface SubscriberDescriptor extends SubscriberInfo {
}
