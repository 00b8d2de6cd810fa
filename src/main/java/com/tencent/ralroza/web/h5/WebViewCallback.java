package com.tencent.ralroza.web.h5;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Events a web view host forwards to its owner: page start and finish, errors, title, full-screen
 * views, file choosing and JS bridge messages.
 */
public interface WebViewCallback {
    void onLoadUrl(String url);

    void onReceivedTitle(String title);

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes);

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onReloadUrl(String url);

    void onPageStarted(String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    int fromJsBridge(String remote, String callback);
}
