/*
 * Int codes for why assets are added, laid out in blocks by group: 1 to 9, 100 to 104, 200 to 201,
 * 300, 400 to 406 and 500 to 506. The part of each name after _ENUM_ADD_REASON_ shows its group,
 * and the gaps between blocks leave room to add codes to a group.
 */
package calvaza;

import java.io.Serializable;

public final class emAddReason implements Serializable {

	/**KG UGC场景:基础心动值*/
	public static final int _ENUM_ADD_REASON_KG_UGC_BASIC_DPS = 1;
	/**KG UGC场景:广告*/
	public static final int _ENUM_ADD_REASON_KG_UGC_AD = 2;
	/**KG UGC场景:玫瑰庄园*/
	public static final int _ENUM_ADD_REASON_KG_UGC_ROSE_GARDEN = 3;
	/**KG UGC场景:福利机构*/
	public static final int _ENUM_ADD_REASON_KG_UGC_WELFARE_AGENCY = 4;
	/**KG UGC场景:静默邀请*/
	public static final int _ENUM_ADD_REASON_KG_UGC_SILENT_INVITE = 5;
	/**KG UGC场景:课程分发*/
	public static final int _ENUM_ADD_REASON_KG_UGC_COURSE_DISTRIBUTION = 6;
	/**KG UGC场景: 营销福利*/
	public static final int _ENUM_ADD_REASON_KG_UGC_MARKETING_WELFARE = 7;
	/**KG UGC场景: 大富翁*/
	public static final int _ENUM_ADD_REASON_KG_UGC_MONOPOLY = 8;
	/**KG UGC场景: 签到*/
	public static final int _ENUM_ADD_REASON_KG_UGC_CASH_SIGN = 9;
	/**KG PGC场景:基础心动值*/
	public static final int _ENUM_ADD_REASON_KG_PGC_BASIC_DPS = 100;
	/**KG PGC场景:项目*/
	public static final int _ENUM_ADD_REASON_KG_PGC_PROJECT = 101;
	/**KG PGC场景:主播任务*/
	public static final int _ENUM_ADD_REASON_KG_PGC_ANCHOR_TASK = 102;
	/**KG PGC场景:KTV任务*/
	public static final int _ENUM_ADD_REASON_KG_PGC_KTV_TASK = 103;
	/**KG PGC场景: 大富翁*/
	public static final int _ENUM_ADD_REASON_KG_PGC_MONOPOLY = 104;
	/**QYIN PGC用户:基础心动值*/
	public static final int _ENUM_ADD_REASON_QYIN_PGC_BASIC_DPS = 200;
	/**QYIN PGC用户:项目收入*/
	public static final int _ENUM_ADD_REASON_QYIN_PGC_PROJECT = 201;
	/**PUTOO UGC场景:基础心动值收益*/
	public static final int _ENUM_ADD_REASON_PUTOO_UGC_BASIC_DPS = 300;
	/**joox用户*/
	public static final int _ENUM_ADD_REASON_JOOX_DAILY_BASIC_DPS = 400;
	/**
	 * Codes 401 to 406 have no comment of their own and fall under the group heading above 400.
	 */
	public static final int _ENUM_ADD_REASON_JOOX_MONTH_BASIC_DPS = 401;
	/**
	 * A withdrawal refund counts as an add reason, while withdrawal itself is code 1 in
	 * emSubReason.
	 */
	public static final int _ENUM_ADD_REASON_JOOX_WITHDRAW_REFUND = 402;
	public static final int _ENUM_ADD_REASON_JOOX_PROJECT = 403;
	public static final int _ENUM_ADD_REASON_JOOX_LIVE_TASK = 404;
	public static final int _ENUM_ADD_REASON_JOOX_EXCHANGE = 405;
	public static final int _ENUM_ADD_REASON_JOOX_FANS_GROUP = 406;
	/**公会用户*/
	public static final int _ENUM_ADD_REASON_GUILD_DAILY_BASIC_DPS = 500;
	/**
	 * Codes 501 to 506 share the heading above 500; daily, weekly and monthly basic values take
	 * 500, 501 and 502.
	 */
	public static final int _ENUM_ADD_REASON_GUILD_WEEK_BASIC_DPS = 501;
	public static final int _ENUM_ADD_REASON_GUILD_MONTH_BASIC_DPS = 502;
	public static final int _ENUM_ADD_REASON_GUILD_LIVE_TASK = 503;
	public static final int _ENUM_ADD_REASON_GUILD_PROJECT = 504;
	public static final int _ENUM_ADD_REASON_GUILD_EXCHANGE = 505;
	public static final int _ENUM_ADD_REASON_GUILD_WITHDRAW_REFUND = 506;
}
