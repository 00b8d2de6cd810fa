// Stand-in for the H5 offline-bundle SDK's interceptor type (com.tencent.h5bundle), written from its callers.
package com.tencent.h5bundle.interceptor;

import android.webkit.WebResourceResponse;

/** One step of a WebView request's chain: answers the request or hands it on with chain.proceed. */
public interface Interceptor {
    WebResourceResponse intercept(RealInterceptorChain chain);
}
