/*
 * Int codes for the award pool subtype, where 1 marks the fallback award.
 */
package lanvetix;

import java.io.Serializable;

/**奖品池子类型**/
public final class EnumAwardSubType implements Serializable
{
	public static final int _AWARD_SUB_TYPE_NONE = 0;
	public static final int _AWARD_SUB_TYPE_BAK = 1;//兜底奖品
}
