/*
 * Describes one place in a search result: ids, name, type, address, region codes and names, GPS,
 * distance and a few flags. writeTo and readFrom pair the eighteen fields with numbers 0 to 17 in
 * declaration order. The long run of constructors fills fields only as a prefix of that order,
 * leaving the rest at their initializers.
 */
package velrivel;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import o7.c_2;
import o7.d_2;

public class PoiInfo  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Fields 0 to 7, strPoiId through iDistance, are read with true and always written.
	 */
	public String strPoiId = "";
	public String strName = "";
	public int iType = 0;
	public String strTypeName = "";
	public String strAddress = "";
	public int iDistrictCode = 0;
	/**
	 * Null after the no-arg constructor and any constructor with fewer than seven arguments; only
	 * readFrom, a constructor with seven or more arguments, or direct assignment sets it.
	 */
	public GPS stGps = null;
	public int iDistance = 0;
	/**
	 * From iHotValue, number 8, on, readFrom passes false; each string from here on is written
	 * only when non-null.
	 */
	public int iHotValue = 0;
	public String strPhone = "";
	public String strCountry = "";
	public String strProvince = "";
	public String strCity = "";
	public int iIsSuggestPoi = 0;
	public int iCountryCode = 0;
	public String strCountryCode = "";
	public String strDistrict = "";
	/**
	 * Set only by the full constructor, readFrom or direct assignment, since the longest shorter
	 * constructor stops at strDistrict.
	 */
	public String strDianPingId = "";

	public PoiInfo()
	{
	}
	/**
	 * Takes every field in declaration order and stores each argument as given, so a null passed
	 * for one of the null-checked strings (9 to 12, 15 to 17) keeps that field out of writeTo.
	 */
	public PoiInfo(
			String strPoiId,
			String strName,
			int iType,
			String strTypeName,
			String strAddress,
			int iDistrictCode,
			GPS stGps,
			int iDistance,
			int iHotValue,
			String strPhone,
			String strCountry,
			String strProvince,
			String strCity,
			int iIsSuggestPoi,
			int iCountryCode,
			String strCountryCode,
			String strDistrict,
			String strDianPingId)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
		this.strPhone = strPhone;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.iIsSuggestPoi = iIsSuggestPoi;
		this.iCountryCode = iCountryCode;
		this.strCountryCode = strCountryCode;
		this.strDistrict = strDistrict;
		this.strDianPingId = strDianPingId;
	}


	@Override
	public void writeTo(d_2 _os)
	{
		// Numbers 0 to 8 are written unconditionally, in the same order readFrom reads them.
		_os.m(strPoiId, 0);
		_os.m(strName, 1);
		_os.i(iType, 2);
		_os.m(strTypeName, 3);
		_os.m(strAddress, 4);
		_os.i(iDistrictCode, 5);
		// stGps, number 6, is passed with no null check, like the ints around it.
		_os.k(stGps, 6);
		_os.i(iDistance, 7);
		_os.i(iHotValue, 8);
		// Each optional string is skipped when null, so no call is made for its number; these
		// fields start non-null and become null only through an assignment by a caller or by
		// readFrom.
		if (null != strPhone) {
			_os.m(strPhone, 9);
		}
		if (null != strCountry) {
			_os.m(strCountry, 10);
		}
		if (null != strProvince) {
			_os.m(strProvince, 11);
		}
		if (null != strCity) {
			_os.m(strCity, 12);
		}
		// The two ints between the optional strings, 13 and 14, have no check and are always
		// written.
		_os.i(iIsSuggestPoi, 13);
		_os.i(iCountryCode, 14);
		if (null != strCountryCode) {
			_os.m(strCountryCode, 15);
		}
		if (null != strDistrict) {
			_os.m(strDistrict, 16);
		}
		if (null != strDianPingId) {
			_os.m(strDianPingId, 17);
		}
	}

	/**
	 * One GPS shared by all instances and passed on each readFrom call for field 6.
	 */
	public static GPS cache_stGps = new GPS();

	@Override
	public void readFrom(c_2 _is)
	{
		// Reads follow the numbers 0 to 17 in order, matching writeTo.
		this.strPoiId = _is.y(0, true);
		this.strName = _is.y(1, true);
		// For int fields the current value goes in first, 0 on a fresh instance, so iType is
		// passed 0 unless it was set earlier.
		this.iType = _is.e(iType, 2, true);
		this.strTypeName = _is.y(3, true);
		this.strAddress = _is.y(4, true);
		this.iDistrictCode = _is.e(iDistrictCode, 5, true);
		this.stGps = (GPS) _is.g(cache_stGps, 6, true);
		this.iDistance = _is.e(iDistance, 7, true);
		// Fields 8 to 17 are read with false; among them, the strings are exactly those that
		// writeTo skips when null.
		this.iHotValue = _is.e(iHotValue, 8, false);
		this.strPhone = _is.y(9, false);
		this.strCountry = _is.y(10, false);
		this.strProvince = _is.y(11, false);
		this.strCity = _is.y(12, false);
		this.iIsSuggestPoi = _is.e(iIsSuggestPoi, 13, false);
		this.iCountryCode = _is.e(iCountryCode, 14, false);
		this.strCountryCode = _is.y(15, false);
		this.strDistrict = _is.y(16, false);
		this.strDianPingId = _is.y(17, false);
	}


	/**
	 * Each shorter constructor sets the first n fields in declaration order and leaves the rest as
	 * initialized: PoiInfo("p1", "Cafe", 3) keeps strTypeName as initialized, district code 0, a
	 * null GPS, distance 0 and iHotValue 0.
	 */
	public PoiInfo(String strPoiId)
	{
		this.strPoiId = strPoiId;
	}
	public PoiInfo(String strPoiId, String strName)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
	}
	public PoiInfo(String strPoiId, String strName, int iType)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
	}
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
	}
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
	}
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
	}
	/**
	 * The first constructor that sets stGps; every shorter one leaves it null.
	 */
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
	}
	/**
	 * Eight arguments add iDistance, the last field that readFrom reads with true.
	 */
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
	}
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance, int iHotValue)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
	}
	/**
	 * Ten arguments reach strPhone, the first field that writeTo skips when null.
	 */
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance, int iHotValue, String strPhone)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
		this.strPhone = strPhone;
	}
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance, int iHotValue, String strPhone, String strCountry)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
		this.strPhone = strPhone;
		this.strCountry = strCountry;
	}
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance, int iHotValue, String strPhone, String strCountry, String strProvince)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
		this.strPhone = strPhone;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
	}
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance, int iHotValue, String strPhone, String strCountry, String strProvince, String strCity)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
		this.strPhone = strPhone;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
	}
	/**
	 * iIsSuggestPoi, number 13, is the first int after the four optional strings.
	 */
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance, int iHotValue, String strPhone, String strCountry, String strProvince, String strCity, int iIsSuggestPoi)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
		this.strPhone = strPhone;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.iIsSuggestPoi = iIsSuggestPoi;
	}
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance, int iHotValue, String strPhone, String strCountry, String strProvince, String strCity, int iIsSuggestPoi, int iCountryCode)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
		this.strPhone = strPhone;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.iIsSuggestPoi = iIsSuggestPoi;
		this.iCountryCode = iCountryCode;
	}
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance, int iHotValue, String strPhone, String strCountry, String strProvince, String strCity, int iIsSuggestPoi, int iCountryCode, String strCountryCode)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
		this.strPhone = strPhone;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.iIsSuggestPoi = iIsSuggestPoi;
		this.iCountryCode = iCountryCode;
		this.strCountryCode = strCountryCode;
	}
	/**
	 * The longest partial form, seventeen arguments ending at strDistrict; only the full
	 * constructor also takes strDianPingId.
	 */
	public PoiInfo(String strPoiId, String strName, int iType, String strTypeName, String strAddress, int iDistrictCode, GPS stGps, int iDistance, int iHotValue, String strPhone, String strCountry, String strProvince, String strCity, int iIsSuggestPoi, int iCountryCode, String strCountryCode, String strDistrict)
	{
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;
		this.iHotValue = iHotValue;
		this.strPhone = strPhone;
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.iIsSuggestPoi = iIsSuggestPoi;
		this.iCountryCode = iCountryCode;
		this.strCountryCode = strCountryCode;
		this.strDistrict = strDistrict;
	}

}
