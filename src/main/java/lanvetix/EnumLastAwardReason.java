/*
 * Int codes for why a win was cancelled, with 0 meaning no reason.
 */
package lanvetix;

import java.io.Serializable;

/**取消中奖的原因**/
public final class EnumLastAwardReason implements Serializable
{
	public static final int _REASON_NONE = 0;
	public static final int _REASON_SAFETY = 1;//安全风控
	/**
	 * Codes 2 to 7 run day, week, month, first for the award as a whole and then per user. Each
	 * per-user code is the matching award code plus 3, so day 2 pairs with 5.
	 */
	public static final int _REASON_AWARD_FREQ_DAY = 2;//奖品每日频控
	public static final int _REASON_AWARD_FREQ_WEEK = 3;//奖品每周频控
	public static final int _REASON_AWARD_FREQ_MONTH = 4;//奖品每月频控
	public static final int _REASON_AWARD_UID_FREQ_DAY = 5;//奖品个人每日频控
	public static final int _REASON_AWARD_UID_FREQ_WEEK = 6;//奖品个人每周频控
	public static final int _REASON_AWARD_UID_FREQ_MONTH = 7;//奖品个人每月频控
	public static final int _REASON_UID_RISK = 8;//个人风控
	public static final int _REASON_AWARD_CNT_NOT_ENOUGH = 9;//奖品不足
	public static final int _REASON_SUBACCOUNT = 10;//子账号当日中奖超限
	/**
	 * Codes 11 to 14 each name the step whose compare-and-set failed.
	 */
	public static final int _REASON_FREQ_CAS = 11;//限流失败
	public static final int _REASON_USER_FREA_CAS = 12;//用户风控CAS失败
	public static final int _REASON_RISK_CAS = 13;//风控CAS失败
	public static final int _REASON_AWARD_CNT_CAS = 14;//奖品数量CAS
}
