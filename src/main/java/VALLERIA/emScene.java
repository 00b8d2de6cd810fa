/*
 * Names three int scene codes as constants: 0 for default, 1 for hook duet and 2 for feed card.
 */
package VALLERIA;

import java.io.Serializable;

public class emScene implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _E_DEFAULT = 0;
	public static final int _E_HOOK_DUET = 1;
	public static final int _E_FEED_CARD = 2;
}
