/*
 * Holds a payee's bank details (bank name and id, account name and number, a region id and an
 * email) and serializes them through JceStruct under tags 0 to 6. readFrom fills every field from
 * the stream in tag order. writeTo passes the two ints unconditionally and each string only when
 * it is non-null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class BankInfo extends JceStruct
{
	public String strBankName;

	public String strBankAccountName;

	/**
	 * The account number is a String, so leading zeros and any separators are kept exactly as
	 * given.
	 */
	public String strBankAccountNumber;

	public int iRegionId;

	public String strEmail;

	/**
	 * The bank is identified twice, by iBankId at tag 5 and strBankId at tag 6. They are separate
	 * fields, and nothing here derives one from the other.
	 */
	public int iBankId;

	public String strBankId;

	public BankInfo()
	{
		this.strBankName = "";
		this.strBankAccountName = "";
		this.strBankAccountNumber = "";
		this.iRegionId = 0;
		this.strEmail = "";
		this.iBankId = 0;
		this.strBankId = "";
	}

	public BankInfo(String strBankName, String strBankAccountName, String strBankAccountNumber, int iRegionId, String strEmail, int iBankId, String strBankId)
	{
		this.strBankName = strBankName;
		this.strBankAccountName = strBankAccountName;
		this.strBankAccountNumber = strBankAccountNumber;
		this.iRegionId = iRegionId;
		this.strEmail = strEmail;
		this.iBankId = iBankId;
		this.strBankId = strBankId;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.strBankName = jceInputStream.y(0, false);
		this.strBankAccountName = jceInputStream.y(1, false);
		this.strBankAccountNumber = jceInputStream.y(2, false);
		this.iRegionId = jceInputStream.e(this.iRegionId, 3, false);
		this.strEmail = jceInputStream.y(4, false);
		this.iBankId = jceInputStream.e(this.iBankId, 5, false);
		this.strBankId = jceInputStream.y(6, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		String strBankName = this.strBankName;
		if (strBankName != null) {
			jceOutputStream.m(strBankName, 0);
		}
		String strBankAccountName = this.strBankAccountName;
		if (strBankAccountName != null) {
			jceOutputStream.m(strBankAccountName, 1);
		}
		String strBankAccountNumber = this.strBankAccountNumber;
		if (strBankAccountNumber != null) {
			jceOutputStream.m(strBankAccountNumber, 2);
		}
		jceOutputStream.i(this.iRegionId, 3);
		String strEmail = this.strEmail;
		if (strEmail != null) {
			jceOutputStream.m(strEmail, 4);
		}
		jceOutputStream.i(this.iBankId, 5);
		String strBankId = this.strBankId;
		if (strBankId != null) {
			jceOutputStream.m(strBankId, 6);
		}
	}
}
