// Stand-in for the H5 offline-bundle SDK's request (com.tencent.h5bundle), written from its callers.
package com.tencent.h5bundle.interceptor;

import android.net.Uri;
import android.webkit.WebView;

import h5.bundle.BundleHandler;

/** A WebView resource request and the callback that hears of its bundle's download. */
public class Request {
    public final WebView webView;
    public final Uri uri;
    public final BundleHandler.ResultCallback callback;

    public Request(WebView webView, Uri uri, BundleHandler.ResultCallback callback) {
        this.webView = webView;
        this.uri = uri;
        this.callback = callback;
    }

    /** The bundle's project name: the url's tbundle parameter, or null. */
    public String project() {
        try {
            return uri.getQueryParameter("tbundle");
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
