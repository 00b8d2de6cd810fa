/*
 * Four int codes numbered 1 to 4, with no instance fields. 0 is not one of the defined values.
 */
package normeza;

import java.io.Serializable;

// 成员列表类型

public class emMemberListType implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _MEMBER_LIST_APPLY = 1;
	public static final int _MEMBER_LIST_TOP = 2;
	public static final int _MEMBER_LIST_ALL = 3;
	public static final int _MEMBER_LIST_ADMIN = 4;
}
