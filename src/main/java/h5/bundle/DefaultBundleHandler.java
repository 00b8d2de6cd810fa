/*
 * Fixed fallbacks for BundleHandler: interception and enabling report true, URL and session
 * lookups give an empty string, events and reports are ignored, and no interceptors are supplied.
 */
package h5.bundle;

import java.util.List;

public final class DefaultBundleHandler {
    public static boolean isEnabled(BundleHandler that) {
        return true;
    }

    public static String resolveUrl(BundleHandler that, String str) {
        return "";
    }

    public static String getSessionId(BundleHandler that) {
        return "";
    }

    public static void handleEvent(BundleHandler that, Event event) {
    }

    public static void reportEvent(BundleHandler that, String str, int i2, BundleHandler.ResultCallback callback) {
    }

    /**
     * WebViewInterceptor treats this null as no handler interceptors and runs only its built-in
     * chain.
     */
    public static List getInterceptors(BundleHandler that) {
        return null;
    }

    public static boolean canIntercept(BundleHandler that) {
        return true;
    }
}
