/*
 * Defines integer login-type codes as public constants. The values are not contiguous, with no 0,
 * 4, 7 or 8, so code that switches on them must not assume a dense range. The class implements
 * Serializable but holds no instance state.
 */
package PluginService;

import java.io.Serializable;

public class EM_LOGIN_TYPE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_LOGIN_TYPE_ANONYMOUS = 2;
    public static final int _E_LOGIN_TYPE_APPLE = 15;
    public static final int _E_LOGIN_TYPE_AUTH_FB = 9;
    public static final int _E_LOGIN_TYPE_AUTH_GMAIL = 11;
    public static final int _E_LOGIN_TYPE_AUTH_QQ = 3;
    public static final int _E_LOGIN_TYPE_AUTH_TWITTER = 10;
    public static final int _E_LOGIN_TYPE_AUTH_WECHAT = 1;
    public static final int _E_LOGIN_TYPE_GUEST_RALROZA = 12;
    public static final int _E_LOGIN_TYPE_NOME_ACCOUNT = 5;
    public static final int _E_LOGIN_TYPE_PHONE = 13;
    public static final int _E_LOGIN_TYPE_PHONE_QUICK = 14;
    public static final int _E_LOGIN_TYPE_WNS_GUEST = 6;
}
