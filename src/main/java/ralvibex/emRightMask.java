/*
 * Permission bits, each a distinct power of two from 1 to 65536, combined with OR into one int and
 * tested with AND. Declaration order differs from bit order: 65536 is listed before 16384 and
 * 32768. For example, an admin who is barred from speaking holds 4 | 8 = 12.
 */
package ralvibex;

import java.io.Serializable;

/**
 * 权限掩码
 *
 */
public class emRightMask implements Serializable {
	/**
	 * 开播
	 */
	public static final int _RIGHT_MASK_START_LIVE = 1;
	/**
	 * 禁止进入直播间
	 */
	public static final int _RIGHT_MASK_FORBID_JOIN_ROOM = 2;
	/**
	 * 管理员
	 */
	public static final int _RIGHT_MASK_ADMIN = 4;
	/**
	 * 禁止发言
	 */
	public static final int _RIGHT_MASK_FORBID_SPEAK = 8;
	/**
	 * 游客
	 */
	public static final int _RIGHT_MASK_GUEST = 16;
	/**
	 * 拉取机器人
	 */
	public static final int _RIGHT_MASK_ROBOTS = 32;
	/**
	 * 直播被关闭
	 */
	public static final int _RIGHT_MASK_FORBID_LIVE = 64;
	/**
	 * This is a single bit, so it can sit alongside other restriction bits; for example, 128 | 8 =
	 * 136 carries both.
	 */
	public static final int _RIGHT_MASK_STRANGE = 128;    //针对异常登录用户，禁麦，但是可以发言评论
	public static final int _RIGHT_MASK_FORBID_PROFILE = 256;
	/**
	 * 禁止主播端上麦
	 */
	public static final int _RIGHT_MASK_FORBID_CONN_MIKE = 512;
	/**
	 * 包厢房主
	 */
	public static final int _RIGHT_MASK_KTV_HOST = 1024;
	/**
	 * 包厢黑名单
	 */
	public static final int _RIGHT_MASK_KTV_BLACK = 2048;
	/**
	 * 包厢超级管理员 真超管
	 */
	public static final int _RIGHT_MASK_KTV_SUPER_ADMIN = 4096;
	public static final int _RIGHT_MASK_AUDITOR = 8192;
	/**
	 * PVP 玩法 机器人
	 */
	public static final int _RIGHT_MASK_PVP_AI_ROBOT = 65536;
	/**
	 * 趴麦
	 */
	public static final int _RIGHT_MASK_PARTY_SINGER = 16384;

	/**
	 * 32768 completes bits 0 through 16 with no gaps, so the next free bit is 131072.
	 */
	public static final int _RIGHT_MASK_KTV_MEMBER = 32768;
    private static final long serialVersionUID = 0L;
}
