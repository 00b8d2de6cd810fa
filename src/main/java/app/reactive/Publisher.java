/*
 * A source of T items that accepts subscribers of T or its supertypes.
 */
package app.reactive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
