package eventbus.index;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/** A generated subscriber index, as EventBus reads one. */
public interface SubscriberIndex extends SubscriberInfoIndex {
}
