package appcontext;

import android.content.Context;

/** Attaches the application's context to the shared holder, context.AppContextHolder. */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    /** Hands the application context to context.AppContextHolder (once it has none). */
    public static void attach(Context app) {
        if (app != null && context.AppContextHolder.getContext() == null) {
            context.AppContextHolder.init(app.getApplicationContext());
        }
    }
}
