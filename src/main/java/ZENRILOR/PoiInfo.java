/*
 * Holds one location record of eighteen public fields, from strPoiId and strName through address,
 * region names and codes to a nested GPS struct and distance, and encodes or decodes it as a JCE
 * struct whose tags 0 to 17 follow field order. writeTo and readFrom must agree field by field.
 * Each uses the same tag, readFrom marks tags 0 to 7 required and 8 to 17 optional, and writeTo
 * skips null strings only among the optional ones. Nineteen constructors form a telescoping set in
 * tag order. A static GPS instance acts as the decoding template for the nested struct.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Being a JceStruct, it is encoded by calling writeTo with a JceOutputStream and decoded by
 * calling readFrom with a JceInputStream. Callers set the public fields directly, and nothing
 * checks their values.
 */
public class PoiInfo extends JceStruct{

	/**
	 * Fixed version id for Java serialization; altering it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * Leaves every string field as an empty string, so writeTo emits all optional string tags.
	 * stGps stays null until it is assigned or filled by readFrom, and readFrom treats its tag 6
	 * as required.
	 */
	public PoiInfo()
	{
		strPoiId = "";
		strName = "";
		iType = 0;
		strTypeName = "";
		strAddress = "";
		iDistrictCode = 0;
		stGps = null;
		iDistance = 0;
		iHotValue = 0;
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
	}

	/**
	 * Each constructor from here on takes one more field than the last, in tag order. It assigns
	 * the fields it does not take the same defaults as the no-argument constructor, then copies
	 * its arguments; the two sets of fields never overlap, so the order of those steps does not
	 * matter.
	 */
	public PoiInfo(String strPoiId)
	{
		strName = "";
		iType = 0;
		strTypeName = "";
		strAddress = "";
		iDistrictCode = 0;
		stGps = null;
		iDistance = 0;
		iHotValue = 0;
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
		this.strPoiId = strPoiId;

	}

	/**
	 * Example: new PoiInfo("p1", "Cafe") gives strPoiId "p1", strName "Cafe", iType 0, strTypeName
	 * "" and stGps null.
	 */
	public PoiInfo(String strPoiId,String strName)
	{
		iType = 0;
		strTypeName = "";
		strAddress = "";
		iDistrictCode = 0;
		stGps = null;
		iDistance = 0;
		iHotValue = 0;
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
		this.strPoiId = strPoiId;
		this.strName = strName;

	}

