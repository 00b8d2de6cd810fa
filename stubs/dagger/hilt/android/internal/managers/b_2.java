// Stands in for hilt-android's ActivityRetainedComponentManager entry points, under the short names the app's components implement.
package dagger.hilt.android.internal.managers;

/** The retained component side of the activity component manager. */
public final class b_2 {
    private b_2() {
    }

    /** The application component, which builds retained components. */
    public interface b_3 {
        zo0.b_2 retainedComponentBuilder();
    }

    /** A retained component and its lifecycle. */
    public interface d_2 {
        vo0.a_2 getRetainedHolder();
    }
}
