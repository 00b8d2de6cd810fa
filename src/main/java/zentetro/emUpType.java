/*
 * Names three int constants, 0 to 2, and declares no methods.
 */
package zentetro;

import java.io.Serializable;

public class emUpType
		implements Serializable
{
	public static final int _NONE = 0;
	public static final int _TIPS = 1;
	public static final int _FORCE = 2;
	private static final long serialVersionUID = 0L;
}
