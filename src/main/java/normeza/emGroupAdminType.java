/*
 * Groups three int codes, 1, 2 and 3, as static constants. The class carries no instance fields.
 */
package normeza;

import java.io.Serializable;

// 群管理类型

public class emGroupAdminType implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _GROUP_ADMIN_CREATE = 1;
	public static final int _GROUP_ADMIN_EDIT = 2;
	public static final int _GROUP_ADMIN_DESTORY = 3;
}
