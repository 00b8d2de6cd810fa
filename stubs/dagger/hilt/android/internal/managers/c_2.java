// Stands in for hilt-android's provider of the retained component's lifecycle, under the short name the app's component calls.
package dagger.hilt.android.internal.managers;

/** Provides the lifecycle of a new retained component. */
public final class c_2 {
    private c_2() {
    }

    public static vo0.a_2 a() {
        return new vo0.a_2() {
        };
    }
}
