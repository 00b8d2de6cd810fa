/*
 * Integer user status codes: 0 is normal, and 1 and 2 mark risk-control and abuse blocks.
 */
package velmerex;

import java.io.Serializable;

public class BANK_USER_STATUS implements Serializable {
	private static final long serialVersionUID = 0L;
	// 定义类的属性
	public static final int _E_BANK_USER_STATUS_DARK_INDUSTRY_BANNED = 2; // 黑灰产拦截
	public static final int _E_BANK_USER_STATUS_SAFETY_FORBID = 1; // 风控禁止
	public static final int _E_BANK_USER_STATUS_NORMAL = 0; // 正常

}
