/*
 * Defines three integer modes, 0 to 2, for whether a login check goes through the open check.
 */
package torvavio;

import java.io.Serializable;

public class LOGIN_OPEN_CHECK_TYPE implements Serializable{

	private static final long serialVersionUID = 0L;

	/**
	 * 正常校验
	 */
	public static final int _eOpenCheckNormal = 0;
	
	/**
	 * 不需要走open的登录校验
	 */
	public static final int _eOpenCheckNever = 1;
	/**
	 * Value 2, the third mode after normal (0) and never (1).
	 */
	public static final int _eOpenCheckAlways = 2;
}