	public PoiInfo(String strPoiId,String strName,int iType)
	{
		strTypeName = "";
		strAddress = "";
		iDistrictCode = 0;
		stGps = null;
		iDistance = 0;
		iHotValue = 0;
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;

	}

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName)
	{
		strAddress = "";
		iDistrictCode = 0;
		stGps = null;
		iDistance = 0;
		iHotValue = 0;
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;

	}

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress)
	{
		iDistrictCode = 0;
		stGps = null;
		iDistance = 0;
		iHotValue = 0;
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;

	}

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode)
	{
		stGps = null;
		iDistance = 0;
		iHotValue = 0;
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;

	}

	/**
	 * First constructor in the set that can set stGps; every shorter one leaves it null.
	 */
	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps)
	{
		iDistance = 0;
		iHotValue = 0;
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;

	}

	/**
	 * From here every field that readFrom requires, tags 0 to 7, can be given at construction.
	 */
	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance)
	{
		iHotValue = 0;
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
		this.strPoiId = strPoiId;
		this.strName = strName;
		this.iType = iType;
		this.strTypeName = strTypeName;
		this.strAddress = strAddress;
		this.iDistrictCode = iDistrictCode;
		this.stGps = stGps;
		this.iDistance = iDistance;

	}

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue)
	{
		strPhone = "";
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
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
	 * strPhone and the later string arguments map to null-guarded tags, so passing null for any of
	 * them makes writeTo leave that tag out instead of writing it.
	 */
	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue,String strPhone)
	{
		strCountry = "";
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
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

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue,String strPhone,String strCountry)
	{
		strProvince = "";
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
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

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue,String strPhone,String strCountry,String strProvince)
	{
		strCity = "";
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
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

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue,String strPhone,String strCountry,String strProvince,String strCity)
	{
		iIsSuggestPoi = 0;
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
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
	 * iIsSuggestPoi is an int at tag 13, so unlike the optional strings around it, writeTo always
	 * emits it.
	 */
	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue,String strPhone,String strCountry,String strProvince,String strCity,int iIsSuggestPoi)
	{
		iCountryCode = 0;
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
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

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue,String strPhone,String strCountry,String strProvince,String strCity,int iIsSuggestPoi,int iCountryCode)
	{
		strCountryCode = "";
		strDistrict = "";
		strDianPingId = "";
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

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue,String strPhone,String strCountry,String strProvince,String strCity,int iIsSuggestPoi,int iCountryCode,String strCountryCode)
	{
		strDistrict = "";
		strDianPingId = "";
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

	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue,String strPhone,String strCountry,String strProvince,String strCity,int iIsSuggestPoi,int iCountryCode,String strCountryCode,String strDistrict)
	{
		strDianPingId = "";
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

	/**
	 * Only constructor that takes all eighteen fields; it assigns no defaults, so any null string
	 * argument reaches writeTo as is.
	 */
	public PoiInfo(String strPoiId,String strName,int iType,String strTypeName,String strAddress,int iDistrictCode,GPS stGps,int iDistance,int iHotValue,String strPhone,String strCountry,String strProvince,String strCity,int iIsSuggestPoi,int iCountryCode,String strCountryCode,String strDistrict,String strDianPingId)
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

	/**
	 * Fields are declared in tag order: strPoiId is tag 0 and each following field takes the next
	 * tag, up to strDianPingId at 17.
	 */
	public String strPoiId;
	public String strName;
	public int iType;
	public String strTypeName;
	public String strAddress;
	public int iDistrictCode;
	/**
	 * Only nested struct in the record, at tag 6; it is decoded through cache_stGps and required
	 * by readFrom.
	 */
	public GPS stGps;
	public int iDistance;
	/**
	 * Tag 8 is the first tag readFrom treats as optional, though writeTo always emits it.
	 */
	public int iHotValue;
	public String strPhone;
	public String strCountry;
	public String strProvince;
	public String strCity;
	public int iIsSuggestPoi;
	/**
	 * iCountryCode (tag 14) and strCountryCode (tag 15) are separate tags; no code here derives
	 * one from the other.
	 */
	public int iCountryCode;
	public String strCountryCode;
	public String strDistrict;
	public String strDianPingId;

	/**
	 * Emits tags in ascending order from 0 to 17. Ints, the strings at tags 0, 1, 3 and 4, and
	 * stGps are written unconditionally, while the strings at 9 to 12 and 15 to 17 are written
	 * only when non-null.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(strPoiId, 0);
		_os.write(strName, 1);
		_os.write(iType, 2);
		_os.write(strTypeName, 3);
		_os.write(strAddress, 4);
		_os.write(iDistrictCode, 5);
		_os.write(stGps, 6);
		_os.write(iDistance, 7);
		_os.write(iHotValue, 8);
		// Omitting a null string here relies on readFrom reading tag 9 as optional; making that
		// read required would break decoding of such records.
		if (null != strPhone) {
			_os.write(strPhone, 9);
		}
		if (null != strCountry) {
			_os.write(strCountry, 10);
		}
		if (null != strProvince) {
			_os.write(strProvince, 11);
		}
		if (null != strCity) {
			_os.write(strCity, 12);
		}
		// Primitive ints cannot be null, so tags 13 and 14 need no guard.
		_os.write(iIsSuggestPoi, 13);
		_os.write(iCountryCode, 14);
		if (null != strCountryCode) {
			_os.write(strCountryCode, 15);
		}
		if (null != strDistrict) {
			_os.write(strDistrict, 16);
		}
		if (null != strDianPingId) {
			_os.write(strDianPingId, 17);
		}
	}

	/**
	 * Reads the same tags writeTo writes. Tags 0 to 7 are read with the required flag set, so
	 * input missing any of them does not decode, while tags 8 to 17 may be absent.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		strPoiId = _is.readString(0, true);
		strName = _is.readString(1, true);
		// Int reads pass the field's current value as the fallback for an absent tag; that
		// fallback only matters for the optional tags from 8 on.
		iType = _is.read(iType, 2, true);
		strTypeName = _is.readString(3, true);
		strAddress = _is.readString(4, true);
		iDistrictCode = _is.read(iDistrictCode, 5, true);
		// cache_stGps tells the reader which struct type tag 6 holds; the result is cast to GPS
		// and stored in stGps.
		stGps =  (GPS)_is.read(cache_stGps, 6, true);
		iDistance = _is.read(iDistance, 7, true);
		// First optional read: if tag 8 is absent, iHotValue keeps its value from before the call,
		// for example 0 on a fresh instance.
		iHotValue = _is.read(iHotValue, 8, false);
		// Unlike the int reads, string reads take no fallback argument, so whatever readString
		// returns for an absent tag overwrites the empty string set by a constructor.
		strPhone = _is.readString(9, false);
		strCountry = _is.readString(10, false);
		strProvince = _is.readString(11, false);
		strCity = _is.readString(12, false);
		iIsSuggestPoi = _is.read(iIsSuggestPoi, 13, false);
		iCountryCode = _is.read(iCountryCode, 14, false);
		strCountryCode = _is.readString(15, false);
		strDistrict = _is.readString(16, false);
		strDianPingId = _is.readString(17, false);
	}

	/**
	 * Static, so one GPS instance is shared by every PoiInfo and every readFrom call as the
	 * decoding template for tag 6.
	 */
	public static GPS cache_stGps = new GPS();

}
