/*
 * Defines int codes 1 to 3 for the kind of box a freeze or unfreeze change targets: platform-wide,
 * guild or warning.
 */
package solteza;

import java.io.Serializable;

/**
 * 修改框框的类型冻结解冻
 */
public final class EmAnchorSignupModifyType implements Serializable
{
    public static final int _ENUM_ANCHOR_SIGNUP_MODIFY_TYPE_SIGNUP = 1;// 全平台框框
    public static final int _ENUM_ANCHOR_SIGNUP_MODIFY_TYPE_GUILD = 2;// 家族框框
    public static final int _ENUM_ANCHOR_SIGNUP_MODIFY_TYPE_POLICE = 3;// 警告框框
}
