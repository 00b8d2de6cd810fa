package kernelcontext;

import android.content.Context;

/** The record kernel's own holder of the application context, set before its service is bound. */
public final class AppContextHolder {

    private static Context context;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        AppContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
