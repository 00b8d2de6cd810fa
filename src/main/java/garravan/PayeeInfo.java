/*
 * Carries a payee's identity and address details as a JCE struct with tags 0 to 11, assigned in
 * readFrom and written in writeTo under matching tags. The uid and region id are numeric and
 * passed on every write; the ten string fields default to empty strings and are skipped on write
 * only when null.
 */
package garravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 用户收款信息
 */
public final class PayeeInfo extends JceStruct {
	/**
	 * 用户uid
	 */
	public long lUid = 0L;

	/**
	 * 用户住址所在地区
	 */
	public int iLivingAreaRegionId = 0;

	/**
	 * 用户名字(First)
	 */
	public String strFirstName = "";

	/**
	 * 用户名字(Last)
	 */
	public String strLastName = "";

	/**
	 * 用户邮政编码
	 */
	public String strPostCode = "";

	/**
	 * 用户生日
	 */
	public String strBirthday = "";

	/**
	 * 用户邮箱
	 */
	public String strEmail = "";

	/**
	 * 用户住址
	 */
	public String strAddress = "";

	/**
	 * 用户住址所在省份
	 */
	public String strProvince = "";

	/**
	 * 用户住址所在城市
	 */
	public String strCity = "";

	/**
	 * 用户身份证号
	 */
	public String strIdNo = "";

	/**
	 * 用户名称
	 */
	public String strName = "";

	public PayeeInfo() {
	}

	/**
	 * Assigns arguments directly with no validation; a null for any string means that tag is
	 * absent from writeTo's output.
	 */
	public PayeeInfo(long lUid, int iLivingAreaRegionId, String strFirstName, String strLastName, String strPostCode,
			String strBirthday, String strEmail, String strAddress, String strProvince, String strCity, String strIdNo,
			String strName) {
		this.lUid = lUid;
		this.iLivingAreaRegionId = iLivingAreaRegionId;
		this.strFirstName = strFirstName;
		this.strLastName = strLastName;
		this.strPostCode = strPostCode;
		this.strBirthday = strBirthday;
		this.strEmail = strEmail;
		this.strAddress = strAddress;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strIdNo = strIdNo;
		this.strName = strName;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// The long uid at tag 0 and the int region at tag 1 pass their current values with the
		// tag; tags 2 to 11 are all strings.
		this.lUid = jceInputStream.f(this.lUid, 0, false);
		this.iLivingAreaRegionId = jceInputStream.e(this.iLivingAreaRegionId, 1, false);
		this.strFirstName = jceInputStream.y(2, false);
		this.strLastName = jceInputStream.y(3, false);
		this.strPostCode = jceInputStream.y(4, false);
		this.strBirthday = jceInputStream.y(5, false);
		this.strEmail = jceInputStream.y(6, false);
		this.strAddress = jceInputStream.y(7, false);
		this.strProvince = jceInputStream.y(8, false);
		this.strCity = jceInputStream.y(9, false);
		this.strIdNo = jceInputStream.y(10, false);
		this.strName = jceInputStream.y(11, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// Tags and order match readFrom; for example, a payee whose only null field is strName
		// writes tags 0 to 10.
		jceOutputStream.j(this.lUid, 0);
		jceOutputStream.i(this.iLivingAreaRegionId, 1);
		if (this.strFirstName != null) {
			jceOutputStream.m(this.strFirstName, 2);
		}
		if (this.strLastName != null) {
			jceOutputStream.m(this.strLastName, 3);
		}
		if (this.strPostCode != null) {
			jceOutputStream.m(this.strPostCode, 4);
		}
		if (this.strBirthday != null) {
			jceOutputStream.m(this.strBirthday, 5);
		}
		if (this.strEmail != null) {
			jceOutputStream.m(this.strEmail, 6);
		}
		if (this.strAddress != null) {
			jceOutputStream.m(this.strAddress, 7);
		}
		if (this.strProvince != null) {
			jceOutputStream.m(this.strProvince, 8);
		}
		if (this.strCity != null) {
			jceOutputStream.m(this.strCity, 9);
		}
		if (this.strIdNo != null) {
			jceOutputStream.m(this.strIdNo, 10);
		}
		if (this.strName != null) {
			jceOutputStream.m(this.strName, 11);
		}
	}
}
