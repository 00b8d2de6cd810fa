/*
 * Static holder for a Context that any class can read once setContext has run.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {
    public static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
