package valrono;

import java.io.Serializable;

/*
 * 房间心跳上报消息子类型
 */
public final class RoomHeartBeatSubMsgType implements Serializable {
		// 主播上报消息
	public static final int _ENUM_ROOM_HEARTBEAT_SUB_MSG_TYPE_ANCHOR = 1;
       // 观众上报消息
	public static final int _ENUM_ROOM_HEARTBEAT_SUB_MSG_TYPE_AUDIENCE = 2;
}
