/*
 * Holds a payee's identity and address and serializes it through JceStruct under tags 0 to 9. The
 * record is a uid, a living-area region id, first and last name, post code, birthday, email,
 * street address, province and city. readFrom assigns every field from the stream in tag order.
 * writeTo always emits the uid and region id and emits each of the eight strings only when
 * non-null, so a null field is left out rather than sent as empty.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PayeeInfo extends JceStruct
{
	public long uUid;

	public int iLivingAreaRegionId;

	public String strFirstName;

	public String strLastName;

	public String strPostCode;

	/**
	 * The birthday is a plain string, and no date format is parsed or enforced here.
	 */
	public String strBirthday;

	public String strEmail;

	public String strAddress;

	public String strProvince;

	public String strCity;

	public PayeeInfo()
	{
		this.uUid = 0L;
		this.iLivingAreaRegionId = 0;
		this.strFirstName = "";
		this.strLastName = "";
		this.strPostCode = "";
		this.strBirthday = "";
		this.strEmail = "";
		this.strAddress = "";
		this.strProvince = "";
		this.strCity = "";
	}

	/**
	 * The full constructor stores each argument as passed, nulls included, and writeTo later skips
	 * any null string.
	 */
	public PayeeInfo(long uUid, int iLivingAreaRegionId, String strFirstName, String strLastName, String strPostCode, String strBirthday, String strEmail, String strAddress, String strProvince, String strCity)
	{
		this.uUid = uUid;
		this.iLivingAreaRegionId = iLivingAreaRegionId;
		this.strFirstName = strFirstName;
		this.strLastName = strLastName;
		this.strPostCode = strPostCode;
		this.strBirthday = strBirthday;
		this.strEmail = strEmail;
		this.strAddress = strAddress;
		this.strProvince = strProvince;
		this.strCity = strCity;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		// Numbers are read with their current values passed in and strings without, and the reads
		// match the write order tag by tag.
		this.uUid = jceInputStream.f(this.uUid, 0, false);
		this.iLivingAreaRegionId = jceInputStream.e(this.iLivingAreaRegionId, 1, false);
		this.strFirstName = jceInputStream.y(2, false);
		this.strLastName = jceInputStream.y(3, false);
		this.strPostCode = jceInputStream.y(4, false);
		this.strBirthday = jceInputStream.y(5, false);
		this.strEmail = jceInputStream.y(6, false);
		this.strAddress = jceInputStream.y(7, false);
		this.strProvince = jceInputStream.y(8, false);
		this.strCity = jceInputStream.y(9, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uUid, 0);
		jceOutputStream.i(this.iLivingAreaRegionId, 1);
		String strFirstName = this.strFirstName;
		if (strFirstName != null) {
			jceOutputStream.m(strFirstName, 2);
		}
		String strLastName = this.strLastName;
		if (strLastName != null) {
			jceOutputStream.m(strLastName, 3);
		}
		String strPostCode = this.strPostCode;
		if (strPostCode != null) {
			jceOutputStream.m(strPostCode, 4);
		}
		String strBirthday = this.strBirthday;
		if (strBirthday != null) {
			jceOutputStream.m(strBirthday, 5);
		}
		String strEmail = this.strEmail;
		if (strEmail != null) {
			jceOutputStream.m(strEmail, 6);
		}
		String strAddress = this.strAddress;
		if (strAddress != null) {
			jceOutputStream.m(strAddress, 7);
		}
		String strProvince = this.strProvince;
		if (strProvince != null) {
			jceOutputStream.m(strProvince, 8);
		}
		String strCity = this.strCity;
		if (strCity != null) {
			jceOutputStream.m(strCity, 9);
		}
	}
}
