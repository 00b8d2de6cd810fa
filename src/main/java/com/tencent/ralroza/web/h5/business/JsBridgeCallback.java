/*
 * Interface with one method, fromJsBridge, taking two strings and returning an int.
 */
package com.tencent.ralroza.web.h5.business;

public interface JsBridgeCallback {
    int fromJsBridge(String remote, String callbackMsg);
}
