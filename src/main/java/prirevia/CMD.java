/*
 * Main command 99, the same value minolia.CMD uses, with sub-command 1 for handling a gift event.
 */
package prirevia;

import java.io.Serializable;

public class CMD  implements Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _E_MAIN_CMD_KTV_ROOM_RANK_CALC = 99;
	public static final int _E_CMD_KTV_ROOM_RANK_CALC_HANDLE_GIFT_KTV_EVENT = 1;
}
