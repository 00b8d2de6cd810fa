// Stand-in for the WeChat SDK (sign-in and sharing through the WeChat app, which can't be had here): a request to or from WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
