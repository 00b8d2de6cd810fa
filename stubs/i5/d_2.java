// Stand-in for the shrunk name of Firebase's options reader (FirebaseOptions) that FireBaseInitTask calls; hands on to firebase-common.
package i5;

import android.content.Context;

import com.google.firebase.FirebaseOptions;

public final class d_2 {
    private d_2() {
    }

    /** The options that the app's resources give (google_app_id and the rest); null when they give none. */
    public static FirebaseOptions a(Context context) {
        return FirebaseOptions.fromResource(context);
    }
}
