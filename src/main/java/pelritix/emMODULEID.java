/*
 * Holds int constants that name interface commands, plus two module IDs; the class has no behavior
 * and serves only as a namespace.
 */
package pelritix;

import java.io.Serializable;

public class emMODULEID implements Serializable
{
    private static final long serialVersionUID = 0L;
	/**
	 * Each constant is a compile-time int, so code compiled against it holds its own copy of the
	 * value, and changing one here requires recompiling that code.
	 */
	public static final int _IF_CMD_AUDIENCE_ADD = 105101953; // 接口:用户进入房间
	public static final int _IF_CMD_AUDIENCE_DEL = 105101954; // 接口:用户离开房间
	public static final int _IF_CMD_AUDIENCE_FIND = 105101955; // 接口:查找用户信息
	public static final int _IF_CMD_AUDIENCE_GET_USER_ACTION_IN_ROOM = 130800055; // 接口:获取用户在某房间的行为统计
	public static final int _IF_CMD_AUDIENCE_BATCH_FIND = 130800126; // 接口:批量查找用户信息
	public static final int _IF_CMD_AUDIENCE_LIST = 105101934; // 接口:获取用户列表
	public static final int _IF_CMD_AUDIENCE_ROOM_STAT = 105101957;
	public static final int _IF_CMD_AUDIENCE_CHECK = 112500020; // 接口:有效性检查
	public static final int _IF_CMD_AUDIENCE_DEL_ALL = 112300156; // 接口:删除房间中所有的user-id
	public static final int _IF_CMD_AUDIENCE_SHOW_STAT = 112300145;
	public static final int _IF_CMD_AUDIENCE_UPDATE = 112300175; // 接口:更新直播ID
	public static final int _IF_CMD_AUDIENCE_CHECK_AND_RESTORE = 130400163; // 接口:有效性检查和状态恢复
	public static final int _CMEM_AUDIENCE_STAT_MODID = 229500132; // ModuleId
	public static final int _LS_AUDIENCE_SVR_MODID = 229500131; // 告警ModuleId


}
