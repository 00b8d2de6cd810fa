// Stand-in for the H5 offline-bundle SDK's interceptor chain (com.tencent.h5bundle), written from its callers.
package com.tencent.h5bundle.interceptor;

import android.webkit.WebResourceResponse;

import java.util.List;

/** Runs the interceptors in order from index; the first one that answers ends the chain. */
public class RealInterceptorChain {
    private final List<Interceptor> interceptors;
    private final int index;
    private final Request request;

    public RealInterceptorChain(List<Interceptor> interceptors, int index, Request request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    public Request request() {
        return request;
    }

    public WebResourceResponse proceed(Request request) {
        return proceed(request, index + 1);
    }

    /** Hands the request to the interceptor at position next; past the end nothing answers. */
    public WebResourceResponse proceed(Request request, int next) {
        if (next >= interceptors.size()) {
            return null;
        }
        return interceptors.get(next).intercept(new RealInterceptorChain(interceptors, next, request));
    }
}
