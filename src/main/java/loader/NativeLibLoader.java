package loader;

import com.tencent.component.utils.LogUtil;

/**
 * Loads the recording SDK's native library (oboe streams, latency detection) once. Where the
 * library is missing the answer is false and the callers' natives stay unlinked.
 */
public final class NativeLibLoader {
    private static final String LIBRARY = "recordsdk";
    private static Boolean loaded;

    private NativeLibLoader() {
    }

    public static synchronized boolean loadLibrary() {
        if (loaded == null) {
            try {
                System.loadLibrary(LIBRARY);
                loaded = true;
            } catch (UnsatisfiedLinkError | SecurityException e) {
                LogUtil.w("NativeLibLoader", "load " + LIBRARY + " failed: " + e.getMessage());
                loaded = false;
            }
        }
        return loaded;
    }

    public static boolean load() {
        return loadLibrary();
    }
}
