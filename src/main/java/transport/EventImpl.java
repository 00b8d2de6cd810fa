/*
 * Immutable Event holding the three values its accessors return. The constructor rejects a null
 * payload or priority, but code may be null. equals and hashCode both use all three fields.
 */
package transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public final class EventImpl<T> extends Event<T> {

    public final Integer code;
    public final T payload;
    public final Priority priority;

    public EventImpl(@Nullable Integer code, T payload, Priority priority) {
        this.code = code;
        // Payload is checked before priority, so when both are null the exception names the
        // payload.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
            }
        }
    }

    @Nullable
    @Override
    public Integer code() {
        return this.code;
    }

    @Override
    public T payload() {
        return this.payload;
    }

    @Override
    public Priority priority() {
        return this.priority;
    }


    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            compare:
            {
                // Compares through the accessors against any Event, not only EventImpl, and a null
                // code matches only another null code.
                if (o instanceof Event) {
                    Event that = (Event) o;
                    if (this.code != null ? this.code.equals(that.code()) : that.code() == null) {
                        if (this.payload.equals(that.payload()) && this.priority.equals(that.priority())) {
                            result = true;
                            break compare;
                        }
                    }
                }

                result = false;
            }
        }
        return result;
    }


    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field's hash; a null code
        // contributes 0.
        h = h * 1000003 ^ (this.code == null ? 0 : this.code.hashCode());
        h = h * 1000003 ^ this.payload.hashCode();
        h = h * 1000003 ^ this.priority.hashCode();
        return h;
    }


    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
