package com.lordaren.lib_webbridge.core;

/**
 * The reply of a proxy to one page action: a response, or an error code with its message.
 */
public interface ProxyCallback<T> {

    void callback(T rsp);

    void callbackErr(int code, String msg);
}
