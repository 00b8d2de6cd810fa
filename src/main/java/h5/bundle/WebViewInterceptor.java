/*
 * Per-WebView request handler that turns each URL into a Request, runs it through an interceptor
 * chain, and reloads the page once a bundle download reports success. intercept drops empty URLs,
 * logs the URL, and passes the WebView, the parsed Uri and the shared callback to runInterceptors.
 * The callback forwards every result to onDownloadResult. That method reacts only to code 200, by
 * scheduling onDownloadComplete on the WebView's thread.
 */
package h5.bundle;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.log4.Logger2;

import com.tencent.h5bundle.interceptor.EarlyInterceptor;
import com.tencent.h5bundle.interceptor.EntryInterceptor;
import com.tencent.h5bundle.interceptor.FinalInterceptor;
import com.tencent.h5bundle.interceptor.H5BundleInterceptor;
import com.tencent.h5bundle.interceptor.Interceptor;
import com.tencent.h5bundle.interceptor.PreBundleInterceptor;
import com.tencent.h5bundle.interceptor.RealInterceptorChain;
import com.tencent.h5bundle.interceptor.Request;

import java.util.ArrayList;

public class WebViewInterceptor {
    public BundleHandler.ResultCallback callback;
    public String currentUrl;
    public String fallbackUrl;
    public boolean pendingNavigation = false;
    public WebView webView;

    private void onDownloadResult(int code, String message) {
        if (code == 200) {
            // Posting moves the work to the WebView's UI thread, where getUrl and loadUrl must be
            // called, whatever thread delivered the result.
            webView.post(new Runnable() {
                @Override
                public final void run() {
                    WebViewInterceptor.this.onDownloadComplete();
                }
            });
        }
    }

    private void onDownloadComplete() {
        this.currentUrl = this.webView.getUrl();
        Logger2.info("H5BundleManager_WebInterceptRequest", "download success!, url = " + this.currentUrl);
        // Reloads only when a navigation was marked pending and the view has a URL.
        // location.replace keeps the stale page out of history, and both fields are reset so a
        // later success does not reload again.
        if (this.pendingNavigation && !TextUtils.isEmpty(this.currentUrl)) {
            this.webView.loadUrl("javascript:window.location.replace(\"" + this.currentUrl + "\")");
            this.pendingNavigation = false;
            this.currentUrl = "";
        }
    }

    public final WebResourceResponse runInterceptors(Request request) {
        // Handler-supplied interceptors come first, then the five built-in ones in a fixed order;
        // the chain starts at index 0, so the first interceptor sees the request first.
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        if (H5BundleManager.getInstance().getHandler().getInterceptors() != null) {
            interceptors.addAll(H5BundleManager.getInstance().getHandler().getInterceptors());
        }
        interceptors.add(new EntryInterceptor());
        interceptors.add(new EarlyInterceptor(this));
        interceptors.add(new PreBundleInterceptor(this));
        interceptors.add(new H5BundleInterceptor(this));
        interceptors.add(new FinalInterceptor(this));
        return new RealInterceptorChain(interceptors, 0, request).proceed(request, 0);
    }

    public WebViewInterceptor(WebView wv) {
        BundleHandler.ResultCallback resultCallback = new BundleHandler.ResultCallback() {
            @Override
            public final void onResult(int code, String msg) {
                WebViewInterceptor.this.onDownloadResult(code, msg);
            }
        };
        this.currentUrl = "";
        this.fallbackUrl = "";
        this.callback = resultCallback;
        this.webView = wv;
    }

    public WebResourceResponse intercept(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return null;
        }
        Logger2.info("H5BundleManager_WebInterceptRequest", "shouldInterceptRequest url=" + uri.toString());
        return runInterceptors(new Request(webView, uri, this.callback));
    }
}
