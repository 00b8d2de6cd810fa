// Stand-in for the WeChat SDK (sign-in and sharing through the WeChat app, which can't be had here): WeChat's answer to a request, with its error code and text.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    /** The answer's codes: done, a general failure, cancelled by the user, not sent, refused, not supported. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }
}
