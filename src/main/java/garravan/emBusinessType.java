/*
 * Lists business types as int constants 1 to 9 rather than a Java enum; WithdrawPrepareInfoDO
 * documents its iBusinessType field as taking these values, and 0 is not among them.
 */
package garravan;

import java.io.Serializable;

/**
 * 业务类型
 */
public final class emBusinessType implements Serializable {
	/**
	 * 唱歌提现类型
	 */
	public static final int _EM_BUSINESS_TYPE_KG = 0x1;

	/**
	 * 派对提现类型
	 */
	public static final int _EM_BUSINESS_TYPE_QYIN = 0x2;

	public static final int _EM_BUSINESS_TYPE_PUTOO = 0x3;

	/**
	 * 唱歌打赏
	 */
	public static final int _EM_BUSINESS_TYPE_KG_BONUS = 0x4;

	/**
	 * JOOX
	 */
	public static final int _EM_BUSINESS_TYPE_JOOX = 0x5;

	/**
	 * 唱歌工会
	 */
	public static final int _EM_BUSINESS_TYPE_KG_GUILD = 0x6;

	/**
	 * 派对工会
	 */
	public static final int _EM_BUSINESS_TYPE_QYIN_GUILD = 0x7;

	/**
	 * JOOX工会
	 */
	public static final int _EM_BUSINESS_TYPE_JOOX_GUILD = 0x8;

	/**
	 * RALROZA
	 */
	public static final int _EM_BUSINESS_TYPE_RALROZA = 0x9;
}
