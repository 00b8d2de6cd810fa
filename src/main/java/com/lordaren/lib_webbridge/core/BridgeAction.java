/*
 * Carries one request from plugin to proxy in final fields: the parsed request T, the callback
 * that accepts a K reply, the action name and the bridge context.
 */
package com.lordaren.lib_webbridge.core;

public class BridgeAction<T, K> {

    public final T req;
    public final ProxyCallback<K> rspBack;

    public final String action;
    public final BridgeContext bridgeContext;

    public BridgeAction(BridgeContext bridgeContext, String action, T req, ProxyCallback<K> rspBack) {
        this.bridgeContext = bridgeContext;
        this.action = action;
        this.req = req;
        this.rspBack = rspBack;
    }
}
