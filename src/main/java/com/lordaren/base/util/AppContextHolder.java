package com.lordaren.base.util;

import android.app.Application;

/**
 * The name AppUtils gives ActivityCallbacks: the same holder and listener types.
 */
public final class AppContextHolder extends ActivityCallbacks {
    private AppContextHolder() {
    }

    /** The application that init took; null before it runs. */
    public static Application getInstance() {
        return getApplication();
    }

    /** getInstance under the name the record feedback's cache directory reads. */
    public static Application getApplicationContext() {
        return getApplication();
    }
}
