package https.fallback;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/** The progress callback registered for each image url that is loading. */
public final class UrlRegistry {
    private static final ConcurrentHashMap<String, ProgressCallbackIface> callbacks = new ConcurrentHashMap<>();

    private UrlRegistry() {
    }

    public static void addCallbackForUrl(String url, ProgressCallbackIface callback) {
        if (!TextUtils.isEmpty(url) && callback != null) {
            callbacks.put(url, callback);
        }
    }

    public static ProgressCallbackIface getCallbackForUrl(String url) {
        return TextUtils.isEmpty(url) ? null : callbacks.get(url);
    }

    /** The load of the url has ended, succeeded or not, or was replaced: its callback goes. */
    public static void cancelUrlRequest(String url, boolean isSucceed) {
        if (!TextUtils.isEmpty(url)) {
            callbacks.remove(url);
        }
    }
}
