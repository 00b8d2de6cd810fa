/*
 * Defines heartbeat codes 1 and 2 as compile-time int constants; 0 is not among them.
 */
package telmevan;

import java.io.Serializable;

public final class emHeartbeatType implements Serializable
{
	//主播心跳
	public static final int _HEARTBEAT_ANCHOR = 1;
	//观众心跳
	public static final int _HEARTBEAT_AUDIENCE = 2;
}
