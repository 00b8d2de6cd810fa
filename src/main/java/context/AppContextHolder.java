package context;

import android.content.Context;

import androidx.annotation.Nullable;

import base.BaseContext;

public final class AppContextHolder {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    /** The name the players use for getContext. */
    @Nullable
    public static Context getAppContext() {
        return context;
    }

    /**
     * getContext returns null until this runs; BaseContext receives the same context.
     */
    public static void init(Context context) {
        AppContextHolder.context = context;
        BaseContext.init(context);
    }

    /** The name some callers use for init. */
    public static void setContext(Context context) {
        init(context);
    }

}
