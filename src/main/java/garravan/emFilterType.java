package garravan;

import java.io.Serializable;

/**
 * 绑定Payee场景
 */
public final class emFilterType implements Serializable {
	/**
	 * 获取region列表
	 */
	public static final int _EM_BIND_PAYEE_INFO_GET_REGION_LIST = 0x1;

	/**
	 * 获取bank列表
	 */
	public static final int _EM_BIND_PAYEE_INFO_GET_BANK_LIST = 0x2;

	/**
	 * 获取city列表
	 */
	public static final int _EM_BIND_PAYEE_INFO_GET_CITY_LIST = 0x3;
}
