/*
 * Bit flags 1 and 2 that can be combined, so a value of 3 sets both.
 */
package ralvibex;

import java.io.Serializable;

public class emOtherActionMask implements Serializable {

	/**
	 * 检查是否可以进入直播间
	 */
	public static final int _ACTION_MASK_CHECK_JOIN = 1;

	/**
	 * 防空投
	 */
	public static final int _ACTION_MASK_AIRBORNE = 2;

    private static final long serialVersionUID = 0L;
}
