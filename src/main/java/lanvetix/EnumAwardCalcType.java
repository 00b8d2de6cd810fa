/*
 * Int codes for how awards are computed: 0 not at all, 1 asynchronously.
 */
package lanvetix;

import java.io.Serializable;

/**获奖计算类型**/
public final class EnumAwardCalcType implements Serializable
{
	public static final int _AWARD_CALC_TYPE_NONE = 0;//不计算
	public static final int _AWARD_CALC_TYPE_ASYNC = 1;//异步计算
}
