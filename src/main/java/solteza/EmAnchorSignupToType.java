/*
 * Int codes for the receiver when freezing or unfreezing: 1 platform, 2 guild.
 */
package solteza;

import java.io.Serializable;

/**
 * 赠送运营arid/signup场景下的冻结和解冻
 */
public final class EmAnchorSignupToType implements Serializable
{
    public static final int _ENUM_SIGNUP_TO_TYPE_TO_PLATFORM = 1;// 送给平台
    public static final int _ENUM_SIGNUP_TO_TYPE_TO_GUILD = 2;// 送给家族
}
