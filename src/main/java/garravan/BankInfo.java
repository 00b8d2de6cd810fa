/*
 * Holds one user's bank payout details as a JCE struct whose fields sit under fixed numeric tags 0
 * to 11. readFrom assigns every field from the input stream in tag order, and writeTo passes them
 * to the output stream in the same order with the same tags, so both methods must change together.
 * String fields start empty and are skipped on write when null; the three int fields are always
 * written.
 */
package garravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 用户银行信息
 */
public final class BankInfo extends JceStruct {
	public static int cache_emPayChannel;

	/**
	 * 银行名字
	 */
	public String strBankName = "";

	/**
	 * 银行户主名字
	 */
	public String strBankAccountName = "";

	/**
	 * 银行账号
	 */
	public String strBankAccountNumber = "";

	/**
	 * 所属国家
	 */
	public int iRegionId = 0;

	/**
	 * 用户邮箱
	 */
	public String strEmail = "";

	/**
	 * 银行ID
	 */
	public int iBankId = 0;

	/**
	 * 银行ID（字符串）
	 */
	public String strBankId = "";

	/**
	 * 开户行名字
	 */
	public String strSubBankName = "";

	/**
	 * 开户行省份
	 */
	public String strBankProvince = "";

	/**
	 * 开户行城市
	 */
	public String strBankCity = "";

	/**
	 * 支付渠道
	 */
	public int emPayChannel = 0;

	/**
	 * AccessToken凭证
	 */
	public String strAccessToken = "";

	/**
	 * Keeps the field initializers, so a fresh instance has empty strings and zero ints; readFrom
	 * passes those ints in for tags 3, 5 and 10.
	 */
	public BankInfo() {
	}

	/**
	 * Stores each argument as given with no checks, so a null string here is later skipped by
	 * writeTo.
	 */
	public BankInfo(String strBankName, String strBankAccountName, String strBankAccountNumber, int iRegionId,
			String strEmail, int iBankId, String strBankId, String strSubBankName, String strBankProvince,
			String strBankCity, int emPayChannel, String strAccessToken) {
		this.strBankName = strBankName;
		this.strBankAccountName = strBankAccountName;
		this.strBankAccountNumber = strBankAccountNumber;
		this.iRegionId = iRegionId;
		this.strEmail = strEmail;
		this.iBankId = iBankId;
		this.strBankId = strBankId;
		this.strSubBankName = strSubBankName;
		this.strBankProvince = strBankProvince;
		this.strBankCity = strBankCity;
		this.emPayChannel = emPayChannel;
		this.strAccessToken = strAccessToken;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// The int fields at tags 3, 5 and 10 pass their current value along with the tag; every
		// other tag is a string.
		this.strBankName = jceInputStream.y(0, false);
		this.strBankAccountName = jceInputStream.y(1, false);
		this.strBankAccountNumber = jceInputStream.y(2, false);
		this.iRegionId = jceInputStream.e(this.iRegionId, 3, false);
		this.strEmail = jceInputStream.y(4, false);
		this.iBankId = jceInputStream.e(this.iBankId, 5, false);
		this.strBankId = jceInputStream.y(6, false);
		this.strSubBankName = jceInputStream.y(7, false);
		this.strBankProvince = jceInputStream.y(8, false);
		this.strBankCity = jceInputStream.y(9, false);
		this.emPayChannel = jceInputStream.e(this.emPayChannel, 10, false);
		this.strAccessToken = jceInputStream.y(11, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// Each null string is skipped, so with strEmail null the output has tags 0 to 3 and 5 to
		// 11 but nothing under tag 4.
		if (this.strBankName != null) {
			jceOutputStream.m(this.strBankName, 0);
		}
		if (this.strBankAccountName != null) {
			jceOutputStream.m(this.strBankAccountName, 1);
		}
		if (this.strBankAccountNumber != null) {
			jceOutputStream.m(this.strBankAccountNumber, 2);
		}
		// Int fields have no null case and are written on every call, even when zero.
		jceOutputStream.i(this.iRegionId, 3);
		if (this.strEmail != null) {
			jceOutputStream.m(this.strEmail, 4);
		}
		jceOutputStream.i(this.iBankId, 5);
		if (this.strBankId != null) {
			jceOutputStream.m(this.strBankId, 6);
		}
		if (this.strSubBankName != null) {
			jceOutputStream.m(this.strSubBankName, 7);
		}
		if (this.strBankProvince != null) {
			jceOutputStream.m(this.strBankProvince, 8);
		}
		if (this.strBankCity != null) {
			jceOutputStream.m(this.strBankCity, 9);
		}
		jceOutputStream.i(this.emPayChannel, 10);
		if (this.strAccessToken != null) {
			jceOutputStream.m(this.strAccessToken, 11);
		}
	}
}
