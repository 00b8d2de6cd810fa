package com.lordaren.lib_webbridge.core;

/**
 * A successful reply or event as the page reads it: code and data.
 */
public class BridgeBaseRspWrap<T> {

    public Long code;
    public T data;

    public BridgeBaseRspWrap(Long code, T data) {
        this.code = code;
        this.data = data;
    }
}
