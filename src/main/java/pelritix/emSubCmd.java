/*
 * Lists the audience server's subcommand values as int constants with no behavior.
 */
package pelritix;

import java.io.Serializable;

public class emSubCmd implements Serializable
{
    private static final long serialVersionUID = 0L;
	/**
	 * The values run from 10 to 21 with no gaps or repeats, one per subcommand, so each one is
	 * distinct and can serve directly as a switch case label.
	 */
	public static final int _SVR_CMD_AUDIENCE_ADD = 10; // 用户进入房间
	public static final int _SVR_CMD_AUDIENCE_DEL = 11; // 用户离开房间
	public static final int _SVR_CMD_AUDIENCE_FIND = 12; // 查找用户信息
	public static final int _SVR_CMD_AUDIENCE_ROOM_STAT = 13; // 获取房间在线人数
	public static final int _SVR_CMD_AUDIENCE_LIST = 14; // 获取房间在线人数列表(uid)
	public static final int _SVR_CMD_AUDIENCE_SHOW_STAT = 15; // 获取show-id对应的房间的在线人数统计信息
	public static final int _SVR_CMD_AUDIENCE_DEL_ALL = 16; // 删除当前房间中所有的uid的信息
	public static final int _SVR_CMD_AUDIENCE_UPDATE = 17; // 更新ShowID
	public static final int _SVR_CMD_AUDIENCE_CHECK = 18; // 有效性检查
	public static final int _SVR_CMD_AUDIENCE_CHECK_AND_RESTORE = 19; // 有效性检查和状态恢复
	public static final int _SVR_CMD_AUDIENCE_GET_USER_ACTION_IN_ROOM = 20; // 批量获取用户在房间内的信息
	public static final int _SVR_CMD_AUDIENCE_BATCH_FIND = 21; // 批量查找用户信息


}
