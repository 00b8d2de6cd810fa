/*
 * Holds four int interface identifiers as public static constants; the first two differ by one and
 * pair with the chat-message and plain-message sends.
 */
package ralvatia;

import java.io.Serializable;

public class ROOM_IM_WRITE_IF implements Serializable{
	private static final long serialVersionUID = 0;
	/** ROOM_IM_WRITE发送聊天消息 */
	public static final int _ROOM_IM_WRITE_SEND_CHAT_MSG =  112839627;
	/** ROOM_IM_WRITE发送消息 */
	public static final int _ROOM_IM_WRITE_SEND_MSG =  112839628;
	public static final int _ROOM_IM_WRITE_PROXY_ROUTE =  113100178;
	public static final int _ROOM_IM_ROOM_MSG_TO_ROOM_IM_WRITE_DELAY_STAT =  113500327;
}
