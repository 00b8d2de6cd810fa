/*
 * Describes one withdrawal record as a JCE struct with tags 0 to 8: a time string, three longs for
 * amount, balance and status, then five strings. readFrom and writeTo use the same tag for each
 * field; strings are skipped on write when null while the longs are always written.
 */
package garravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 用户提现信息
 */
public final class WithdrawItemInfo extends JceStruct {
	/**
	 * 提现时间
	 */
	public String strWithdrawTime = "";

	/**
	 * 提现金额
	 */
	public long lWithdrawAmount = 0L;

	/**
	 * 账户余额
	 */
	public long lBalance = 0L;

	/**
	 * 提现状态
	 */
	public long uWithdrawStatus = 0L;

	/**
	 * 实际提现金额
	 */
	public String strCurrencyAmt = "";

	/**
	 * 失败原因
	 */
	public String strFailReason = "";

	/**
	 * 失败原因细节
	 */
	public String strFailDetail = "";

	/**
	 * 提现流水号
	 */
	public String strWithdrawNo = "";

	/**
	 * 卡号
	 */
	public String strCardNo = "";

	public WithdrawItemInfo() {
	}

	/**
	 * Assigns references directly without copying or checking, so null strings here become absent
	 * tags on write.
	 */
	public WithdrawItemInfo(String strWithdrawTime, long lWithdrawAmount, long lBalance, long uWithdrawStatus,
			String strCurrencyAmt, String strFailReason, String strFailDetail, String strWithdrawNo,
			String strCardNo) {
		this.strWithdrawTime = strWithdrawTime;
		this.lWithdrawAmount = lWithdrawAmount;
		this.lBalance = lBalance;
		this.uWithdrawStatus = uWithdrawStatus;
		this.strCurrencyAmt = strCurrencyAmt;
		this.strFailReason = strFailReason;
		this.strFailDetail = strFailDetail;
		this.strWithdrawNo = strWithdrawNo;
		this.strCardNo = strCardNo;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.strWithdrawTime = jceInputStream.y(0, false);
		// Tags 1 to 3 are longs and pass their current value along with the tag; all other tags
		// are strings.
		this.lWithdrawAmount = jceInputStream.f(this.lWithdrawAmount, 1, false);
		this.lBalance = jceInputStream.f(this.lBalance, 2, false);
		this.uWithdrawStatus = jceInputStream.f(this.uWithdrawStatus, 3, false);
		this.strCurrencyAmt = jceInputStream.y(4, false);
		this.strFailReason = jceInputStream.y(5, false);
		this.strFailDetail = jceInputStream.y(6, false);
		this.strWithdrawNo = jceInputStream.y(7, false);
		this.strCardNo = jceInputStream.y(8, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (this.strWithdrawTime != null) {
			jceOutputStream.m(this.strWithdrawTime, 0);
		}
		// Amount, balance and status are always written, so a zero amount still appears under tag
		// 1.
		jceOutputStream.j(this.lWithdrawAmount, 1);
		jceOutputStream.j(this.lBalance, 2);
		jceOutputStream.j(this.uWithdrawStatus, 3);
		if (this.strCurrencyAmt != null) {
			jceOutputStream.m(this.strCurrencyAmt, 4);
		}
		if (this.strFailReason != null) {
			jceOutputStream.m(this.strFailReason, 5);
		}
		if (this.strFailDetail != null) {
			jceOutputStream.m(this.strFailDetail, 6);
		}
		if (this.strWithdrawNo != null) {
			jceOutputStream.m(this.strWithdrawNo, 7);
		}
		if (this.strCardNo != null) {
			jceOutputStream.m(this.strCardNo, 8);
		}
	}
}
