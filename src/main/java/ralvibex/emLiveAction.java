/*
 * Codes for live-room actions, running 0 to 8 with 0 meaning unknown. They are sequential values,
 * not bit flags, so 3 is its own action rather than a mix of 1 and 2. Several codes carry two
 * meanings each, such as start or success, so the caller's context decides which one applies.
 */
package ralvibex;

import java.io.Serializable;

public class emLiveAction implements Serializable {
	/**
	 * 未知
	 */
	public static final int _LIVE_ACTION_UNKHOWN = 0;
	/**
	 * 转码/充值
	 */
	public static final int _LIVE_ACTION_EXCHANGE = 1;
	/**
	 * 开始/成功
	 */
	public static final int _LIVE_ACTION_START = 2;
	/**
	 * 结束/失败
	 */
	public static final int _LIVE_ACTION_STOP = 3;
	/**
	 * 进入直播间
	 */
	public static final int _LIVE_ACTION_JOINROOM = 4;
	/**
	 * 检查权限
	 */
	public static final int _LIVE_ACTION_CHECK_AUTH = 5;
	/**
	 * 检查是否可以进入 直播间
	 */
	public static final int _LIVE_ACTION_CHECK_JOIN = 6;
	/**
	 * 连麦
	 */
	public static final int _LIVE_ACTION_CONN_MIC = 7;
	/**
	 * room permission
	 */
	public static final int _LIVE_ACTION_ROOM_PERMISSION = 8;
    private static final long serialVersionUID = 0L;
}
