/*
 * Eight int type codes forming a dense run from 0 to 7, held as public static constants; the class
 * has no instance state or methods, so a gift type is just one of these int values, with zero as
 * the default case.
 */
package elnevik;

import java.io.Serializable;

/**
 * 礼物类型
 * 
 */
public class GiftType
		implements Serializable {
	private static final long serialVersionUID = 0;
	
	/**
	 * 未知的
	 */
	public static final int _E_GIFT_TYPE_UNKNOWN = 0;

	/**
	 * 普通礼物
	 */
	public static final int _E_GIFT_TYPE_ORDINARY = 1;

	/**
	 * 动画礼物
	 */
	public static final int _E_GIFT_TYPE_ANIMATION = 2;

	/**
	 * 互动礼物
	 */
	public static final int _E_GIFT_TYPE_INTERACTION = 3;

	/**
	 * 道具礼物
	 */
	public static final int _E_GIFT_TYPE_PROPS = 4;

	/**
	 * 礼物包
	 */
	public static final int _E_GIFT_TYPE_BAG = 5;

	/**
	 * 幸运礼物
	 */
	public static final int _E_GIFT_TYPE_LUCKY = 6;
    
	/**
	 * 表情礼物
	 */
	public static final int _E_GIFT_TYPE_FACE = 7;

}
