/*
 * Declares eleven int constants, valued 0 through 10 with no gaps, as static finals on a class
 * with no instance state. They are used as plain ints, so nothing here rejects values outside 0 to
 * 10.
 */
package sellerio;

import java.io.Serializable;

public class E_FROM_PAGE implements Serializable {

	private static final long serialVersionUID = 0;

	public static final int _E_FROM_PAGE_UNKNOW = 0;

	public static final int _E_FROM_PAGE_DISCOVER = 1;

	public static final int _E_FROM_PAGE_FEED_INDEX = 2;

	public static final int _E_FROM_PAGE_FEED_HOT = 3;

	public static final int _E_FROM_PAGE_UGC_DETAIL = 4;

	public static final int _E_FROM_PAGE_SONG_DETAIL = 5;

	public static final int _E_FROM_PAGE_FRIEND_PLAY = 6;

	public static final int _E_FROM_PAGE_PRE_RECORD_SING = 7;

	public static final int _E_FROM_PAGE_PROFILE = 8;

	public static final int _E_FROM_PAGE_PROFILE_HOMEPAGE = 9;

	public static final int _E_FROM_PAGE_MESSAGE = 10;
}
