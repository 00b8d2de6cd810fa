/*
 * Risk levels as ints rising from 0, where risk control is off, through low and medium to 3, the
 * highest.
 */
package lanvetix;

import java.io.Serializable;

/**风控等级**/
public final class EnumRiskType implements Serializable
{
	public static final int _RISK_TYPE_NONE = 0;//默认不开启风控
	public static final int _RISK_TYPE_LOW = 1;//低风控等级
	public static final int _RISK_TYPE_MID = 2;//中风控等级
	public static final int _RISH_TYPE_HIGH = 3;//高风控等级
}
