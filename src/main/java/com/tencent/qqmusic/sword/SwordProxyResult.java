package com.tencent.qqmusic.sword;

/**
 * What a patch command answered for one method call: whether it handled the call, and its result.
 */
public class SwordProxyResult {
    public boolean isSupported;
    public Object result;

    public SwordProxyResult() {
    }

    public SwordProxyResult(boolean isSupported, Object result) {
        this.isSupported = isSupported;
        this.result = result;
    }
}
