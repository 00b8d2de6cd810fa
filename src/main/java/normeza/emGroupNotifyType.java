/*
 * Lists seven int codes, 1 to 7, as static constants with no instance fields. The values run
 * without gaps, from the member-join code to the GRUOP_LEAVE code.
 */
package normeza;

import java.io.Serializable;

public class emGroupNotifyType implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _GROUP_NOTIFY_MEMBER_JOIN = 1;
	public static final int _GROUP_NOTIFY_MEMBER_LEAVE = 2;
	public static final int _GROUP_NOTIFY_GROUP_CREATE = 3;
	public static final int _GROUP_NOTIFY_GROUP_DELETE = 4;
	public static final int _GROUP_NOTIFY_GRUOP_DENY = 5;
	public static final int _GROUP_NOTIFY_GRUOP_APPLY = 6;
	public static final int _GROUP_NOTIFY_GRUOP_LEAVE = 7;
}
