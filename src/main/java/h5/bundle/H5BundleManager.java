/*
 * Process-wide singleton, created on first use through InstanceHolder, that routes WebView
 * resource requests into per-WebView interceptors and keeps a set of allowed URLs. The constructor
 * installs a handler whose every method forwards to DefaultBundleHandler and stores it as both
 * handler and defaultHandler; setHandler later swaps only handler. shouldInterceptRequest asks the
 * current handler whether interception is on, then finds or creates the WebViewInterceptor for
 * that view and returns its response. removeView drops a view's interceptor and removes its
 * current URL from the allowed set.
 */
package h5.bundle;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class H5BundleManager {
    public final String TAG;
    public BundleHandler defaultHandler;
    public HashSet<String> allowedUrls;
    public h5.bundle.BundleHandler handler;
    /**
     * Wrapped with Collections.synchronizedMap so that single get and put calls from different
     * request threads do not corrupt the WeakHashMap.
     */
    public Map<WebView, WebViewInterceptor> webViewInterceptors;

    public static class InstanceHolder {
        public static H5BundleManager instance = new H5BundleManager();
    }

    public static H5BundleManager getInstance() {
        return InstanceHolder.instance;
    }

    public void addAllowedUrl(String url) {
        this.allowedUrls.add(url);
    }

    public void removeView(WebView view) {
        if (view != null) {
            this.webViewInterceptors.remove(view);
            this.allowedUrls.remove(view.getUrl());
        }
    }

    public H5BundleManager() {
        this.TAG = "H5BundleManager";
        this.handler = defaultHandler = new h5.bundle.BundleHandler() {
            @Override
            public boolean isEnabled() {
                return DefaultBundleHandler.isEnabled(this);
            }

            @Override
            public String resolveUrl(String str) {
                return DefaultBundleHandler.resolveUrl(this, str);
            }

            @Override
            public String getSessionId() {
                return DefaultBundleHandler.getSessionId(this);
            }

            @Override
            public void handleEvent(Event event) {
                DefaultBundleHandler.handleEvent(this, event);
            }

            @Override
            public void reportEvent(String str, int i2, h5.bundle.BundleHandler.ResultCallback callback) {
                DefaultBundleHandler.reportEvent(this, str, i2, callback);
            }

            @Override
            public boolean canIntercept() {
                return DefaultBundleHandler.canIntercept(this);
            }

            @Override
            public List getInterceptors() {
                return DefaultBundleHandler.getInterceptors(this);
            }
        };
        this.allowedUrls = new HashSet();
        this.webViewInterceptors = Collections.synchronizedMap(new WeakHashMap(4));
    }

    public h5.bundle.BundleHandler getHandler() {
        return this.handler;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (!getInstance().getHandler().canIntercept()) {
            // A null response lets the WebView load the URL itself, as Android's
            // shouldInterceptRequest contract defines.
            return null;
        }
        WebViewInterceptor interceptor = this.webViewInterceptors.get(view);
        if (interceptor == null) {
            interceptor = new WebViewInterceptor(view);
            this.webViewInterceptors.put(view, interceptor);
        }
        return interceptor.intercept(view, url);
    }

    public boolean isAllowed(String url) {
        // Exact string match: a URL that differs only in its query or fragment is not allowed.
        return this.allowedUrls.contains(url);
    }

    public void setHandler(BundleHandler bundleHandler) {
        this.handler = bundleHandler;
    }
}
