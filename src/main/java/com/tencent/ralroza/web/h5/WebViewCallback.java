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
    /**
     * The web fragments load their urls themselves; a callback that doesn't gets nothing here.
     */
    default void onLoadUrl(String url) {
    }

    /**
     * The clients report the title alone; the web fragments take it in the form with the view.
     */
    default void onReceivedTitle(String title) {
        onReceivedTitle(null, title);
    }

    default void onReceivedTitle(WebView view, String title) {
    }

    /**
     * A schema that the page gives with its title.
     */
    default void onReceivedTitleSchema(String schema) {
    }

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    /**
     * The web fragments take the file chooser under the name onOpenFileChooser.
     */
    default void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes) {
        onOpenFileChooser(filePathCallback, acceptTypes);
    }

    default void onOpenFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes) {
    }

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

    void onReceivedError(int errorCode, String description, String failingUrl);

    default void onReloadUrl(String url) {
    }

    void onPageStarted(String url, Bitmap favicon);

    /**
     * The web fragments take the finished page by its url alone.
     */
    default void onPageFinished(WebView view, String url) {
        onPageFinished(url);
    }

    default void onPageFinished(String url) {
    }

    /**
     * A key that the page asks the app to keep.
     */
    default void onCacheKey(String key) {
    }

    int fromJsBridge(String remote, String callback);
}
