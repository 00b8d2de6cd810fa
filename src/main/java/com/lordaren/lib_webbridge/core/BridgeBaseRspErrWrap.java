package com.lordaren.lib_webbridge.core;

/**
 * A failed reply or event as the page reads it: message, code and data.
 */
public class BridgeBaseRspErrWrap<T> {

    public String msg;
    public Long code;
    public T data;

    public BridgeBaseRspErrWrap(String msg, Long code, T data) {
        this.msg = msg;
        this.code = code;
        this.data = data;
    }

    @Override
    public String toString() {
        return "{\"code\":" + code + ",\"msg\":" + com.lordaren.lib_webbridge.util.GsonUtil.getsGson().toJson(msg) + "}";
    }
}
