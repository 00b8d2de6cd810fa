package calvaza;

import java.io.Serializable;

/**
 * Keys start at 1. The value stored under key 1 uses the emGiftType codes 1 to 5.
 */
public final class emExtKey implements Serializable {

	/**兑换 礼品类型:1-鲜花 2-道具 3-Kb礼品 4-vip 5-vipCard*/
	public static final int _ENUM_EXT_KEY_EXCHANGE_GIFT_TYPE = 1;
	/**礼品Id*/
	public static final int _ENUM_EXT_KEY_EXCHANGE_GIFT_ID = 2;
	/**礼品数量*/
	public static final int _ENUM_EXT_KEY_EXCHANGE_GIFT_NUM = 3;
}
