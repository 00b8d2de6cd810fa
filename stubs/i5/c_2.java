// Stand-in for the shrunk name of Firebase's app entry (FirebaseApp) that FireBaseInitTask calls; hands on to firebase-common.
package i5;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public final class c_2 {
    private c_2() {
    }

    /** Starts the default Firebase app with options; null options (no Firebase resources) start nothing. */
    public static FirebaseApp n(Context context, FirebaseOptions options) {
        if (options == null) {
            return null;
        }
        return FirebaseApp.initializeApp(context, options);
    }
}
