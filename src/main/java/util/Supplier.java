/*
 * Declares one method, get, which takes no arguments and returns a T.
 */
package util;

public interface Supplier<T> {
   T get();
}
