package h5.bundle;

import com.tencent.h5bundle.interceptor.Interceptor;

import java.util.List;

/**
 * Hooks an app supplies to H5BundleManager. DefaultBundleHandler holds the fallback behaviour.
 */
public interface BundleHandler {
    boolean canIntercept();

    /**
     * The handler's default load path (a loading page shown while a bundle downloads).
     */
    default String getSessionId() {
        return getDefaultLoadPath();
    }

    default String getDefaultLoadPath() {
        return DefaultBundleHandler.getSessionId(this);
    }

    /**
     * May return null, in which case only the built-in interceptors run.
     */
    List<Interceptor> getInterceptors();

    default void handleEvent(Event event) {
        onHandleEvent(event);
    }

    default void onHandleEvent(Event event) {
        DefaultBundleHandler.handleEvent(this, event);
    }

    boolean isEnabled();

    /**
     * Maps a bundle's project name to the local folder that holds it, or "".
     */
    default String resolveUrl(String url) {
        return urlMapper(url);
    }

    default String urlMapper(String projectName) {
        return DefaultBundleHandler.resolveUrl(this, projectName);
    }

    /**
     * Asks the handler to fetch a project's bundle; the callback gets 200 once it is there.
     */
    default void reportEvent(String event, int code, ResultCallback callback) {
        onInterceptor(event, code, callback::onResult);
    }

    default void onInterceptor(String projectUrl, int id, InterceptWeb callback) {
        DefaultBundleHandler.reportEvent(this, projectUrl, id, callback);
    }

    interface ResultCallback {
        void onResult(int code, String msg);
    }

    interface InterceptWeb extends ResultCallback {
    }
}
