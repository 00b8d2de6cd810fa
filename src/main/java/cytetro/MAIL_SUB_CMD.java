/*
 * Defines distinct integer sub-command codes for mail and IM operations as static constants, with
 * no instance state. The _IM_ codes use 0x65 to 0x6b plus 0xc9 and 0xca, and the _MAIL_SUB_CMD_
 * codes use 0x11 to 0x1d. As compile-time constants they are inlined into callers, so changing a
 * value means recompiling the callers.
 */
package cytetro;

import java.io.Serializable;

public class MAIL_SUB_CMD implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _IM_SEND_MSG = 0x65;
	public static final int _IM_GET_MSG = 0x66;
	public static final int _IM_MODIFY_MSG = 0x67;
	public static final int _IM_CLEAR_SESSION_MSG = 0x68;
	public static final int _IM_GET_SESSION_LIST = 0x69;
	public static final int _IM_CLEAR_SESSION_UNREAD = 0x6b;
	public static final int _IM_SEND_MSG_PRE = 0xc9;
	public static final int _IM_SEND_MSG_AFTER = 0xca;
	public static final int _MAIL_SUB_CMD_OP_BLACK = 0x0011;
	public static final int _MAIL_SUB_CMD_GET_DETAIL_LIST = 0x0012;
	public static final int _MAIL_SUB_CMD_GET_SESSION_LIST = 0x0013;
	/**
	 * Declaration order here does not follow numeric order: 0x6a sits among the 0x15 range, 0x14
	 * comes after 0x19, and 0x1c comes before 0x1b. Check every existing value before adding a
	 * code.
	 */
	public static final int _IM_DEL_SESSION_ITEM = 0x6a;
	public static final int _MAIL_SUB_CMD_SEND = 0x0015;
	public static final int _MAIL_SUB_CMD_BATCH_SEND = 0x0016;
	public static final int _MAIL_SUB_CMD_DEL_SESSION_ITEM = 0x0017;
	public static final int _MAIL_SUB_CMD_DEL_DETAIL_LIST = 0x0018;
	public static final int _MAIL_SUB_CMD_GET_COUNTER = 0x0019;
	public static final int _MAIL_SUB_CMD_GET_CONTRACT_LIST = 0x0014;
	public static final int _MAIL_SUB_CMD_SYSTEM_SEND = 0x001a;
	public static final int _MAIL_SUB_CMD_CONSUME_EVENT = 0x001c;
	public static final int _MAIL_SUB_CMD_DEL_GIFT = 0x001b;
	public static final int _MAIL_SUB_CMD_ADD = 0x001d;
}
