package valrono;

import java.io.Serializable;

/*
 * 观众消息子类型
 */
public final class RoomAudienceSubMsgType implements Serializable {
	// 观众进入消息
	public static final int _ENUM_ROOM_AUDIENCE_SUB_MSG_TYPE_ENTER = 1;
	// 观众退出消息
	public static final int _ENUM_ROOM_AUDIENCE_SUB_MSG_TYPE_EXIT = 2;
}
