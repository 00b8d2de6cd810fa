package base;

import android.content.Context;

/** The application context of the base library, handed over by context.AppContextHolder.init. */
public final class BaseContext {
    private static Context context;

    private BaseContext() {
    }

    public static void init(Context context) {
        BaseContext.context = context;
    }
}
