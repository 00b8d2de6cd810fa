/*
 * Int IDs: one service ID, followed by six IDs reported when fetching lyric, note, section or
 * score content fails. The failure IDs are not declared in numeric order; 180004203 comes before
 * 180004202.
 */
package bratarel;

import java.io.Serializable;

public class emMODID  implements Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _LS_SERV_KSONGINFO = 205359520;
	/** 获取歌词内容失败*/
	public static final int _LS_IF_RALROZA_GET_LYRIC_CONTENT_ERR = 180004203;
	/** 获取note内容失败*/
	public static final int _LS_IF_RALROZA_GET_NOTE_CONTENT_ERR = 180004202;
	/** 获取指挥棒信息（section信息）失败时上报*/
	public static final int _LS_IF_RALROZA_GET_SECTION_CONF_CONTENT_ERR = 180004204;
	/** 多人合唱打分获取分数配置信息拉取失败的情况上报*/
	public static final int _LS_IF_RALROZA_GET_MULTI_SCORE_CONF_CONTENT_ERR = 180004942;
	/** 获取ktv-多人合唱歌词失败的情况上报*/
	public static final int _LS_IF_RALROZA_GET_HOOK_LYRIC_CONTENT_ERR = 180007846;
	/** 获取ktv-多人合唱指挥棒（section信息）失败的情况上报*/
	public static final int _LS_IF_RALROZA_GET_KTV_ROOM_DUET_SECTION_CONF_CONTENT_ERR = 180007847;
}
