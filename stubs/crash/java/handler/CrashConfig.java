// Stand-in for the FireEye crash SDK's Java crash-handler settings: one shared instance that the app releases once the SDK is set up with Java crash capture off.
package crash.java.handler;

public final class CrashConfig {

    private static final CrashConfig INSTANCE = new CrashConfig();

    private volatile boolean released;

    public static CrashConfig getInstance() {
        return INSTANCE;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
