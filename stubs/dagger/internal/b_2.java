// Stands in for the short-named copy of dagger's factory type that the app's generated view model key providers implement.
package dagger.internal;

/** Marks a generated class that provides a value of type T through its static methods. */
public interface b_2<T> {
}
