/*
 * Defines int bit flags for selecting reply fields, grouped by bit range: bits 0 to 3, 4 to 19, 20
 * to 23, 24 to 25 and 26 to 27, each group with a constant covering its whole range. ORing the
 * five group constants gives _BASECACHE_ALL, 0x0FFFFFFF.
 */
package privonor;

import java.io.Serializable;

/**
 * 用户回包字段掩码
 */
public class FieldMask implements Serializable {
    private static final long serialVersionUID = 0L;
    /* 歌手信息 */
    public static final int _BASECACHE_SINGER_NAME = 0x00000001;		// 歌手名
    public static final int _BASECACHE_SINGER_MID = 0x00000002;			// 歌手mid
    /**
     * Covers bits 0 to 3, so it includes NAME and MID plus two bits that have no named flag.
     */
    public static final int _BASECACHE_SINGER_ALL = 0x0000000F;			// 歌手全部信息

    /* 歌曲信息 */
    public static final int _BASECACHE_SONG_NAME = 0x00000010;			// 歌名
    public static final int _BASECACHE_SONG_MID = 0x00000020;			// 歌曲mid
    public static final int _BASECACHE_SONG_MASK = 0x00000040;			// 歌曲标记位
    public static final int _BASECACHE_SONG_TIME = 0x00000080;			// 歌曲时长
    public static final int _BASECACHE_SONG_MV = 0x00000100;			// mv vid
    public static final int _BASECACHE_SONG_ALBUM = 0x00000200;			// 专辑mid
    public static final int _BASECACHE_SONG_GUIDE = 0x00000400;			// 是否有导唱
    public static final int _BASECACHE_SONG_FILE = 0x00000800;			// 歌曲文件信息
    public static final int _BASECACHE_SONG_ORIGINAL = 0x00001000;		// 原唱修改时间
    public static final int _BASECACHE_SONG_FILE_ORIGINAL = 0x00002000;	// 原唱
    public static final int _BASECACHE_SONG_FILE_ACCOMPANY = 0x00004000;// 伴唱
    public static final int _BASECACHE_SONG_FILE_GUIDE = 0x00008000;	// 导唱
    public static final int _BASECACHE_FILE_SEGMENT = 0x00100000;	// 歌曲分段信息
    /**
     * Spans bits 0x10 through 0x80000, so it includes every song flag above but not FILE_SEGMENT
     * (0x00100000), which lies inside FILE_ALL instead.
     */
    public static final int _BASECACHE_SONG_ALL = 0x000FFFF0;			// 歌曲全部信息
    public static final int _BASECACHE_FILE_ALL = 0x00F00000;			// 文件全部信息

    /* K歌信息 */
    public static final int _BASECACHE_INFO_ALL = 0x03000000;			// K歌信息全部

    /* K歌数据 */
    public static final int _BASECACHE_DATA_ALL = 0x0C000000;			// 点唱和成就标识

    public static final int _BASECACHE_ALL = 0x0FFFFFFF;				// 全部信息
}
