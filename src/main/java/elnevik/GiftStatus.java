/*
 * Four int status codes numbered 0 to 3, kept as public static constants; the class has no state
 * or behaviour, so only these numbers matter.
 */
package elnevik;

import java.io.Serializable;

/**
 * 礼物状态
 * 
 */
public class GiftStatus
		implements Serializable {
	private static final long serialVersionUID = 0;
	
	/**
	 * 未知的
	 */
	public static final int _E_GIFT_STATUS_UNKNOWN = 0;

	/**
	 * 不可见
	 */
	public static final int _E_GIFT_STATUS_NO_DISPLAY = 1;

	/**
	 * 灰度验证
	 */
	public static final int _E_GIFT_STATUS_GRAY_VERIFY = 2;

	/**
	 * 全部显示
	 */
	public static final int _E_GIFT_STATUS_All_DISPLAY = 3;
}
