/*
 * Pairs a possibly null value with a time and its unit, with value equality over all three.
 */
package scheduler2;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

/**
 * 计时的值实体类
 */
public final class TimedValue<T> {

  public final T value;
  public final long time;
  public final TimeUnit unit;

  public TimedValue(T value, long time, TimeUnit unit) {
    this.value = value;
    this.time = time;
    // Rejects a null unit at construction, so hashCode can call unit.hashCode() without a guard.
    this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
  }

  public long getTime() {
    return time;
  }

  public T getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof TimedValue) {
      TimedValue<?> that = (TimedValue<?>) o;
      return ObjectHelper.equals(value, that.value)
          && time == that.time
          && ObjectHelper.equals(unit, that.unit);
    }
    return false;
  }

  @Override public int hashCode() {
    int r = value != null ? value.hashCode() : 0;
    // Folds the long into an int; for time 1 the shift gives 0 and the term is 1, while a null
    // value contributes 0 above.
    r = r * 31 + (int)(time ^ (time >>> 31));
    r = r * 31 + unit.hashCode();
    return r;
  }

  @Override
  public String toString() {
    return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
  }
}
