/*
 * Int codes for a signup's audit stage, starting at 0: 0 awaiting audit, 1 approved, 2 refused.
 */
package solteza;

import java.io.Serializable;

/**
 * 审核状态
 */
public final class EmGuildSignupStage implements Serializable
{
    public static final int _ENUM_GUILD_SIGNUP_STAGE_NEED_AUDIT = 0;// 待审核
    public static final int _ENUM_GUILD_SIGNUP_STAGE_APPROVAL = 1;// 已通过
    public static final int _ENUM_GUILD_SIGNUP_STAGE_REFUSE = 2;// 已拒绝
}
