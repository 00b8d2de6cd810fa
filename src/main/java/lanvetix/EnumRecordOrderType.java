/*
 * Int codes for win-record sort order: 0 newest first, 1 oldest first.
 */
package lanvetix;

import java.io.Serializable;

/**中奖记录排序类型**/
public final class EnumRecordOrderType implements Serializable
{
	public static final int _ORDER_TYPE_BY_TIME_DOWN = 0;//时间倒序
	public static final int _ORDER_TYPE_BY_TIME_UP = 1;//时间顺序
}
