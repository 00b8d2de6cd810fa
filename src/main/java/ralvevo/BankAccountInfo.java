/*
 * Holds the bank details for a withdrawal to a bank account and converts them to and from a JCE
 * stream. Four strings go under tags 0 to 3, and an optional nested BankRecediptInfo goes under
 * tag 4. writeTo and readFrom must keep the same tag numbers. Null fields are left out when
 * writing and every tag is read as optional, so a record with missing fields can still be written
 * and read back.
 */
package ralvevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 提现到银行账户的帐号信息
 */
public class BankAccountInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	// 银行名称
	public String strBankName = "";

	// 银行所在国家
	public String strBankCountry = "";

	// 银行所在国家代码
	public String strBankCountryCode = "";

	// Swift Code
	public String strSwiftCode = "";

	// [可选项] 汇款人信息
	public BankRecediptInfo stBankRecediptInfo = null;

	public BankAccountInfo() {
	}

	/**
	 * Each longer constructor sets one more field in declaration order. Fields not passed keep
	 * their defaults: empty strings and a null receipt info.
	 */
	public BankAccountInfo(String strBankName) {
		this.strBankName = strBankName;
	}

	public BankAccountInfo(String strBankName, String strBankCountry) {
		this.strBankName = strBankName;
		this.strBankCountry = strBankCountry;
	}

	public BankAccountInfo(String strBankName, String strBankCountry, String strBankCountryCode) {
		this.strBankName = strBankName;
		this.strBankCountry = strBankCountry;
		this.strBankCountryCode = strBankCountryCode;
	}

	public BankAccountInfo(String strBankName, String strBankCountry, String strBankCountryCode, String strSwiftCode) {
		this.strBankName = strBankName;
		this.strBankCountry = strBankCountry;
		this.strBankCountryCode = strBankCountryCode;
		this.strSwiftCode = strSwiftCode;
	}

	public BankAccountInfo(String strBankName, String strBankCountry, String strBankCountryCode, String strSwiftCode, BankRecediptInfo stBankRecediptInfo) {
		this.strBankName = strBankName;
		this.strBankCountry = strBankCountry;
		this.strBankCountryCode = strBankCountryCode;
		this.strSwiftCode = strSwiftCode;
		this.stBankRecediptInfo = stBankRecediptInfo;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strBankName = jceInputStream.readString(0, false);
		this.strBankCountry = jceInputStream.readString(1, false);
		this.strBankCountryCode = jceInputStream.readString(2, false);
		this.strSwiftCode = jceInputStream.readString(3, false);
		// The static cache instance only tells the stream which struct type to decode at tag 4.
		// The generic result is then cast back to BankRecediptInfo.
		this.stBankRecediptInfo = (BankRecediptInfo) jceInputStream.read(cache_stBankRecediptInfo, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Null strings are skipped rather than written, so the reader sees the tag as absent and
		// not as an empty string.
		if (this.strBankName != null) {
			jceOutputStream.write(this.strBankName, 0);
		}
		if (this.strBankCountry != null) {
			jceOutputStream.write(this.strBankCountry, 1);
		}
		if (this.strBankCountryCode != null) {
			jceOutputStream.write(this.strBankCountryCode, 2);
		}
		if (this.strSwiftCode != null) {
			jceOutputStream.write(this.strSwiftCode, 3);
		}
		if(null != this.stBankRecediptInfo) {
			jceOutputStream.write(this.stBankRecediptInfo, 4);
		}
	}

	/**
	 * Shared by all instances as the type prototype that readFrom hands to the stream. It is
	 * created once, when the class loads.
	 */
	public static BankRecediptInfo cache_stBankRecediptInfo = new BankRecediptInfo();

}
