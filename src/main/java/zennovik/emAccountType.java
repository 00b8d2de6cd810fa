/*
 * Lists account type codes as int constants from 0, meaning all, through 7, with _TYPE_ACCOUNT_MAX
 * at 8, one above every other code.
 */
package zennovik;

import java.io.Serializable;

public class emAccountType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _TYPE_ACCOUNT_ALL = 0;
	public static final int _TYPE_ACCOUNT_NEW = 1;
	public static final int _TYPE_ACCOUNT_CHANGE_NICK = 2;
	public static final int _TYPE_ACCOUNT_PLAY_LIMIT = 3;
	public static final int _TYPE_ACCOUNT_COMMENT_LIMIT = 4;
	public static final int _TYPE_ACCOUNT_MAIL_LIMIT = 5;
	public static final int _TYPE_ACCOUNT_FOLLOW_LIMIT = 6;
	public static final int _TYPE_ACCOUNT_ROOM_MSG_LIMIT = 7;
	public static final int _TYPE_ACCOUNT_MAX = 8;
}
