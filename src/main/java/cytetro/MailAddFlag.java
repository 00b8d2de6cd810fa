/*
 * Defines six single-bit flags, 0x01 to 0x20, so they can be OR-ed into one mask and tested one
 * bit at a time; for example, 0x04 | 0x08 gives 0x0C.
 */
package cytetro;

import java.io.Serializable;

public class MailAddFlag implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _MAIL_ADD_FLAG_SENDER_INVISIABLE = 0x01;
	public static final int _MAIL_ADD_FLAG_RECEIVER_INVISIABLE = 0x02;
	public static final int _MAIL_ADD_FLAG_SENDER_UPDATE_SESSION = 0x04;
	public static final int _MAIL_ADD_FLAG_RECEIVER_UPDATE_SESSION = 0x08;
	public static final int _MAIL_ADD_FLAG_MAIL_DIFFERENT = 0x10;
	public static final int _MAIL_ADD_FLAG_SEND_FAIL = 0x20;
}
