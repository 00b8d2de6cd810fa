package garravan;

import java.io.Serializable;

/**
 * 合同类型
 */
public final class emCreateContractType implements Serializable {
	/**
	 * 主播签约-直播
	 */
	public static final int _EM_CONTRACT_TYPE_KG_PGC_ANCHOR_SIGNUP_LIVE = 0x1;

	/**
	 * 主播签约-KTV(公会)
	 */
	public static final int _EM_CONTRACT_TYPE_KG_PGC_ANCHOR_SIGNUP_KTV_GUILD = 0x3;

	/**
	 * KTV主播签约-平台
	 */
	public static final int _EM_CONTRACT_TYPE_KG_PGC_ANCHOR_SIGNUP_KTV_PLATFORM = 0x2;

	/**
	 * KTV主播签约-统一
	 */
	public static final int _EM_CONTRACT_TYPE_KG_PGC_ANCHOR_SIGNUP_UNIFIED_KTV_HOST = 0x4;

	/**
	 * 神曲计划主播签约-平台
	 */
	public static final int _EM_CONTRACT_TYPE_KG_PGC_ANCHOR_SIGNUP_SONG_GOD_PLATFORM = 0x5;

	/**
	 * 神曲计划主播签约-公会
	 */
	public static final int _EM_CONTRACT_TYPE_KG_PGC_ANCHOR_SIGNUP_SONG_GOD_GUILD = 0x6;

	/**
	 * UGC主播自签约
	 */
	public static final int _EM_CONTRACT_TYPE_KG_UGC_DAILY_ANCHOR_SIGNUP = 0x7;

	/**
	 * 工会签约协议
	 */
	public static final int _EM_CONTRACT_TYPE_KG_GUILD_SIGNUP = 0x8;

	/**
	 * 唱歌PGC提现协议
	 */
	public static final int _EM_CONTRACT_TYPE_KG_PGC_WITHDRAW_PROTOCOL = 0x9;

	/**
	 * 直播工会签约
	 */
	public static final int _EM_CONTRACT_TYPE_MLIVE_GUILD_SIGNUP = 0x3E9;

	/**
	 * PUTOO提现协议
	 */
	public static final int _EM_CONTRACT_TYPE_PUTOO_WITHDAW_PROTOCOL = 0x7D1;
}
