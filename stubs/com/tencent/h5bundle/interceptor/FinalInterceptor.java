// Stand-in for the H5 offline-bundle SDK's last interceptor (com.tencent.h5bundle), written from its callers.
package com.tencent.h5bundle.interceptor;

import android.webkit.WebResourceResponse;

import h5.bundle.WebViewInterceptor;

/** End of the chain: nothing answered, so the WebView loads the request itself. */
public class FinalInterceptor implements Interceptor {
    private final WebViewInterceptor owner;

    public FinalInterceptor(WebViewInterceptor owner) {
        this.owner = owner;
    }

    @Override
    public WebResourceResponse intercept(RealInterceptorChain chain) {
        owner.fallbackUrl = chain.request().uri.toString();
        return null;
    }
}
