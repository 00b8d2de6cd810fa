// Stand-in for the anti-fraud SDK's native engine (its library can't be had): the engine never
// starts, so init answers false (and may be retried) and the tick holds no device data.
package com.ixtatix.qsea.codex.jni;

import android.content.Context;

import com.ixtatix.qsea.codex.config.ConfigStore;
import com.ixtatix.qsea.codex.config.SessionState;

public final class X {
    private X() {
    }

    /** The tick: here the error tick that says the engine is missing. */
    public static String a(Context context) {
        SessionState ss = SessionState.getInstance();
        return ConfigStore.instance.buildErrorTick(ss.sessionInfo, ss.userInfo, "x8");
    }

    /** Prepares the engine for the context. */
    public static void a(Context context, Object extra) {
    }

    /** Starts the engine; false as it is missing. */
    public static boolean a(Context context, String url, int serverId, String[] userInfo, Object[] tasks) {
        return false;
    }

    /** Runs a report for the given SDK level. */
    public static void a(int sdkInt) {
    }
}
