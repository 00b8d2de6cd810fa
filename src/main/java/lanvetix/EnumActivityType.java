/*
 * Int codes telling a main activity (0) from a sub-activity (1).
 */
package lanvetix;

import java.io.Serializable;

/**活动类型**/
public final class EnumActivityType implements Serializable
{
	public static final int _ACTIVITY_TYPE_SUPER = 0;//主活动
	public static final int _ACTIVITY_TYPE_SUB = 1;//子活动
}
