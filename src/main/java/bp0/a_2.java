package bp0;

import android.content.Context;

/**
 * The application-context module that RecordComponent's builder takes (setAppModule) and hands to
 * every component below it.
 */
public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
