package bratarel;

import java.io.Serializable;

/**
 * Success is 0 and every failure is negative, counting down by one from -23001 to -23007.
 */
public class emErrorCode  implements Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _ERR_SUCCESS = 0;
	public static final int _ERR_LYRIC_CMEM_ERROR = -23001;
	public static final int _ERR_NOTE_CMEM_ERROR = -23002;
	public static final int _ERR_BASECACHE_ERROR = -23003;
	/** 指挥棒信息*/
	public static final int _ERR_SECTION_CONF_CMEM_ERROR = -23004;
	/** ugc歌曲没有获得版权*/
	public static final int _ERR_WITHOUT_COPYRIGHT = -23005;
	/** 获取多人打分信息失败*/
	public static final int _ERR_MULTI_SCORE_CONF_ERROR = -23006;
	/** 获取ktv合唱模式指挥棒（section信息）失败*/
	public static final int _ERR_KTV_ROOM_DUET_SECTION_CONF_ERROR = -23007;
}
