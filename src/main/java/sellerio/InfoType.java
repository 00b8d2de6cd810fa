/*
 * Declares nine int constants, valued 0 through 8 with no gaps, as static finals on a class with
 * no instance state. They are stored and compared as plain ints, and nothing here rejects other
 * values.
 */
package sellerio;

import java.io.Serializable;

public class InfoType implements Serializable {

	private static final long serialVersionUID = 0;

	public static final int _E_INFO_TYPE_FRIEND_PLAY = 0;

	public static final int _E_INFO_TYPE_MEMBER_KTV = 1;

	public static final int _E_INFO_TYPE_PLAY_HISTORY = 2;

	public static final int _E_INFO_TYPE_HOT_RECOMMENDED = 3;

	public static final int _E_INFO_TYPE_SING = 4;

	public static final int _E_INFO_TYPE_BESUNG = 5;

	public static final int _E_INFO_TYPE_HOT_RECOMMENDED_LIVE = 6;

	public static final int _E_INFO_TYPE_FRIEND_PLAY_LIVE = 7;

	public static final int _E_INFO_TYPE_PLAY_HISTORY_LIVE = 8;
}
