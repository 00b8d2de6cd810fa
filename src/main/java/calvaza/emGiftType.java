/*
 * Int codes for gift types 1 to 5, the same numbering that the comment on emExtKey's exchange gift
 * type entry lists.
 */
package calvaza;

import java.io.Serializable;

public final class emGiftType implements Serializable {

	/**鲜花*/
	public static final int _ENUM_GIFT_TYPE_FLOWER = 1;
	/**道具*/
	public static final int _ENUM_GIFT_TYPE_PROPS = 2;
	/**kb礼品*/
	public static final int _ENUM_GIFT_TYPE_KB_GIFT = 3;
	/**vip*/
	public static final int _ENUM_GIFT_TYPE_VIP = 4;
	/**vipCard*/
	public static final int _ENUM_GIFT_TYPE_VIP_CARD = 5;
}
