/*
 * A Flowable that carries a fixed key, set once in the constructor.
 */
package rx.flowable;

import reactive.Flowable;

public abstract class KeyedFlowable<K, T> extends Flowable<T> {
    public final K key;

    public KeyedFlowable(K key) {
        this.key = key;
    }
}
