package eventbus.core;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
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

        public Builder addIndex(SubscriberInfoIndex index) {
            builder.addIndex(index);
            return this;
        }
    }
}
