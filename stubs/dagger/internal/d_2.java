// Stands in for the short-named copy of dagger's Preconditions that the app's generated providers call.
package dagger.internal;

/** The null check of a value that a provides method returned. */
public final class d_2 {
    private d_2() {
    }

    public static <T> T d(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
