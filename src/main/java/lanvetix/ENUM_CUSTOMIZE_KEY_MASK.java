/*
 * Bit flags for custom key switches, each a distinct power of two so they combine with OR: 0x01 |
 * 0x04 gives 0x05, setting the user-frequency and activity-risk bits.
 */
package lanvetix;

import java.io.Serializable;

/**自定义key掩码集合**/
public final class ENUM_CUSTOMIZE_KEY_MASK implements Serializable
{
	public static final int _LUCKY_DRAW_CUSTOMIZE_KEY_UID_FREQ_MASK = 0x01;//个人频率开关
	public static final int _LUCKY_DRAW_CUSTOMIZE_KEY_AWARD_FREQ_MASK = 0x02;//奖品频率开关
	public static final int _LUCKY_DRAW_CUSTOMIZE_KEY_ACTIVITY_RISK_MASK = 0x04;//活动风控开关
	public static final int _LUCKY_DRAW_CUSTOMIZE_KEY_TOTAL_AWARD_CNT_MASK = 0x08;//总频率掩码比较
}
