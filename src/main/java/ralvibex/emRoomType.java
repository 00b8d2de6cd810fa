/*
 * Room type bits, powers of two from 1 to 64, combined with OR so a room can have several types at
 * once; for example, a password audio room is 32 | 64 = 96.
 */
package ralvibex;

import java.io.Serializable;

public class emRoomType implements Serializable {
	/**
	 * 认证主播才能开房间
	 */
	public static final int _ROOM_TYPE_AUTH = 1;
	/**
	 * 高等级才能开房间
	 */
	public static final int _ROOM_TYPE_HIGH_LEVEL = 2;
	/**
	 * 内部分享
	 */
	public static final int _ROOM_TYPE_INNER = 4;
	public static final int _ROOM_TYPE_STAR = 8;
	/**
	 * 人数限制满员告警
	 */
	public static final int _ROOM_TYPE_USEPVNUM = 16;
	/**
	 * 密码房
	 */
	public static final int _ROOM_TYPE_PASSWORD = 32;
	/**
	 * 音频房
	 */
	public static final int _ROOM_TYPE_AUDIO    = 64;
    private static final long serialVersionUID = 0L;
}
