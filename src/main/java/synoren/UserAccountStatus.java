/*
 * Names the two int codes for a user account's ban state: 0 for not banned and 1 for banned.
 */
package synoren;

import java.io.Serializable;

/**
 * 获取用户状态的结果
 */
public class UserAccountStatus implements Serializable {
    /**
     * 用户帐号状态：未被封禁
     */
    public static final int _E_USER_ACCOUNT_STATUS_USE_NOT_IN_BLACKLIST = 0;
    /**
     * 用户帐号状态：已被封禁
     */
    public static final int _E_USER_ACCOUNT_STATUS_USE_IN_BLACKLIST = 1;

    private static final long serialVersionUID = 0L;
}
