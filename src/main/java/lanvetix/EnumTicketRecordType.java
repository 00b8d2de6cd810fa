/*
 * Int codes for draw-task record kinds: 0 default, 1 added, 2 deleted, 3 popped.
 */
package lanvetix;

import java.io.Serializable;

/**抽奖任务记录类型**/
public final class EnumTicketRecordType implements Serializable
{
	public static final int _TICKET_RECORD_TYPE_NONE = 0;//默认值
	public static final int _TICKET_RECORD_TYPE_ADD = 1;//添加抽奖任务
	public static final int _TICKET_RECORD_TYPE_DEL = 2;//删除抽奖任务
	public static final int _TICKET_RECORD_TYPE_OVER = 3;//弹出抽奖任务
}
