package garravan;

import java.io.Serializable;

/**
 * 兑换类型
 */
public final class emExchangeType implements Serializable {
	/**
	 * RALROZA->JOOX
	 */
	public static final int _ENUM_EXCHANGE_TYPE_RALROZA_TO_JOOX = 0x1;

	/**
	 * JOOX->RALROZA
	 */
	public static final int _ENUM_EXCHANGE_TYPE_JOOX_TO_RALROZA = 0x2;

	/**
	 * JOOX金币->商户代币
	 */
	public static final int _ENUM_EXCHANGE_TYPE_JOOX_GEM_TO_MERCHANT = 0x3;
}
