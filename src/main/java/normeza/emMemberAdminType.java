/*
 * Six int codes numbered 1 to 6 as static constants, with no instance fields. No code is assigned
 * 0.
 */
package normeza;

import java.io.Serializable;

// 成员管理类型

public class emMemberAdminType implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _GROUP_MEMBER_SET_ADMIN = 1;
	public static final int _GROUP_MEMBER_UNSET_ADMIN = 2;
	public static final int _GROUP_MEMBER_ADD = 3;
	public static final int _GROUP_MEMBER_DEL = 4;
	public static final int _GROUP_MEMBER_DENY = 5;
	public static final int _GROUP_MEMBER_SET_TITLE = 6;
}
