package h5.bundle;

import com.tencent.h5bundle.interceptor.Interceptor;

import java.util.List;

/**
 * Hooks an app supplies to H5BundleManager. DefaultBundleHandler holds the fallback behaviour.
 */
public interface BundleHandler {
    boolean canIntercept();

    String getSessionId();

    /**
     * May return null, in which case only the built-in interceptors run.
     */
    List<Interceptor> getInterceptors();

    void handleEvent(Event event);

    boolean isEnabled();

    String resolveUrl(String url);

    void reportEvent(String event, int code, ResultCallback callback);

    interface ResultCallback {
        void onResult(int code, String msg);
    }
}
