/*
 * Int codes for when a ticket takes effect: 0 globally, 1 on a set day, 2 for the current week.
 */
package lanvetix;

import java.io.Serializable;

/**Ticket生效类型**/
public final class EnumTicketEffectType implements Serializable
{
	public static final int _TICKET_EFFECT_TYPE_DEFAULT = 0;//全局生效
	public static final int _TICKET_EFFECT_TYPE_DAY = 1;//指定某天生效
	public static final int _TICKET_EFFECT_TYPE_WEEK = 2;//本周生效
}
