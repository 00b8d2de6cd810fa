/*
 * Holds two int codes, 0 and 1, as public constants; the class has no state, so callers compare
 * plain ints.
 */
package elnevik;

import java.io.Serializable;

/**
 * 礼物接收者类型
 * 
 */
public class GiftReceiverFlag
		implements Serializable {
	private static final long serialVersionUID = 0;
	
	/**
	 * 所有人
	 */
	public static final int _E_GIFT_RECEIVER_FLAG_ALL = 0;

	/**
	 * 表示礼物不包括本人
	 */
	public static final int _E_GIFT_RECEIVER_FLAG_NO_SELF = 1;

}
