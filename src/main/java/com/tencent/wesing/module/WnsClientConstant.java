package com.tencent.wesing.module;

/**
 * Constants of the WNS client: the states that sign-in passes through.
 */
public final class WnsClientConstant {
    private WnsClientConstant() {
    }

    public enum ELoginStatus {
        LOGIN_PENDING,
        LOGIN_SUCCEED,
        LOGOUT_PENDING,
        GUEST_LOGIN_PENDING,
        GUEST_LOGOUT_PENDING
    }
}
