/*
 * Integer codes for kinds of lyric and song content, from plain lyrics to section configuration.
 * The values run consecutively from 0 to 9, with no two constants sharing a value.
 */
package bratarel;

import java.io.Serializable;

public class emContentType  implements Serializable
{
	private static final long serialVersionUID = 0L;

	/** 歌词*/
	public static final int _CONTENT_LRC = 0;
	/** 单词歌词*/
	public static final int _CONTENT_QRC = 1;
	/** 翻译歌词*/
	public static final int _CONTENT_TRANS = 2;
	/** 罗马音歌词*/
	public static final int _CONTENT_ROMA = 3;
	/** note音符*/
	public static final int _CONTENT_NOTE = 4;
	/** 指挥棒信息*/
	public static final int _CONTENT_SECTION_CONF = 5;
	/** 歌词txt*/
	public static final int _CONTENT_TXT = 6;
	/** 多人合唱的分数配置信息*/
	public static final int _CONTENT_MULTI_SCORE_CONF = 7;
	/** ktv包厢合唱的section分段配置信息*/
	public static final int _CONTENT_KTV_ROOM_DUET_SECTION_CONF = 8;
	/** 分段配置信息*/
	public static final int _CONTENT_ROW_SECTION_CONF = 9;
}
