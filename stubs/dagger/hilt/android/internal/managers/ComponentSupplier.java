// Stands in for hilt-android's ComponentSupplier, under the names the app's own Hilt code gives it.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
    Object get();
}
