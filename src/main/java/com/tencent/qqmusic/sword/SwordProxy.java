package com.tencent.qqmusic.sword;

/**
 * Hands a method call to the patch command installed for its id. No patch command is ever
 * loaded, so every call answers unsupported and the calling method runs its own body.
 */
public class SwordProxy {

    private SwordProxy() {
    }

    public static SwordProxyResult proxyOneArg(Object arg, Object target, int methodId) {
        return proxyMoreArgs(new Object[]{arg}, target, methodId);
    }

    public static SwordProxyResult proxyMoreArgs(Object[] args, Object target, int methodId) {
        return new SwordProxyResult(false, null);
    }
}
