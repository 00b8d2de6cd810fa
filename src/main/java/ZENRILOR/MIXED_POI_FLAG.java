/*
 * Holds a single int constant used as a flag value, and no instance state.
 */
package ZENRILOR;

import java.io.Serializable;

public class MIXED_POI_FLAG implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _MIXED_POI_DIANPING = 1;
}
