// Stand-in for the H5 offline-bundle SDK's first interceptor (com.tencent.h5bundle), written from its callers.
package com.tencent.h5bundle.interceptor;

import android.webkit.WebResourceResponse;

import h5.bundle.H5BundleManager;

/** Lets only http(s) requests in, and only while the handler is enabled. */
public class EntryInterceptor implements Interceptor {
    @Override
    public WebResourceResponse intercept(RealInterceptorChain chain) {
        Request request = chain.request();
        String scheme = request.uri.getScheme();
        if (!H5BundleManager.getInstance().getHandler().isEnabled()
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return null;
        }
        return chain.proceed(request);
    }
}
