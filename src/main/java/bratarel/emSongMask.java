/*
 * Bit flags for a song, one bit each from 1 << 0 to 1 << 13, so several can be combined with |
 * into one int. Bit 3 is declared before bit 2 and bit 5 before bit 4, but no two flags share a
 * bit. Example: 4097 is 1 + 4096, which is _SONG_NOTSUPPORT_HC with _SONG_HAS_HQ; test a flag with
 * (mask & flag) != 0.
 */
package bratarel;

import java.io.Serializable;

public class emSongMask  implements Serializable
{
	private static final long serialVersionUID = 0L;

	/** 歌曲不支持合唱*/
	public static final int _SONG_NOTSUPPORT_HC = 1 << 0;
	/** 歌曲消除人声（人声=0）*/
	public static final int _SONG_REMOVE_VOCALS = 1 << 1;
	/** 是否是星曲*/
	public static final int _SONG_STAR_HC = 1 << 3;
	/** 歌曲是否是net歌曲*/
	public static final int _SONG_FROM_NET = 1 << 2;
	public static final int _SONG_GUIDE_ACCOMPANY = 1 << 5;
	/** 是ktv唱*/
	public static final int _SONG_SING_PLAY = 1 << 4;
	public static final int _SONG_YOUTU_XB = 1 << 6;
	/** 优途歌曲审核passed*/
	public static final int _SONG_YOUTU_XB_PASSED = 1 << 7;
	/** 歌曲禁唱*/
	public static final int _SONG_SING_FORBID = 1 << 8;
	/** 歌曲禁听*/
	public static final int _SONG_ORIGIN_LISTEN_FORBID = 1 << 9;
	public static final int _SONG_FROM_USER = 1 << 10;
	/** 歌曲禁播*/
	public static final int _SONG_ORIGIN_MUSIC_FORBID = 1 << 11;
	/** 是否有hq音质*/
	public static final int _SONG_HAS_HQ = 1 << 12;
	/** 是否支持ktv ROOM合唱*/
	public static final int _SONG_SUPPORT_KTV_ROOM_DUET = 1 << 13;
}
