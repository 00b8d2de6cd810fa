/*
 * Defines the sub-application ids as public int constants, one per business source named in its
 * Javadoc, with no instance state or methods. The values fall into four ranges: 10000001 to
 * 10000040 in steps of one, then blocks starting at 10007000, 10008000 and 10009000. Each value
 * begins with the digits 1000, the number of the first app id in BANK_APPID. Inside the higher
 * blocks the source order does not follow numeric order, for example 10009016 comes before
 * 10009000 and 10009021 before 10009011, so scan the whole class before choosing a value for a new
 * constant.
 */
package dratetec;

import java.io.Serializable;

/**
* 子服务id
*/

public class  BANK_SUB_APPID  implements Serializable {
	/**
	 * An explicit value keeps the serialization id from shifting when public constants are added
	 * or removed, which would otherwise change the computed default; since every member is static,
	 * an instance carries no field data.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * 新礼物系统
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_NEW_GIFT_SVR_PRESENT_KB = 10000001;
	/**
	 * H5
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_H5 = 10000002;
	/**
	 * WEB
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_WEB = 10000003;
	/**
	 * KTV房间
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_KTV_ROOM_GIFT = 10000004;
	/**
	 * 直播间
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LIVE_GIFT = 10000005;
	/**
	 * 歌单重唱
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_SONG_LIST_REAWARD = 10000006;
	/**
	 * ugc重唱
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_UGC_REAWARD = 10000007;

	/**
	 * 礼物背包赠送
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_GIFT_BACKPACK = 10000008;
	/**
	 * ktv房间分成减免
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_KTV_ROOM_REVENUE_SHARING = 10000009;
	/**
	 * 直播任务奖励
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LIVE_TASK= 10000010;

	/**
	 * 超级赢家
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_SUPER_WINNER = 10000011;
	/**
	 * 购买背包礼物
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_BUY_BACKPACK_GIFT = 10000012;
	/**
	 * 转盘抽奖
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_DIAL_LOTTERY = 10000013;
	/**
	 * 会员卡券兑换
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_MEMBER_VOUCHER = 10000014;
	/**
	 * 直播点唱
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LIVE_REQUESTING_SONGS = 10000015;
	/**
	 * 铂钻入场
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_PREMIUM_ENTRY = 10000016;
	/**
	 * 幸运宝石
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LUCKY_BALL = 10000017;
	/**
	 * 钻石换算
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_DIAMOND_EXCHANGE = 10000018;
	/**
	 * 海洋探险
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_OCEAN_ADVENTURE = 10000019;
	/**
	 * 新人礼包
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_NEWBIE_GIFT = 10000020;
	/**
	 * 农场
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_FARM = 10000021;
	/**
	 * 丰收礼物
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LUCKY_GIFT = 10000022;
	/**
	 * 游戏币分成
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_GAME_COIN = 10000023;
	/**
	 * 付费游戏
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_RTE_GAME = 10000024;
	/**
	 * 金币->糖果点数转换
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_COIN_DOZER = 10000025;
	/**
	 * 免费游戏
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_RTE_FREE_GAME = 10000026;
	/**
	 * 金币商店
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_COIN_MERCHANT = 10000027;
	/**
	 * 嘻米猴粉丝团
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LIVE_FAN_CLUB = 10000028;
	/**
	 * KTV包厢氛围礼
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_KTV_ATMOSPHERE = 10000029;
	/**
	 * 包月会员
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_MONTHLY_PASS = 10000030;
	/**
	 * 提钻
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_WITHDRAW = 10000031;
	/**
	 * Joox-kcoin 充值
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_JOOX_DIAMOND_PAGE = 10000032;
	/**
	 * 小屏动画1.0
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_ONMIKE_ANIMATION = 10000033;

	/**
	 * 客户端转账
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_CLIENT = 10000034;

	/**
	 * 广告标答+暂停
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_AD_AWARD = 10000035;

	/**
	 * 活动热卡
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_UGC_HOT_CARD = 10000036;
	/**
	 * 嗨唱舞台
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_SINGING_STAGE = 10000037;
	/**
	 * 团长分成赠送
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_GROUP_REVENUE_SHARING = 10000038;
	/**
	 * 公会福袋
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_GROUP_LUCKY_BAG = 10000039;
	/**
	 * 公会回收
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_GROUP_DISSOLVE = 10000040;
	/**
	 * ktv直播间流水回流
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LIVE_ROOM_CP = 10007001;
	/**
	 * ktv直播间暑期快活
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_KTV_ROOM_SUMMER_SURFING = 10007002;
	/**
	 * 直播间连续开播奖励
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LIVE_KTV_ROOM_KEEP_LIVING_BONUS_ACT= 10007003;

	/**
	 * 华为合作新用户活动
	 */
	public final static int _E_BANK_SUB_APPID_HUAWEI_COOPERATION_NEW_USER_AWARD = 10007000;

