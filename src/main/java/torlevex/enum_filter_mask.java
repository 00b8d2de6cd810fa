/*
 * Nine int flags, each a distinct power of two from 1 to 256, so they can be combined with bitwise
 * OR and tested with AND. For example, HOT | FRIEND gives 2 | 4 = 6, and 6 & 4 is non-zero, while
 * 6 & 8 is zero.
 */
package torlevex;

import java.io.Serializable;

public class enum_filter_mask implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _ENUM_FILTER_MASK_DEFAULT = 1;
	public static final int _ENUM_FILTER_MASK_HOT = 2;
	public static final int _ENUM_FILTER_MASK_FRIEND = 4;
	public static final int _ENUM_FILTER_MASK_NEAR = 8;
	public static final int _ENUM_FILTER_MASK_SEARCH = 16;
	public static final int _ENUM_FILTER_MASK_GROUP_FEED = 32;

	public static final int _ENUM_FILTER_MASK_FRIEND_NEW = 64;

	public static final int _ENUM_FILTER_MASK_HOT_NEW = 128;

	public static final int _ENUM_FILTER_MASK_GAME_CENTER = 256;
}
