package ap0;

import android.app.Application;

import java.util.Set;

/** Creates the view model factory maker of an activity component. */
public final class b_2 {
    private b_2() {
    }

    public static a_2.c_2 a(Application application, Set<String> keys, zo0.d_2 componentBuilder) {
        return new a_2.c_2(application, keys, componentBuilder);
    }
}