	/**
	 * 直播透出奖励
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_KTV_ROOM_INCREASE_INCOME_ACT = 10007010;
	/**
	 * 活动奖励
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_ACTIVITY_REWARD = 10007011;
	/**
	 * 2020年度盛典活动
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_YEAR_END_CEREMONY_2020 = 10007012;

	/**
	 * kcoin兑换活动
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_KCOIN_EXCHANGE_ACTIVITY = 10007013;

	/**
	 * 游戏兑换活动
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_GAME_COIN_EXCHANGE_ACTIVITY = 10007014;

	/**
	 * ktv房间政策分成
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_KTV_ROOM_POLICY_BONUS = 10008000;
	/**
	 * 直播间政策分成
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LIVE_POLICY_BONUS = 10008001;
	/**
	 * 经纪人升级奖励
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_AGENCY_POLICY_BONUS = 10008002;
	/**
	 * 经纪人降级扣除
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_AGENCY_POLICY_DEDUCTION = 10008003;
	/**
	 * 公会卧底补课扣除
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_TUTOR_POLICY_BONUS_OLD = 10008010;
	/**
	 * 公会老拉新奖励
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_TUTOR_POLICY_BONUS_RECOMMEND = 10008011;
	/**
	 * 公会降级扣除
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_TUTOR_POLICY_BONUS_RELEGATION = 10008012;
	/**
	 * 公会师徒-当徒弟赠送赚的价值奖励
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_TUTOR_POLICY_BONUS_APPRENTICE = 10008013;

	/**
	 * 奖励中心
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_AWARD_CENTER = 10009016;
	/**
	 * 系统
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_SYSTEM = 10009000;
	/**
	 * 运营
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_OPERATION = 10009001;

	/**
	 * system消息使用奖励
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_SYSTEM_REWARD = 10009003;
	/**
	 * system消息使用奖励，消息回收
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_SYSTEM_RECALL = 10009004;
	/**
	 * 提钻审核平台调用
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_WITHDRAW_AUDIT_PLATFORM = 10009005;
	/**
	 * 奖品发奖平台调用
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_SEND_AWARD_SERVICE = 10009006;

	/**
	 * 管理后台使用
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_ADMIN_PLATFORM = 10009007;

	/**
	 * midas交易流水
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_MIDAS_TRANSACTION_FLOW = 10009008;

	/**
	 * 账号迁移
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_ACCOUNT_MIGRATION = 10009009;
	/**
	 * 联盟资产转账平台调用
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_INTERNAL_ASSET_PLATFORM = 10009010;

	/**
	 * TagStar跟简单类趣味游戏
	 */
	public final static int _E_BANK_SUB_APPID_TAGSTAR = 10009021;

	/**
	 * 支付调用使用
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_PAY = 10009011;
	/**
	 * 赠钻代付使用
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_PAY_PRESENT = 10009012;
	/**
	 * 社区工资平台调用
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_SALARY_PLATFORM = 10009013;

	/**
	 * 账号注销
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_ACCOUNT_CANCELLATION = 10009014;

	/**
	 * 演唱会门票服务
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_LIVE_FAN_CLUB_TICKET_SERVICE = 10009015;
	/**
	 * google支付通道
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_PAY_CHANNEL_GOOGLE = 10009017;
	/**
	 * apple支付通道
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_PAY_CHANNEL_APPLE = 10009018;
	/**
	 * 华为IAP
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_PAY_CHANNEL_HUAWEI_IAP= 10009020;
	/**
	 * midas第三方回调
	 */
	public final static int _E_BANK_SUB_APPID_RALROZA_PAY_CHANNEL_MIDAS_THIRD = 10009019;
}
