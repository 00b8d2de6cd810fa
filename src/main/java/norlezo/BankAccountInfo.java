/*
 * Serializes a bank account record to and from the JCE tagged binary format, with eight optional
 * fields under tags 0 through 7. Constructors fill a leading run of the fields in declaration
 * order and leave the rest at their defaults. writeTo emits each non-null field with its tag, and
 * readFrom reads the same tags back. Tag 4 is handed to the nested BankRecediptInfo struct through
 * a shared static template instance. The tag numbers in writeTo and readFrom must stay in step, or
 * data written by one side lands in the wrong field on the other.
 */
package norlezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BankAccountInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public String strBankName = "";
	public String strBankCountry = "";
	public String strBankCountryCode = "";
	public String strSwiftCode = "";
	/**
	 * Unlike the string fields, this starts as null, so a default-constructed object writes no tag
	 * 4 at all until a receipt struct is assigned.
	 */
	public BankRecediptInfo stBankRecediptInfo = null;
	public String strIban = "";
	public String strRoutingType1 = "";
	public String strRoutingValue1 = "";

	public BankAccountInfo() {
	}

	/**
	 * Each longer constructor repeats the assignments of the shorter one and adds the next field;
	 * a null argument is stored as is and later makes writeTo skip that tag.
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
	public BankAccountInfo(String strBankName, String strBankCountry, String strBankCountryCode, String strSwiftCode, BankRecediptInfo stBankRecediptInfo, String strIban) {
		this.strBankName = strBankName;
		this.strBankCountry = strBankCountry;
		this.strBankCountryCode = strBankCountryCode;
		this.strSwiftCode = strSwiftCode;
		this.stBankRecediptInfo = stBankRecediptInfo;
		this.strIban = strIban;
	}
	public BankAccountInfo(String strBankName, String strBankCountry, String strBankCountryCode, String strSwiftCode, BankRecediptInfo stBankRecediptInfo, String strIban, String strRoutingType1) {
		this.strBankName = strBankName;
		this.strBankCountry = strBankCountry;
		this.strBankCountryCode = strBankCountryCode;
		this.strSwiftCode = strSwiftCode;
		this.stBankRecediptInfo = stBankRecediptInfo;
		this.strIban = strIban;
		this.strRoutingType1 = strRoutingType1;
	}
	public BankAccountInfo(String strBankName, String strBankCountry, String strBankCountryCode, String strSwiftCode, BankRecediptInfo stBankRecediptInfo, String strIban, String strRoutingType1, String strRoutingValue1) {
		this.strBankName = strBankName;
		this.strBankCountry = strBankCountry;
		this.strBankCountryCode = strBankCountryCode;
		this.strSwiftCode = strSwiftCode;
		this.stBankRecediptInfo = stBankRecediptInfo;
		this.strIban = strIban;
		this.strRoutingType1 = strRoutingType1;
		this.strRoutingValue1 = strRoutingValue1;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		// The null checks let a field be left out of the stream, while empty strings, the
		// defaults, are still written with their tag.
		if (null != this.strBankName) {
			_os.write(this.strBankName, 0);
		}
		if (null != this.strBankCountry) {
			_os.write(this.strBankCountry, 1);
		}
		if (null != this.strBankCountryCode) {
			_os.write(this.strBankCountryCode, 2);
		}
		if (null != this.strSwiftCode) {
			_os.write(this.strSwiftCode, 3);
		}
		if (null != this.stBankRecediptInfo) {
			_os.write(this.stBankRecediptInfo, 4);
		}
		if (null != this.strIban) {
			_os.write(this.strIban, 5);
		}
		if (null != this.strRoutingType1) {
			_os.write(this.strRoutingType1, 6);
		}
		if (null != this.strRoutingValue1) {
			_os.write(this.strRoutingValue1, 7);
		}
	}
	/**
	 * Template object handed to the input stream when reading tag 4; being static, one instance is
	 * shared by every BankAccountInfo.
	 */
	public static BankRecediptInfo cache_stBankRecediptInfo = new BankRecediptInfo();
	@Override
	public void readFrom(JceInputStream _is) {
		// Every read passes false as the required flag, so a stream lacking any of these tags is
		// accepted rather than rejected.
		this.strBankName = _is.readString(0, false);
		this.strBankCountry = _is.readString(1, false);
		this.strBankCountryCode = _is.readString(2, false);
		this.strSwiftCode = _is.readString(3, false);
		this.stBankRecediptInfo = (BankRecediptInfo) _is.read(cache_stBankRecediptInfo, 4, false);
		this.strIban = _is.readString(5, false);
		this.strRoutingType1 = _is.readString(6, false);
		this.strRoutingValue1 = _is.readString(7, false);
	}
}
