/*
 * Holds a guild signup record of ints, longs, strings and one nested BankInfo, and moves it to and
 * from Jce streams. readFrom and writeTo walk the fields in the same order. Each field is tied to
 * a fixed number from 0 to 20, and both methods must use the same number for a field or a value
 * will not come back in that field. Numeric fields are always written, while a string or BankInfo
 * field that is null is left out of the output. The static cache_strBankInfo is shared by every
 * instance and is handed to the stream call for number 15 while reading.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGuildSignupInfo extends JceStruct
{
	/**
	 * A single instance shared by all objects of this class. readFrom passes it, not the current
	 * strBankInfo, as the first argument for number 15.
	 */
	public static BankInfo cache_strBankInfo = new BankInfo();
	public int iGuildId;
	public int iGuildType;
	public String strGuildName;
	public int iStage;
	public String strCompanyName;
	public String strOwnerName;
	public long lOwnerUid;
	public long lSettleUid;
	public String strOwnerIdNo;
	public String strOwnerProfileUrl;
	public String strSignupRegion;
	public String strEmailAddress;
	public String strBusinessLicenseUrl;    // 营业执照附件
	public String strOwnerCredential;    // 主体认证
	public String strGuildLogo;    // 品牌logo
	/**
	 * The only reference field the no-argument constructor leaves null, so a fresh object writes
	 * nothing for number 15 until this is set.
	 */
	public BankInfo strBankInfo;    // 账号信息
	public long lSubmitter;
	public String strOwnerRalroZaId;
	public String strSettleRalroZaId;
	public String strContractBegin;    // 合约起始日
	public String strContractEnd;    // 合约终止日

	/**
	 * Sets every string to "" and every number to 0, so writeTo on a new object emits every number
	 * from 0 to 20 except 15.
	 */
	public RalroZaGuildSignupInfo()
	{
		iGuildId = 0;

		iGuildType = 0;

		strGuildName = "";

		iStage = 0;

		strCompanyName = "";

		strOwnerName = "";

		lOwnerUid = 0L;

		lSettleUid = 0L;

		strOwnerIdNo = "";

		strOwnerProfileUrl = "";

		strSignupRegion = "";

		strEmailAddress = "";

		strBusinessLicenseUrl = "";

		strOwnerCredential = "";

		strGuildLogo = "";

		strBankInfo = null;

		lSubmitter = 0L;

		strOwnerRalroZaId = "";

		strSettleRalroZaId = "";

		strContractBegin = "";

		strContractEnd = "";
	}

	/**
	 * Stores each argument as given, with no check. A null string or BankInfo passed here is later
	 * skipped by writeTo rather than raising an error.
	 */
	public RalroZaGuildSignupInfo(int iGuildId, int iGuildType, String strGuildName, int iStage, String strCompanyName, String strOwnerName, long lOwnerUid, long lSettleUid, String strOwnerIdNo, String strOwnerProfileUrl, String strSignupRegion, String strEmailAddress, String strBusinessLicenseUrl, String strOwnerCredential, String strGuildLogo, BankInfo strBankInfo, long lSubmitter, String strOwnerRalroZaId, String strSettleRalroZaId, String strContractBegin, String strContractEnd)
	{
		this.iGuildId = iGuildId;
		this.iGuildType = iGuildType;
		this.strGuildName = strGuildName;
		this.iStage = iStage;
		this.strCompanyName = strCompanyName;
		this.strOwnerName = strOwnerName;
		this.lOwnerUid = lOwnerUid;
		this.lSettleUid = lSettleUid;
		this.strOwnerIdNo = strOwnerIdNo;
		this.strOwnerProfileUrl = strOwnerProfileUrl;
		this.strSignupRegion = strSignupRegion;
		this.strEmailAddress = strEmailAddress;
		this.strBusinessLicenseUrl = strBusinessLicenseUrl;
		this.strOwnerCredential = strOwnerCredential;
		this.strGuildLogo = strGuildLogo;
		this.strBankInfo = strBankInfo;
		this.lSubmitter = lSubmitter;
		this.strOwnerRalroZaId = strOwnerRalroZaId;
		this.strSettleRalroZaId = strSettleRalroZaId;
		this.strContractBegin = strContractBegin;
		this.strContractEnd = strContractEnd;
	}

	/**
	 * Fills the fields in ascending number order, passing false as the last argument every time.
	 * The int and long fields pass their current value along with the number, while each string
	 * field is replaced by the call's result alone.
	 */
	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		iGuildId = jceinputstream.e(iGuildId, 0, false);
		iGuildType = jceinputstream.e(iGuildType, 1, false);
		strGuildName = jceinputstream.y(2, false);
		iStage = jceinputstream.e(iStage, 3, false);
		strCompanyName = jceinputstream.y(4, false);
		strOwnerName = jceinputstream.y(5, false);
		lOwnerUid = jceinputstream.f(lOwnerUid, 6, false);
		lSettleUid = jceinputstream.f(lSettleUid, 7, false);
		strOwnerIdNo = jceinputstream.y(8, false);
		strOwnerProfileUrl = jceinputstream.y(9, false);
		strSignupRegion = jceinputstream.y(10, false);
		strEmailAddress = jceinputstream.y(11, false);
		strBusinessLicenseUrl = jceinputstream.y(12, false);
		strOwnerCredential = jceinputstream.y(13, false);
		strGuildLogo = jceinputstream.y(14, false);
		// The result is cast to BankInfo, and the argument is the shared cache_strBankInfo rather
		// than this object's own field.
		strBankInfo = (BankInfo) jceinputstream.g(cache_strBankInfo, 15, false);
		lSubmitter = jceinputstream.f(lSubmitter, 16, false);
		strOwnerRalroZaId = jceinputstream.y(17, false);
		strSettleRalroZaId = jceinputstream.y(18, false);
		strContractBegin = jceinputstream.y(19, false);
		strContractEnd = jceinputstream.y(20, false);
	}

	/**
	 * Writes the fields in the same order and under the same numbers as readFrom. Renumbering a
	 * field in one method without the other moves its value into a different field on the next
	 * read.
	 */
	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.i(iGuildId, 0);
		jceoutputstream.i(iGuildType, 1);
		// A null string is skipped, so no entry appears for its number, but an empty string is
		// still written. The same guard repeats for each string field below.
		if (strGuildName != null)
		{
			jceoutputstream.m(strGuildName, 2);
		}
		jceoutputstream.i(iStage, 3);
		if (strCompanyName != null)
		{
			jceoutputstream.m(strCompanyName, 4);
		}
		if (strOwnerName != null)
		{
			jceoutputstream.m(strOwnerName, 5);
		}
		jceoutputstream.j(lOwnerUid, 6);
		jceoutputstream.j(lSettleUid, 7);
		if (strOwnerIdNo != null)
		{
			jceoutputstream.m(strOwnerIdNo, 8);
		}
		if (strOwnerProfileUrl != null)
		{
			jceoutputstream.m(strOwnerProfileUrl, 9);
		}
		if (strSignupRegion != null)
		{
			jceoutputstream.m(strSignupRegion, 10);
		}
		if (strEmailAddress != null)
		{
			jceoutputstream.m(strEmailAddress, 11);
		}
		if (strBusinessLicenseUrl != null)
		{
			jceoutputstream.m(strBusinessLicenseUrl, 12);
		}
		if (strOwnerCredential != null)
		{
			jceoutputstream.m(strOwnerCredential, 13);
		}
		if (strGuildLogo != null)
		{
			jceoutputstream.m(strGuildLogo, 14);
		}
		// BankInfo uses a different call than the strings. A null value leaves number 15 out, as
		// it does for a default-constructed object.
		if (strBankInfo != null)
		{
			jceoutputstream.k(strBankInfo, 15);
		}
		// Written even when 0, like the other longs and ints, unlike the guarded reference fields
		// around it.
		jceoutputstream.j(lSubmitter, 16);
		if (strOwnerRalroZaId != null)
		{
			jceoutputstream.m(strOwnerRalroZaId, 17);
		}
		if (strSettleRalroZaId != null)
		{
			jceoutputstream.m(strSettleRalroZaId, 18);
		}
		if (strContractBegin != null)
		{
			jceoutputstream.m(strContractBegin, 19);
		}
		if (strContractEnd != null)
		{
			jceoutputstream.m(strContractEnd, 20);
		}
	}
}
