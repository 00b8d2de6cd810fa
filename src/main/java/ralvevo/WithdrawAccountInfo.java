/*
 * Describes the external account a withdrawal is paid to and converts it to and from a JCE stream.
 * The account type, three strings and an optional BankAccountInfo sit under tags 0 to 4, and the
 * uid under tag 10, with 5 to 9 unused. readFrom and writeTo must agree on these tags. Encoding
 * nests from here into BankAccountInfo at tag 4, then BankRecediptInfo, then BirthdayInfo. Each
 * level reads its child through a static cache instance.
 */
package ralvevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 提现的帐号信息
 */
public class WithdrawAccountInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	// 提现帐号类型 WITHDRAW_ACCOUNT_TYPE::_E_WITHDRAW_ACCOUNT_TYPE_xxx
	public int iExtAccountType = 0;

	// 外部帐号id
	public String strExtAccountId = "";

	// [可选] 提现帐号名字
	public String strExtAccountName = "";

	//[可选] 提现帐号开户行用户ID
	public String strExtUserId = "";

	// [可选] 银行帐号信息
	public BankAccountInfo stBankAccountInfo = null;

	//  [可选] 对应的UID
	public long uUid = 0;

	public WithdrawAccountInfo() {
	}

	/**
	 * Each constructor overload sets one more field in declaration order. The remaining fields
	 * keep their defaults.
	 */
	public WithdrawAccountInfo(int iExtAccountType) {
		this.iExtAccountType = iExtAccountType;
	}

	public WithdrawAccountInfo(int iExtAccountType, String strExtAccountId) {
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
	}

	public WithdrawAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName) {
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strExtAccountName = strExtAccountName;
	}

	public WithdrawAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName, String strExtUserId) {
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strExtAccountName = strExtAccountName;
		this.strExtUserId = strExtUserId;
	}

	public WithdrawAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName, String strExtUserId, BankAccountInfo stBankAccountInfo) {
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strExtAccountName = strExtAccountName;
		this.strExtUserId = strExtUserId;
		this.stBankAccountInfo = stBankAccountInfo;
	}

	public WithdrawAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName, String strExtUserId, BankAccountInfo stBankAccountInfo, long uUid) {
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strExtAccountName = strExtAccountName;
		this.strExtUserId = strExtUserId;
		this.stBankAccountInfo = stBankAccountInfo;
		this.uUid = uUid;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iExtAccountType = jceInputStream.read(this.iExtAccountType, 0, false);
		this.strExtAccountId = jceInputStream.readString(1, false);
		this.strExtAccountName = jceInputStream.readString(2, false);
		this.strExtUserId = jceInputStream.readString(3, false);
		// The cast is needed because the stream returns a generic struct. The cache only supplies
		// the type to decode for tag 4.
		this.stBankAccountInfo = (BankAccountInfo) jceInputStream.read(cache_stBankAccountInfo, 4, false);
		this.uUid = jceInputStream.read(this.uUid, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iExtAccountType, 0);
		// Null strings are omitted, so their tags are missing on the wire rather than sent as
		// empty strings.
		if (this.strExtAccountId != null) {
			jceOutputStream.write(this.strExtAccountId, 1);
		}
		if (this.strExtAccountName != null) {
			jceOutputStream.write(this.strExtAccountName, 2);
		}
		if (this.strExtUserId != null) {
			jceOutputStream.write(this.strExtUserId, 3);
		}
		// A null bank account writes no tag 4. readFrom treats that tag as optional.
		if(null != this.stBankAccountInfo) jceOutputStream.write(this.stBankAccountInfo, 4);
		jceOutputStream.write(this.uUid, 10);
	}

	public static BankAccountInfo cache_stBankAccountInfo = new BankAccountInfo();

}
