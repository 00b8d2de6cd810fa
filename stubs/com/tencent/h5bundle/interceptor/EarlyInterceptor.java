// Stand-in for the H5 offline-bundle SDK's allow-list interceptor (com.tencent.h5bundle), written from its callers.
package com.tencent.h5bundle.interceptor;

import android.webkit.WebResourceResponse;

import h5.bundle.H5BundleManager;
import h5.bundle.WebViewInterceptor;

/** An allowed url loads from the network as it is; the others go on down the chain. */
public class EarlyInterceptor implements Interceptor {
    private final WebViewInterceptor owner;

    public EarlyInterceptor(WebViewInterceptor owner) {
        this.owner = owner;
    }

    @Override
    public WebResourceResponse intercept(RealInterceptorChain chain) {
        Request request = chain.request();
        if (H5BundleManager.getInstance().isAllowed(request.uri.toString())) {
            return null;
        }
        return chain.proceed(request);
    }
}
