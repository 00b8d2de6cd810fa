/*
 * Int codes for award kinds, from 0 for no award to 4 for custom. The thank-you entry has its own
 * code, 3, separate from 0.
 */
package lanvetix;

import java.io.Serializable;

/**奖品类型**/
public final class EnumAwardType implements Serializable
{
	public static final int _AWARD_TYPE_NONE = 0;//无奖品
	public static final int _AWARD_TYPE_PROPERTY = 1;//道具
	public static final int _AWARD_TYPE_REAL = 2;//实物
	public static final int _AWARD_TYPE_THANKS = 3;//谢谢惠顾
	public static final int _AWARD_TYPE_CUSTOMIZE = 4;//自定义
}
