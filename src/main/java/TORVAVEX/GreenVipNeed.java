/*
 * Each constant is a distinct bit, so adding them works like OR-ing: 1 + 2 + 4 = 7 requests all
 * three fields together.
 */
package TORVAVEX;

import java.io.Serializable;

//绿钻信息字段的mask码，要求多项时对应的mask相加
public  class  GreenVipNeed  implements Serializable {

	//标记用户是否是绿钻用户
	public static final int _NEED_IS_GREEN = 1;

	// 等级
	public static final int _NEED_LEVEL = 0x00000002;
	
	//绿钻到期时间
	public static  final int _NEED_OVER_DATE = 0x00000004;

	private static final long serialVersionUID = 0L;
}
