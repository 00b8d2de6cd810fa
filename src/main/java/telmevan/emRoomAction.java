/*
 * Defines room action codes 1 and 2 as compile-time int constants, inlined where used.
 */
package telmevan;

import java.io.Serializable;

public final class emRoomAction implements Serializable
{
	//用户进入房间
	public static final int _AUDIENCE_ENTER_ROOM = 1;
	//用户离开房间
	public static final int _AUDIENCE_LEAVE_ROOM = 2;
}
