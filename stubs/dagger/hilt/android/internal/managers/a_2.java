// Stands in for hilt-android's ActivityComponentManager entry point, under the short name the app's components implement.
package dagger.hilt.android.internal.managers;

/** The activity component side of the activity component manager. */
public final class a_2 {
    private a_2() {
    }

    /** A retained component that builds activity components. */
    public interface a_3 {
        zo0.a_2 activityComponentBuilder();
    }
}
