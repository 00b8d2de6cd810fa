/*
 * Groups one withdrawal's payee, bank and withdrawal details as three nested JCE structs under
 * tags 0, 1 and 2. Each nested field starts null, and writeTo skips any that are still null, so a
 * default instance writes nothing.
 */
package garravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 提现项
 */
public final class WithdrawItem extends JceStruct {
	/**
	 * Static instances shared by every WithdrawItem; readFrom passes one in with each tag and
	 * casts the returned object to the field's type.
	 */
	public static PayeeInfo cache_stPayeeInfo = new PayeeInfo();
	public static BankInfo cache_stBankInfo = new BankInfo();
	public static WithdrawItemInfo cache_stWithdrawInfo = new WithdrawItemInfo();

	/**
	 * 用户收款信息
	 */
	public PayeeInfo stPayeeInfo = null;

	/**
	 * 用户银行信息
	 */
	public BankInfo stBankInfo = null;

	/**
	 * 用户提现详细信息
	 */
	public WithdrawItemInfo stWithdrawInfo = null;

	public WithdrawItem() {
	}

	public WithdrawItem(PayeeInfo stPayeeInfo, BankInfo stBankInfo, WithdrawItemInfo stWithdrawInfo) {
		this.stPayeeInfo = stPayeeInfo;
		this.stBankInfo = stBankInfo;
		this.stWithdrawInfo = stWithdrawInfo;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.stPayeeInfo = (PayeeInfo) jceInputStream.g(cache_stPayeeInfo, 0, false);
		this.stBankInfo = (BankInfo) jceInputStream.g(cache_stBankInfo, 1, false);
		this.stWithdrawInfo = (WithdrawItemInfo) jceInputStream.g(cache_stWithdrawInfo, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (this.stPayeeInfo != null) {
			jceOutputStream.k(this.stPayeeInfo, 0);
		}
		if (this.stBankInfo != null) {
			jceOutputStream.k(this.stBankInfo, 1);
		}
		if (this.stWithdrawInfo != null) {
			jceOutputStream.k(this.stWithdrawInfo, 2);
		}
	}
}
