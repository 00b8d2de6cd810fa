/*
 * Returns a new r3.c_2 for the activity, typed as b_2.
 */
package t2;

import android.app.Activity;

import androidx.annotation.NonNull;

public final class a_2 {
    @NonNull
    public static b_2 a(@NonNull Activity activity) {
        return new r3.c_2(activity);
    }
}
