package minolia;

import java.io.Serializable;

public class CMD  implements Serializable
{
	private static final long serialVersionUID = 0L;

	/**
	 * Main command 99 is also used by prirevia.CMD. Sub commands start at 1, and 0
	 * is unknown.
	 */
	public static final int _E_CMD_KTV_ROOM_MSG_BIG_HORN = 99;
	public static final int _E_CMD_KTV_ROOM_MSG_BIG_HORN_HANDLE_GIFT_EVENT = 1;
	public static final int _E_CMD_KTV_ROOM_MSG_BIG_HORN_UNKNOWN = 0;
}
