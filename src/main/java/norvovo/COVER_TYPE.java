/*
 * Integer codes for kinds of cover, kept as static int constants on a serializable holder class
 * rather than as an enum.
 */
package norvovo;

import java.io.Serializable;

public class COVER_TYPE implements Serializable
{
	public static final int _COVER_TYPE_NULL = 0; // 无意义
	public static final int _COVER_TYPE_USER_SINGLE_SONG = 1; // 单曲自定义封面
	public static final int _COVER_TYPE_USER_SONG_LIST = 2; // 歌单自定义封面
	public static final int _COVER_TYPE_LIVE = 3;
	private static final long serialVersionUID = 0L;
}
