/*
 * Declares integer codes for bank asset types, grouped by hundreds into the 100, 200, 800 and 900
 * ranges. The constants are not listed in numeric order: the 200 and 800 groups come before the
 * 100 group. A new code should therefore be checked against every group for clashes.
 */
package velmerex;

import java.io.Serializable;

public class BANK_ASSET_TYPE implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 0 marks an unknown type and falls outside every group.
	 */
	public static final int _E_BANK_ASSET_TYPE_UNKOWN = 0;
	public static final int _E_BANK_ASSET_TYPE_PREMIUM_ENTRY = 200;
	public static final int _E_BANK_ASSET_TYPE_FARM_WATCHDOG = 201;
	public static final int _E_BANK_ASSET_TYPE_KTV_ATMOSPHERE = 202;
	public static final int _E_BANK_ASSET_TYPE_ONMIKE_ANIMATION = 203;
	public static final int _E_BANK_ASSET_TYPE_SINGING_STAGE = 204;
	/**
	 * 800 itself is named GROUP, and 801 to 805 follow it in the same range.
	 */
	public static final int _E_BANK_ASSET_TYPE_GROUP = 800;
	public static final int _E_BANK_ASSET_TYPE_NEWBIE_GIFT = 801;
	public static final int _E_BANK_ASSET_TYPE_FARM_COIN = 802;
	public static final int _E_BANK_ASSET_TYPE_FARM_FERTILIZER = 803;
	public static final int _E_BANK_ASSET_TYPE_FARM_STAMINA = 804;
	public static final int _E_BANK_ASSET_TYPE_LIVE_FAN_TICKET = 805;
	/**
	 * The 100 group runs from 100 to 106 and is declared after the higher groups.
	 */
	public static final int _E_BANK_ASSET_TYPE_CASH = 100;
	public static final int _E_BANK_ASSET_TYPE_CASH_COUPON = 101;
	public static final int _E_BANK_ASSET_TYPE_KB = 102;
	public static final int _E_BANK_ASSET_TYPE_FLOWER = 103;
	public static final int _E_BANK_ASSET_TYPE_DIAMOND = 104;
	public static final int _E_BANK_ASSET_TYPE_GAME_COIN = 105;
	public static final int _E_BANK_ASSET_TYPE_JOOX_DIAMOND = 106;
	public static final int _E_BANK_ASSET_TYPE_EXTERN_CURRENCY_ACCOUNT = 900;
	public static final int _E_BANK_ASSET_TYPE_PHONE = 901;
}
