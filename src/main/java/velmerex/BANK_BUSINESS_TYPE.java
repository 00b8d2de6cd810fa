/*
 * Integer codes for ledger flow types, with a MIN and MAX bound for each asset group. Each
 * nine-digit movement code reads as three three-digit groups: source asset, operation code from
 * BANK_OP_TYPE, and target asset. For example, 102120102 is asset 102, operation 120 (transfer),
 * asset 102. Each MIN/MAX pair spans XXX000000 to XXX999999, so a code lies inside an asset's pair
 * exactly when its first three digits equal that asset's group. Every value is below
 * Integer.MAX_VALUE (2147483647), so each fits in an int.
 */
package velmerex;

import java.io.Serializable;

/**
 * Serves only as a holder of static constants; an instance carries no state of its own.
 */
public class BANK_BUSINESS_TYPE implements Serializable {
	/**
	 * Fixed at zero; with no instance fields, a serialized instance carries no data.
	 */
	private static final long serialVersionUID = 0L;
	// 定义类的属性
	public static final int _E_BANK_BUSINESS_TYPE_KB_MIN = 102000000; // k币流水的最小值
	/**
	 * Source and target groups are both 102, so this moves k币 from one k币 account to another.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_KB_TRANSFER_TO_KB = 102120102; // k币转账给k币
	/**
	 * Recharge codes put 170 between two copies of the asset group, here 200 170 200.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_PREMIUM_ENTRY_RECHARGE = 200170200; // 高贵座驾充值
	/**
	 * Exchange codes carry 130 in the middle. Target 200 is the group bounded by PREMIUM_ENTRY_MIN
	 * and PREMIUM_ENTRY_MAX.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_KB_EXCHANGE_FOR_PREMIUM_ENTRY = 102130200; // K币兑换高贵座驾
	public static final int _E_BANK_BUSINESS_TYPE_NEWBIE_GIFT_RECHARGE = 801170801; // 新手礼包充值
	public static final int _E_BANK_BUSINESS_TYPE_GROUP_TRANSFER_TO_NEWBIE_GIFT = 800120801; // 公会转账到新手礼包
	public static final int _E_BANK_BUSINESS_TYPE_KTV_ATMOSPHERE_RECHARGE = 202170202; // K歌气氛票充值
	public static final int _E_BANK_BUSINESS_TYPE_KB_EXCHANGE_FOR_KTV_ATMOSPHERE = 102130202; // K币兑换K歌气氛票
	public static final int _E_BANK_BUSINESS_TYPE_ONMIKE_ANIMATION_RECHARGE = 203170203; // 上麦动画充值
	public static final int _E_BANK_BUSINESS_TYPE_KB_EXCHANGE_FOR_ONMIKE_ANIMATION = 102130203; // K币兑换上麦动画
	public static final int _E_BANK_BUSINESS_TYPE_GROUP_RECHARGE = 800170800; // 公会充值
	public static final int _E_BANK_BUSINESS_TYPE_SINGING_STAGE_RECHARGE = 204170204; // 创唱舞台充值
	/**
	 * Consume codes put 180 between two copies of the asset group, here 104.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_DIAMOND_CONSUME = 104180104; // 钻石：消费
	public static final int _E_BANK_BUSINESS_TYPE_KTV_ATMOSPHERE_CONSUME = 202180202; // K歌气氛票消费
	public static final int _E_BANK_BUSINESS_TYPE_ONMIKE_ANIMATION_CONSUME = 203180203; // 上麦动画消费
	public static final int _E_BANK_BUSINESS_TYPE_DIAMOND_RECHARGE = 104170104; // 钻石：充值
	public static final int _E_BANK_BUSINESS_TYPE_GAME_COIN_CONSUME = 105180105; // 游戏币：消费
	/**
	 * Group 103 has only bounds in this class; no movement code here starts with 103.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_FLOWER_MAX = 103999999; // 鲜花流水的最大值
	/**
	 * Group 106 has one movement code here, 106130104, which lies inside 106000000 to 106999999.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_JOOX_DIAMOND_MAX = 106999999; // JOOX钻石流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_KB_CONSUME = 102180102; // k币：消费
	public static final int _E_BANK_BUSINESS_TYPE_JOOX_DIAMOND_EXCHANGE_FOR_DIAMOND = 106130104; // JOOX钻石兑换钻石
	public static final int _E_BANK_BUSINESS_TYPE_GAME_COIN_TRANSFER_TO_GAME_COIN = 105120105; // 游戏币转入游戏币
	public static final int _E_BANK_BUSINESS_TYPE_GAME_COIN_TRANSFER_TO_KB = 105120102; // 游戏币转入k币
	public static final int _E_BANK_BUSINESS_TYPE_DIAMOND_TRANSFER_TO_DIAMOND = 104120104; // 钻石转入钻石
	/**
	 * The middle group 160 is the refund operation, so this is a k币 refund back into k币.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_KB_REFUND = 102160102; // k币：退款
	public static final int _E_BANK_BUSINESS_TYPE_KB_EXCHANGE_FOR_GROUP = 102130800; // K币兑换公会
	public static final int _E_BANK_BUSINESS_TYPE_KB_EXCHANGE_FOR_GAME_COIN = 102130105; // K币兑换游戏币
	public static final int _E_BANK_BUSINESS_TYPE_DIAMOND_MIN = 104000000; // 钻石流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_FLOWER_MIN = 103000000; // 鲜花流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_GROUP_REFUND = 800160800; // 公会退款
	public static final int _E_BANK_BUSINESS_TYPE_KB_MAX = 102999999; // k币流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_KTV_ATMOSPHERE_MIN = 202000000; // K歌气氛票流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_PREMIUM_ENTRY_MIN = 200000000; // 高贵座驾流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_GROUP_TRANSFER_TO_DIAMOND = 800120104; // 公会转账到钻石
	public static final int _E_BANK_BUSINESS_TYPE_NEWBIE_GIFT_EXCHANGE_FOR_DIAMOND = 801130104; // 新手礼包兑换钻石
	public static final int _E_BANK_BUSINESS_TYPE_GROUP_CONSUME = 800180800; // 公会消费
	/**
	 * The leading group is 900, which has no MIN/MAX pair here. The value therefore lies outside
	 * 102000000 to 102999999, even though its last group is 102; 172 in the middle is the
	 * extra-purchase operation.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_KB_PURCHASE_EXTRA = 900172102; // K币：额外购买
	public static final int _E_BANK_BUSINESS_TYPE_SINGING_STAGE_CONSUME = 204180204; // 创唱舞台消费
	public static final int _E_BANK_BUSINESS_TYPE_GROUP_MIN = 800000000; // 公会流水的最小值
	/**
	 * Withdraw (140) targets group 900, the same three digits that lead the purchase and
	 * withdraw-refund codes.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_DIAMOND_WITHDRAW = 104140900; // 钻石：提现
	public static final int _E_BANK_BUSINESS_TYPE_DIAMOND_MAX = 104999999; // 钻石流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_KTV_ATMOSPHERE_MAX = 202999999; // K歌气氛票流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_GROUP_MAX = 800999999; // 公会流水的最大值
	/**
	 * Like KB_PURCHASE_EXTRA, this starts with 900, so it falls in none of the asset ranges
	 * declared here.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_KB_PURCHASE = 900171102; // k币：购买K币
	public static final int _E_BANK_BUSINESS_TYPE_SINGING_STAGE_MAX = 204999999; // 创唱舞台流水的最大值
	/**
	 * This reverses DIAMOND_WITHDRAW: source 900, refund 160, target 104. The value sits outside
	 * DIAMOND_MIN to DIAMOND_MAX because only the leading group decides the range.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_DIAMOND_WITHDRAW_REFUND = 900160104; // 钻石提现退款
	public static final int _E_BANK_BUSINESS_TYPE_DIAMOND_EXCHANGE_FOR_KB = 104130102; // 钻石兑换KB
	/**
	 * The middle group 900 matches the system-recharge operation, and the leading 104 places the
	 * code inside the diamond range.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_SYSTEM_RECHARGE_DIAMOND = 104900104; // 钻石：系统充值
	public static final int _E_BANK_BUSINESS_TYPE_JOOX_DIAMOND_MIN = 106000000; // JOOX钻石流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_KB_EXCHANGE_FOR_FARM_FERTILIZER = 102130803; // K币兑换农场肥料
	public static final int _E_BANK_BUSINESS_TYPE_LIVE_FAN_TICKET_MIN = 805000000; // 直播粉丝票流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_FARM_FERTILIZER_MIN = 803000000; // 农场肥料流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_NEWBIE_GIFT_MIN = 801000000; // 新手礼包流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_FARM_STAMINA_MIN = 804000000; // 农场活力值流水的最小值
	/**
	 * The target 201 is the group bounded by FARM_WATCHDOG_MIN (201000000) and FARM_WATCHDOG_MAX.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_KB_EXCHANGE_FOR_FARM_WATCHDOG = 102130201; // K币兑换农场看门狗
	/**
	 * Operation 150 is phone recharge; the target group 901 has no bounds declared in this class.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_PHONE_RECHARGE_WITH_DIAMOND = 104150901; // 钻石兑换手机话费
	public static final int _E_BANK_BUSINESS_TYPE_FARM_WATCHDOG_MAX = 201999999; // 农场看门狗流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_LIVE_FAN_TICKET_MAX = 805999999; // 直播粉丝票流水的最大值
	/**
	 * Source 802 is the group bounded by FARM_COIN_MIN and FARM_COIN_MAX; the target 200 is the
	 * premium-entry group.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_FARM_COIN_EXCHANGE_FOR_PREMIUM_ENTRY = 802130200; // 农场币兑换高贵座驾
	public static final int _E_BANK_BUSINESS_TYPE_FARM_WATCHDOG_RECHARGE = 201170201; // 农场看门狗充值
	public static final int _E_BANK_BUSINESS_TYPE_FARM_COIN_RECHARGE = 802170802; // 农场币充值
	public static final int _E_BANK_BUSINESS_TYPE_GAME_COIN_MIN = 105000000; // 游戏币流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_CASH_COUPON_MIN = 101000000; // 现金券流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_FARM_FERTILIZER_RECHARGE = 803170803; // 农场肥料充值
	public static final int _E_BANK_BUSINESS_TYPE_FARM_COIN_MIN = 802000000; // 农场币流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_FARM_FERTILIZER_CONSUME = 803180803; // 农场肥料消费
	/**
	 * This is the smallest value in the class. Groups 100 and 101 have bounds here but no movement
	 * codes.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_CASH_MIN = 100000000; // 现金流水的最小值
	public static final int _E_BANK_BUSINESS_TYPE_LIVE_FAN_TICKET_RECHARGE = 805170805; // 直播粉丝票充值
	public static final int _E_BANK_BUSINESS_TYPE_FARM_STAMINA_RECHARGE = 804170804; // 农场活力值充值
	public static final int _E_BANK_BUSINESS_TYPE_FARM_STAMINA_CONSUME = 804180804; // 农场活力值消费
	public static final int _E_BANK_BUSINESS_TYPE_FARM_COIN_CONSUME = 802180802; // 农场币消费
	public static final int _E_BANK_BUSINESS_TYPE_FARM_STAMINA_MAX = 804999999; // 农场活力值流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_FARM_FERTILIZER_MAX = 803999999; // 农场肥料流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_NEWBIE_GIFT_MAX = 801999999; // 新手礼包流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_KB_TRANSFER_TO_DIAMOND = 102120104; // K币转账到钻石
	public static final int _E_BANK_BUSINESS_TYPE_CASH_COUPON_MAX = 101999999; // 现金券流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_CASH_MAX = 100999999; // 现金流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_GAME_COIN_MAX = 105999999; // 游戏币流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_GAME_COIN_RECHARGE = 105170105; // 游戏币：充值
	public static final int _E_BANK_BUSINESS_TYPE_PREMIUM_ENTRY_MAX = 200999999; // 高贵座驾流水的最大值
	public static final int _E_BANK_BUSINESS_TYPE_KB_EXCHANGE_FOR_FARM_STAMINA = 102130804; // K币兑换农场活力值
	/**
	 * Declarations are not sorted, so each MIN sits apart from its MAX; FARM_WATCHDOG_MAX
	 * (201999999) is declared further up.
	 */
	public static final int _E_BANK_BUSINESS_TYPE_FARM_WATCHDOG_MIN = 201000000; // 农场看门狗流水的最小值

}
