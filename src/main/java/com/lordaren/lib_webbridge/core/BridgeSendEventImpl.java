/*
 * Sends events from native code to one page, and it reads the bridge's context again on each call
 * instead of keeping it.
 */
package com.lordaren.lib_webbridge.core;

import com.lordaren.lib_webbridge.ILibWebBridge;
import com.lordaren.lib_webbridge.util.WebLog;

/**
 * Sends an event to the page of one web container, if the page has not unregistered it.
 */
public class BridgeSendEventImpl implements BridgeSendEvent {

    private static final String TAG = "BridgeSendEventImpl";

    private final ILibWebBridge mLibWebBridge;
    private final IWebView mWebView;

    public BridgeSendEventImpl(ILibWebBridge libWebBridge, IWebView webView) {
        mLibWebBridge = libWebBridge;
        mWebView = webView;
    }

    @Override
    public void sendEvent(String eventName, String body) {
        BridgeContext context = mLibWebBridge.getBridgeContext();
        // If the context or its proxy manager is null, this check is skipped and the event is
        // still sent. The event is dropped, after a warning and a report, only when getEventState
        // returns false.
        if (context != null && context.getProxyManager() != null && !context.getProxyManager().getEventState(eventName)) {
            WebLog.w(TAG, "sendEvent: event " + eventName + " is unregistered");
            BridgeReport.reportSendEvent(eventName, "unregister");
            return;
        }
        // Uses the context's current web view when there is one, and otherwise falls back to the
        // view given at construction, so a null context still sends through mWebView.
        IWebView webView = context != null && context.getIWebView() != null ? context.getIWebView() : mWebView;
        webView.sendEvent(eventName, body);
    }
}
