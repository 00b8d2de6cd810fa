package zo0;

import android.app.Activity;

/** Builds an activity component for an activity. */
public interface a_2 {
    a_2 a(Activity activity);

    wo0.a_2 build();
}
