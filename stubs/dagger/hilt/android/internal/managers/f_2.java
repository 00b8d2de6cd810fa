// Stands in for hilt-android's FragmentComponentManager entry point, under the short name the app's components implement.
package dagger.hilt.android.internal.managers;

/** The fragment component side of the fragment component manager. */
public final class f_2 {
    private f_2() {
    }

    /** An activity component that builds fragment components. */
    public interface a_2 {
        zo0.c_2 fragmentComponentBuilder();
    }
}
