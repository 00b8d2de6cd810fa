/*
 * A one-bit mask; a user type value with bit 1 set matches it.
 */
package ralvibex;

import java.io.Serializable;

public class emUserTypeMask implements Serializable {
	/**
	 * 新人
	 */
	public static final int _USER_TYPE_MASK_NEWBIE = 1;
    private static final long serialVersionUID = 0L;
}
