/*
 * Four int codes from 1 to 4 as static constants. 0 is left unassigned, and the class holds no
 * instance fields.
 */
package normeza;

import java.io.Serializable;

// 成员操作类型

public class emMemberReqType implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _GROUP_MEMBER_APPLY = 1;
	public static final int _GROUP_MEMBER_APPLY_CANCEL = 2;
	public static final int _GROUP_MEMBER_APPLY_CHANGE = 3;
	public static final int _GROUP_MEMBER_LEAVE = 4;
}
