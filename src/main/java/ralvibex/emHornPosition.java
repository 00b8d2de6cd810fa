/*
 * Placement codes with 0 as the default, 1 for top and 2 for bottom; they are exclusive values,
 * not flags.
 */
package ralvibex;

import java.io.Serializable;

public class emHornPosition implements Serializable {
	public static final int _HORN_POSITION_DEFAULT = 0;
	public static final int _HORN_POSITION_TOP = 1;
	public static final int _HORN_POSITION_BOTTOM = 2;
    private static final long serialVersionUID = 0L;
}
