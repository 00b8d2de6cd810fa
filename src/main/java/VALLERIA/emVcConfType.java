/*
 * Declares int constants for conf types, 0 for invalid, 1 for half song and 2 for hook duet, with
 * no fields beyond these and the serialVersionUID.
 */
package VALLERIA;

import java.io.Serializable;

public class emVcConfType implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _E_VC_CONF_TYPE_INVALID = 0;
	public static final int _E_VC_CONF_TYPE_HALF_SONG = 1;
	public static final int _E_VC_CONF_TYPE_HOOK_DUET = 2;
}
