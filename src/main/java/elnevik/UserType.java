/*
 * Three int user codes, 0 to 2, as public constants; as in RoomType, zero covers every kind of
 * user.
 */
package elnevik;

import java.io.Serializable;

/**
 * 用户类型
 * 
 */
public class UserType
		implements Serializable {
	private static final long serialVersionUID = 0;
	
	/**
	 * 全部
	 */
	public static final int _E_USER_TYPE_ALL = 0;

	/**
	 * 非会员
	 */
	public static final int _E_USER_TYPE_UNPAID = 1;

	/**
	 * 单向会员
	 */
	public static final int _E_USER_TYPE_SINGLE_TOP_KB = 2;
}
