package garravan;

import java.io.Serializable;

/**
 * 注册类型
 */
public final class emRegisterType implements Serializable {
	/**
	 * 用户行为
	 */
	public static final int _EM_REGISTER_TYPE_BEHAVIOR = 0x0;

	/**
	 * 提现协议
	 */
	public static final int _EM_REGISTER_TYPE_WITHDRAW_PROTOCOL = 0x1;
}
