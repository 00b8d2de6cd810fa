/*
 * Holds three int constants for callers to reference by name: two command codes, 1 and 2, and one
 * main command code.
 */
package ralvatia;

import java.io.Serializable;

public class ROOM_IM_CMD implements Serializable{
	private static final long serialVersionUID = 0;
	/* 发送聊天消息 */
	public static final int _CMD_SEND_CHAT_MSG = 1;
	/* 发送消息  */
	public static final int _CMD_SEND_MSG = 2;
	/* ROOM_IM_WRITE主命令  */
	public static final int _MAIN_CMD_ROOM_IM_WRITE = 0x111;
}
