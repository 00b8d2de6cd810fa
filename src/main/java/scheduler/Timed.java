package scheduler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holder for a value along with a time interval relating to the given value.
 *
 * @param <T> the held value type
 */
public final class Timed<T> {
    public final T value;

    /**
     * Meaning depends on unit; no conversion is ever done.
     */
    public final long time;

    public final TimeUnit unit;

    /**
     * Constructs a Timed instance with the provided values.
     *
     * @param value the value to hold, not null
     * @param time  the time interval related to the value
     * @param unit  the enum to extract the actual time unit, not null
     * @throws NullPointerException if either value or unit is null
     */
    public Timed(T value, long time, TimeUnit unit) {
        this.value = Objects.requireNonNull(value, "value is null");
        this.time = time;
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    /**
     * Returns the time interval associated with the value.
     *
     * @return the time interval
     */
    public long getTime() {
        return time;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Needs equal value, time and unit: 1 SECONDS is not equal to 1000 MILLISECONDS.
        if (o instanceof Timed) {
            Timed<?> t = (Timed<?>) o;
            return Objects.equals(value, t.value)
                    && time == t.time
                    && Objects.equals(unit, t.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constructor rejects null value and unit, so both can be dereferenced here.
        int h = value.hashCode();
        // Folds the 64-bit time into the int hash by XOR with its shifted upper bits.
        h = h * 31 + (int) (time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
