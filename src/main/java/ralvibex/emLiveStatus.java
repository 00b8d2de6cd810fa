/*
 * Status bits for a user, each a distinct power of two from 1 to 8192, so one int can hold several
 * states at once, combined with OR and tested with AND. For example, a user who is living and
 * singing has 2 | 32 = 34, and 34 & 32 is non-zero.
 */
package ralvibex;

import java.io.Serializable;

/**
 * 用户的生命周期
 *
 */
public class emLiveStatus implements Serializable {
	/**
	 * Zero sets no bits, so it reads as unknown only when the whole status word is 0, never as one
	 * flag among others.
	 */
	public static final int _LIVE_STATUS_UNKNOWN = 0;
	public static final int _LIVE_STATUS_ONLINE = 1;
	public static final int _LIVE_STATUS_LIVING = 2;
	public static final int _LIVE_STATUS_LEAVING = 4;
	public static final int _LIVE_STATUS_NOTSUPPORT_HEARTBEAT = 8;
	/**
	 * 用户在KTV包厢内或者在闪聊麦上
	 */
	public static final int _KTV_STATUS_INKTV = 16;
	/**
	 * 主播在唱歌
	 */
	public static final int _KTV_STATUS_SINGING = 32;
	public static final int _KTV_STATUS_IN_MULTI_KTV = 64;
	public static final int _KTV_STATUS_ON_MULTI_KTV_MIKE = 128;
	public static final int _RELAYGAME_STATUS_PLAYING = 256;
	public static final int _GUESSGAME_STATUS_PLAYING = 512;
	public static final int _RELAYGAME_STATUS_AUDIENCE = 1024;
	/**
	 * KTV相关
	 */
	public static final int _KTV_STATUS_IN_FRIEND_KTV = 2048;
	public static final int _KTV_STATUS_ON_FRIEND_KTV_MIKE = 4096;
	/**
	 * 后台直播
	 */
	public static final int _LIVE_STATUS_LIVING_BACKEND = 8192;

    private static final long serialVersionUID = 0L;
}
