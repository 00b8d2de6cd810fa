package com.tencent.ralroza.web.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.audio.GlobalRuntime;
import com.lordaren.rif.init.registry.RifBridgeRegistryProducer;
import com.tencent.base.Global;
import com.tencent.ralroza.web.h5.ui.RalroZaWebView;

import jsbridge.DownStreamCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import webbridge.client.WebBridgeClient;

/**
 * A page's jsbridge:// call, given to its WebView's URL-loading hook, reaches the handler that the
 * page's container registers for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsBridgeDispatchTest {

    @Test
    public void webContainerCallReachesThePageCallback() {
        // As the app's start does; the web client reports each bridge call through it.
        Global.init(RuntimeEnvironment.getApplication());
        GlobalRuntime.init(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so the view is built on a
        // live activity context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RalroZaWebView webView = new RalroZaWebView(activity);
        Page page = new Page();
        // Page keeps the last method and args handed over, which the assertions below read back.
        webView.setWebClientCallback(page);

        // Host zenroDex, path getConfig, and a p parameter of percent-encoded JSON (%7B is {, %22
        // is "); only the path and the decoded JSON are expected at the callback, not the host.
        String call = "jsbridge://zenroDex/getConfig?p=%7B%22callback%22%3A%22c1%22%2C%22key%22%3A%22k%22%7D";
        // True means the client consumed the URL, so the WebView does not navigate to it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, call));
        assertEquals("getConfig", page.method);
        assertEquals("{\"callback\":\"c1\",\"key\":\"k\"}", page.args);

        // A call without args hands "{}"; a page's own link is no call.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "jsbridge://ui/closeWebview"));
        assertEquals("closeWebview", page.method);
        assertEquals("{}", page.args);
        // Clearing the field lets the next check prove that the https link never reached
        // fromJsBridge.
        page.method = null;
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/b.html"));
        assertEquals(null, page.method);
    }

    @Test
    public void webActivityCallReachesItsParser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        // A one-element array, because the anonymous callback can capture only effectively final
        // locals yet must still flip the flag.
        boolean[] closed = {false};
        // As WebFragment builds its page: the registry that WebRegistry got from the producer,
        // and the host's close callback.
        WebBridgeClient client = WebBridgeClient.Companion.newBuilder(activity)
                .setWebView(webView)
                .setBridgeRegistry(RifBridgeRegistryProducer.INSTANCE.createBridgeRegistry(activity))
                .setDownStreamCallback(new DownStreamCallback() {
                    @Override
                    public void onFinishCallback() {
                        closed[0] = true;
                    }
                })
                .build();
        // shouldOverrideUrlLoading is then called directly on the client set on the view; the
        // shadow exposes it without a real navigation.
        client.loadUrl("https://example.com/a.html");

        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/b.html"));
        assertFalse(closed[0]);
        // The #7 fragment is part of the URL, yet the close must still be recognised and reach
        // onFinishCallback before the next assertion runs.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "jsbridge://ui/closeWebview#7"));
        assertTrue(closed[0]);
    }

    /**
     * Records the last bridge call; the other WebViewCallback hooks do nothing, as these tests
     * check only bridge calls.
     */
    private static final class Page implements WebViewCallback {
        String method;
        String args;

        @Override
        public int fromJsBridge(String method, String args) {
            this.method = method;
            this.args = args;
            // The same value is returned for every call; the tests check only what was recorded.
            return -1;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        }

        @Override
        public void onHideCustomView() {
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        }

        @Override
        public void onReceivedError(int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onPageStarted(String url, Bitmap favicon) {
        }
    }
}
