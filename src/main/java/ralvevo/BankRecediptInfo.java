/*
 * Holds a remitter's location, contact and birthday details and converts them to and from a JCE
 * stream; BankAccountInfo carries it under tag 4. The country id and four place strings use tags 0
 * to 4. The postal code, email and BirthdayInfo jump to tags 10 to 12, leaving 5 to 9 unused. Both
 * directions must keep these numbers. The int country id is always written, null strings and a
 * null birthday are skipped, and every tag is read as optional.
 */
package ralvevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 银行汇款人个人信息
 */
public class BankRecediptInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	// [可选] 所在地国家id
	public int iCountryId = 0;

	// [可选] 所在国家或地区(比如: 中国 默认不填)
	public String strCountry = "";

	// [可选] 所在省(比如: 广东 默认不填)
	public String strProvince = "";

	// [可选] 所在市(比如: 深圳 默认不填)
	public String strCity = "";

	// [可选] 收款人地址 默认不填
	public String strAddress = "";

	// [可选] 邮政编码 默认不填
	public String strPostalCode = "";

	// [可选]邮箱地址
	public String strEmailAddress = "";

	// 生日信息
	public BirthdayInfo stBirthdayInfo = null;

	public BankRecediptInfo() {
	}

	/**
	 * Constructors fill fields in declaration order, each overload adding one more. The rest keep
	 * defaults of 0, empty strings and a null birthday.
	 */
	public BankRecediptInfo(int iCountryId) {
		this.iCountryId = iCountryId;
	}

	public BankRecediptInfo(int iCountryId, String strCountry) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
	}

	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
	}

	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
	}

	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
	}

	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress, String strPostalCode) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
		this.strPostalCode = strPostalCode;
	}
	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress, String strPostalCode,String strEmailAddress) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
		this.strPostalCode = strPostalCode;
		this.strEmailAddress = strEmailAddress;
	}
	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress, String strPostalCode,String strEmailAddress,BirthdayInfo stBirthdayInfo) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
		this.strPostalCode = strPostalCode;
		this.strEmailAddress = strEmailAddress;
		this.stBirthdayInfo = stBirthdayInfo;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Every read passes false for the required flag, so a stream that lacks one of these tags
		// is still accepted.
		this.iCountryId = jceInputStream.read(this.iCountryId, 0, false);
		this.strCountry = jceInputStream.readString(1, false);
		this.strProvince = jceInputStream.readString(2, false);
		this.strCity = jceInputStream.readString(3, false);
		this.strAddress = jceInputStream.readString(4, false);
		// The tag jumps from 4 to 10 here, and writeTo uses the same gap. Any use of tags 5 to 9
		// would have to be added to both methods alike.
		this.strPostalCode = jceInputStream.readString(10, false);
		this.strEmailAddress = jceInputStream.readString(11, false);
		// cache_stBirthdayInfo only supplies the struct type to decode at tag 12. The result is
		// cast to BirthdayInfo.
		this.stBirthdayInfo = (BirthdayInfo) jceInputStream.read(cache_stBirthdayInfo, 12, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// The int is written unconditionally, so tag 0 is always present, even when its value is
		// 0.
		jceOutputStream.write(this.iCountryId, 0);
		if (this.strCountry != null) {
			jceOutputStream.write(this.strCountry, 1);
		}
		if (this.strProvince != null) {
			jceOutputStream.write(this.strProvince, 2);
		}
		if (this.strCity != null) {
			jceOutputStream.write(this.strCity, 3);
		}
		if (this.strAddress != null) {
			jceOutputStream.write(this.strAddress, 4);
		}
		if (this.strPostalCode != null) {
			jceOutputStream.write(this.strPostalCode, 10);
		}
		if (this.strEmailAddress != null) {
			jceOutputStream.write(this.strEmailAddress, 11);
		}
		// Skipping a null birthday leaves tag 12 absent, which readFrom accepts because the tag is
		// optional.
		if(null != this.stBirthdayInfo) jceOutputStream.write(this.stBirthdayInfo, 12);
	}

	/**
	 * Shared static prototype for reading tag 12, created once at class load.
	 */
	public static BirthdayInfo cache_stBirthdayInfo = new BirthdayInfo();

}
