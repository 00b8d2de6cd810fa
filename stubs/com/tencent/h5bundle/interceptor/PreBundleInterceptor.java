// Stand-in for the H5 offline-bundle SDK's download interceptor (com.tencent.h5bundle), written from its callers.
package com.tencent.h5bundle.interceptor;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import h5.bundle.BundleHandler;
import h5.bundle.H5BundleManager;
import h5.bundle.WebViewInterceptor;

import java.io.IOException;

/**
 * A bundle page whose project isn't on the device yet: asks the handler to fetch it and shows the
 * handler's loading page; the WebView reloads the page once the download reports 200.
 */
public class PreBundleInterceptor implements Interceptor {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private final WebViewInterceptor owner;

    public PreBundleInterceptor(WebViewInterceptor owner) {
        this.owner = owner;
    }

    @Override
    public WebResourceResponse intercept(RealInterceptorChain chain) {
        Request request = chain.request();
        String project = request.project();
        BundleHandler handler = H5BundleManager.getInstance().getHandler();
        if (TextUtils.isEmpty(project) || !TextUtils.isEmpty(handler.resolveUrl(project))) {
            return chain.proceed(request);
        }
        owner.pendingNavigation = true;
        handler.reportEvent(project, 0, request.callback);
        String loading = handler.getSessionId();
        if (loading != null && loading.startsWith(ASSET_PREFIX)) {
            try {
                return new WebResourceResponse("text/html", "UTF-8",
                        request.webView.getContext().getAssets().open(loading.substring(ASSET_PREFIX.length())));
            } catch (IOException ignored) {
                // no loading page: the page loads from the network meanwhile
            }
        }
        return chain.proceed(request);
    }
}
