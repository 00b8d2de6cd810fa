/*
 * Int codes for a time box's state: 1 pending under audit, 2 in effect, 3 expired, 4 returned to
 * operations.
 */
package solteza;

import java.io.Serializable;

/**
 * 时间框框状态
 */
public final class EmSignupStatus implements Serializable
{
    public static final int _ENUM_SIGNUP_STATUS_NEED_AUDIT = 1;// 待生效（审核中）
    public static final int _ENUM_SIGNUP_STATUS_EFFECT = 2;// 生效中
    public static final int _ENUM_SIGNUP_STATUS_EXPIRE = 3;// 时间框框已过期
    public static final int _ENUM_SIGNUP_STATUS_CANCEL = 4;// 时间框框已退回运营
}
