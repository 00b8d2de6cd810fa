package eventbus.core;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/** The app's event bus: EventBus's default instance and builder under the names the app uses. */
public final class EventHub {
    private EventHub() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final EventBusBuilder builder = EventBus.builder();

        /** Debug mode logs subscriber exceptions and events that no one receives. */
        public Builder debugMode(boolean debug) {
            builder.logSubscriberExceptions(debug).logNoSubscriberMessages(debug);
            return this;
        }

        /** Adds the index and installs the bus so built as the default one, which the app's subscribers use. */
        public Builder addIndex(SubscriberInfoIndex index) {
            builder.addIndex(index);
            try {
                builder.installDefaultEventBus();
            } catch (EventBusException e) {
                // the default bus is already built (a second start in the same process) and keeps its index
            }
            return this;
        }
    }
}
