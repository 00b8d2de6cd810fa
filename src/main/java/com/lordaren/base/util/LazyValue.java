/*
 * Caches the first non-null result of create across threads with double-checked locking on the
 * volatile field; later parameters are ignored, and a null result is recomputed on the next call.
 */
package com.lordaren.base.util;

public abstract class LazyValue<T, P> {
    public volatile T value;

    public final T get(P param) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null)
                    this.value = create(param);
            }
        }
        return this.value;
    }

    public abstract T create(P param);
}
