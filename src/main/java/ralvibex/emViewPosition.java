/*
 * Sequential codes 1 to 5 separating live, KTV, solo, social and game positions. They are single
 * values, not flags, and none of them is 0.
 */
package ralvibex;

import java.io.Serializable;

public class emViewPosition implements Serializable {
	/**
	 * 直播
	 */
	public static final int _VIEW_POSITION_LIVE = 1;
	/**
	 * KTV
	 */
	public static final int _VIEW_POSITION_KTV = 2;
	public static final int _VIEW_POSITION_SOLO = 3;
	/**
	 * 关系交友
	 */
	public static final int _VIEW_POSITION_SOCIAL = 4;
	/**
	 * 游戏厅
	 */
	public static final int _VIEW_POSITION_GAME = 5;
    private static final long serialVersionUID = 0L;
}
