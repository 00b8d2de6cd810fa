/*
 * Defines the live home main command code and three sub-command codes; each sub-command value is a
 * distinct power of two.
 */
package pellalia;

import java.io.Serializable;

public class LIVE_HOME_CMD implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _MAIN_CMD_LIVE_HOME = 0x369;
	public static final int _CMD_LIVE_HOME_SVR_GET_LIST = 0x10;// 获取直播房间列表
	public static final int _CMD_LIVE_HOME_SVR_GET_CONCERN_LIST = 0x20;// 获取关注的正在开播的直播房间列表
	public static final int _CMD_LIVE_HOME_SVR_EVENTHUB_DISPATCH = 0x40;// 直播事件
}
