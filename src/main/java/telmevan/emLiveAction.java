/*
 * Defines live action codes 1 and 2 as compile-time int constants, inlined where used.
 */
package telmevan;

import java.io.Serializable;

public final class emLiveAction implements Serializable
{
	//开播
	public static final int _ANCHOR_LIVE_OPEN = 1;
	//关播
	public static final int _ANCHOR_LIVE_CLOSE = 2;
}
