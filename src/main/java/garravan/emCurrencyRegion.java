package garravan;

import java.io.Serializable;

/**
 * 货币地区
 */
public final class emCurrencyRegion implements Serializable {
	/**
	 * 香港
	 */
	public static final int _EM_CURRENCY_REGION_HK = 0x1;

	/**
	 * 泰国
	 */
	public static final int _EM_CURRENCY_REGION_THAILAND = 0x2;

	/**
	 * 马来西亚
	 */
	public static final int _EM_CURRENCY_REGION_MY = 0x3;

	/**
	 * 印尼
	 */
	public static final int _EM_CURRENCY_REGION_INDONESIA = 0x4;

	/**
	 * 南非
	 */
	public static final int _EM_CURRENCY_REGION_SOURCE_AFRICA = 0x6;

	/**
	 * 缅甸
	 */
	public static final int _EM_CURRENCY_REGION_MYANMAR = 0x7;

	/**
	 * 尼日利亚
	 */
	public static final int _EM_CURRENCY_REGION_NIGERIA = 0x8;

	/**
	 * 肯尼亚
	 */
	public static final int _EM_CURRENCY_REGION_KENYA = 0x9;

	/**
	 * 加纳
	 */
	public static final int _EM_CURRENCY_REGION_GHANA = 0xA;

	/**
	 * 赞比亚
	 */
	public static final int _EM_CURRENCY_REGION_ZAMBIA = 0xB;
}
