/*
 * Holds ten consecutive integer codes, 0x1 to 0x0A, one per kind of mail message, all distinct.
 * The class has no instance state and is used only through its static constants.
 */
package cytetro;

import java.io.Serializable;

public class MAIL_MSG_BASE_TYPE implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _MAIL_MSG_TYPE_TXT = 0x1;
	public static final int _MAIL_MSG_TYPE_IMG = 0x2;
	public static final int _MAIL_MSG_TYPE_ACTIVITY = 0x3;
	public static final int _MAIL_MSG_TYPE_STRUCTURE_IMG_TXT = 0x4;
	public static final int _MAIL_MSG_TYPE_UGC = 0x5;
	public static final int _MAIL_MSG_TYPE_SPECIAL_FOLLOW_FEED = 0x6;
	public static final int _MAIL_MSG_TYPE_FLOWER_GIFT = 0x7;
	public static final int _MAIL_MSG_TYPE_KB_GIFT = 0x08;//KB礼物
	public static final int _MAIL_MSG_TYPE_TOAST = 0x09;
	public static final int _MAIL_MSG_TYPE_CHAT_GIFT = 0x0A;
}
