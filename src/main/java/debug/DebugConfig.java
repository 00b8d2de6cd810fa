package debug;

import app.audio.GlobalRuntime;

/**
 * Whether this run is a debug build, as the application's debuggable flag that GlobalRuntime reads
 * says when the class loads.
 */
public final class DebugConfig {
    public static boolean isDebug = GlobalRuntime.isDebug();

    private DebugConfig() {
    }

    public static boolean isDebug() {
        return isDebug;
    }
}
