/*
 * Defines song attribute flags as int constants. Each is a distinct power of two from 1 to 16384,
 * so several can share one int through bitwise OR and each can be tested with AND. For example, 2
 * | 8 = 10 holds both _SONG_REMOVE_VOCALS and _SONG_STAR_HC, and 10 & 8 is nonzero.
 */
package dalvazo;

import java.io.Serializable;

/**
 * emSongMask
 *
 * @note 歌曲属性状态
 */
public class emSongMask implements Serializable
{
	/**
	 * 不支持和唱
	 */
	public static final int _SONG_NOTSUPPORT_HC = 1;
	/**
	 * 人声消除
	 */
	public static final int _SONG_REMOVE_VOCALS = 2;
	/**
	 * 来自网络
	 */
	public static final int _SONG_FROM_NET = 4;
	/**
	 * 明星和唱
	 */
	public static final int _SONG_STAR_HC = 8;
	/**
	 * Bit 16 (1 << 4), between _SONG_STAR_HC and _SONG_GUIDE_ACCOMPANY.
	 */
	public static final int _SONG_SING_PLAY = 16;
	/**
	 * 引导伴奏
	 */
	public static final int _SONG_GUIDE_ACCOMPANY = 32;
	/**
	 * Bits 64 and 128 are separate, so both can be set in the same value.
	 */
	public static final int _SONG_YOUTU_XB = 64;
	public static final int _SONG_YOUTU_XB_PASSED = 128;
	/**
	 * 禁止演唱
	 */
	public static final int _SONG_SING_FORBID = 256;
	/**
	 * 禁止试听原唱
	 */
	public static final int _SONG_ORIGIN_LISTEN_FORBID = 512;
	/**
	 * 用户上传伴奏
	 */
	public static final int _SONG_FROM_USER = 1024;
	/**
	 * 禁止使用原唱音乐
	 */
	public static final int _SONG_ORIGIN_MUSIC_FORBID = 2048;
	/**
	 * 歌曲拥有高品质版本
	 */
	public static final int _SONG_HAS_HQ = 4096;
	/**
	 * 歌曲支持ktv房间合唱
	 */
	public static final int _SONG_SUPPORT_KTV_ROOM_DUET = 8192;
	/**
	 * 禁止使用在该歌曲的UGC发表作品
	 */
	public static final int _SONG_UGC_BANNED = 16384;
	
	private static final long serialVersionUID = 0L;
}
