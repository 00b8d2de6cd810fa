/*
 * Carries a country id plus address, personal name, nationality, postal code, email and birthday
 * fields through the JCE tagged format. Field tags run 0 to 7 and then 10 to 12, with tags 8 and 9
 * unused, and writeTo and readFrom must keep this same numbering. The birthday is a nested
 * BirthdayInfo struct at tag 12, read through a static template instance, and this whole struct is
 * itself nested at tag 4 of BankAccountInfo. Constructors set a leading run of fields in
 * declaration order, leaving later fields at their defaults.
 */
package norlezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BankRecediptInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	/**
	 * Primitive field, so it has no null state and writeTo always emits tag 0, even when it holds
	 * the default 0.
	 */
	public int iCountryId = 0;
	public String strCountry = "";
	public String strProvince = "";
	public String strCity = "";
	public String strAddress = "";
	public String strFristName = "";
	public String strLastName = "";
	public String strNationality = "";
	public String strPostalCode = "";
	public String strEmailAddress = "";
	/**
	 * Starts null, so tag 12 is omitted from the output until a BirthdayInfo is assigned.
	 */
	public BirthdayInfo stBirthdayInfo = null;

	public BankRecediptInfo() {
	}
	/**
	 * Constructor overloads grow by one field each; for example the four-argument form sets
	 * iCountryId, strCountry, strProvince and strCity and keeps the remaining strings empty and
	 * stBirthdayInfo null.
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
	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress, String strFristName) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
		this.strFristName = strFristName;
	}
	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress, String strFristName, String strLastName) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
		this.strFristName = strFristName;
		this.strLastName = strLastName;
	}
	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress, String strFristName, String strLastName, String strNationality) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
		this.strFristName = strFristName;
		this.strLastName = strLastName;
		this.strNationality = strNationality;
	}
	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress, String strFristName, String strLastName, String strNationality, String strPostalCode) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
		this.strFristName = strFristName;
		this.strLastName = strLastName;
		this.strNationality = strNationality;
		this.strPostalCode = strPostalCode;
	}
	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress, String strFristName, String strLastName, String strNationality, String strPostalCode, String strEmailAddress) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
		this.strFristName = strFristName;
		this.strLastName = strLastName;
		this.strNationality = strNationality;
		this.strPostalCode = strPostalCode;
		this.strEmailAddress = strEmailAddress;
	}
	public BankRecediptInfo(int iCountryId, String strCountry, String strProvince, String strCity, String strAddress, String strFristName, String strLastName, String strNationality, String strPostalCode, String strEmailAddress, BirthdayInfo stBirthdayInfo) {
		this.iCountryId = iCountryId;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strAddress = strAddress;
		this.strFristName = strFristName;
		this.strLastName = strLastName;
		this.strNationality = strNationality;
		this.strPostalCode = strPostalCode;
		this.strEmailAddress = strEmailAddress;
		this.stBirthdayInfo = stBirthdayInfo;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.iCountryId, 0);
		// Each string is written only when non-null, so setting a field to null drops its tag from
		// the stream while an empty string still produces one.
		if (null != this.strCountry) {
			_os.write(this.strCountry, 1);
		}
		if (null != this.strProvince) {
			_os.write(this.strProvince, 2);
		}
		if (null != this.strCity) {
			_os.write(this.strCity, 3);
		}
		if (null != this.strAddress) {
			_os.write(this.strAddress, 4);
		}
		if (null != this.strFristName) {
			_os.write(this.strFristName, 5);
		}
		if (null != this.strLastName) {
			_os.write(this.strLastName, 6);
		}
		if (null != this.strNationality) {
			_os.write(this.strNationality, 7);
		}
		if (null != this.strPostalCode) {
			// Tags 8 and 9 are skipped; strPostalCode and the two fields after it must keep tags
			// 10, 11 and 12 to match readFrom and any data already written with them.
			_os.write(this.strPostalCode, 10);
		}
		if (null != this.strEmailAddress) {
			_os.write(this.strEmailAddress, 11);
		}
		if (null != this.stBirthdayInfo) {
			_os.write(this.stBirthdayInfo, 12);
		}
	}
	/**
	 * Shared static template passed to the stream when reading tag 12; one instance serves all
	 * BankRecediptInfo objects.
	 */
	public static BirthdayInfo cache_stBirthdayInfo = new BirthdayInfo();
	@Override
	public void readFrom(JceInputStream _is) {
		// The current iCountryId is passed as the fallback, so if tag 0 is absent the field keeps
		// its existing value, which is 0 on a fresh object.
		this.iCountryId = _is.read(this.iCountryId, 0, false);
		this.strCountry = _is.readString(1, false);
		this.strProvince = _is.readString(2, false);
		this.strCity = _is.readString(3, false);
		this.strAddress = _is.readString(4, false);
		this.strFristName = _is.readString(5, false);
		this.strLastName = _is.readString(6, false);
		this.strNationality = _is.readString(7, false);
		this.strPostalCode = _is.readString(10, false);
		this.strEmailAddress = _is.readString(11, false);
		this.stBirthdayInfo = (BirthdayInfo) _is.read(cache_stBirthdayInfo, 12, false);
	}
}
