/*
 * Describes a campus record of fourteen fields as a JceStruct bound to tags 0 to 13: ID, name,
 * degree, city, province, area, zone, status, creation time and player count. There are fifteen
 * constructors taking 0 to 14 arguments. A k-argument form sets the first k fields in declaration
 * order and gives the rest 0 or an empty string. readFrom and writeTo walk the same tag sequence.
 * Only tags 2 to 6 pass false to the reader, and writeTo skips tags 4 and 6 when their strings are
 * null.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CampusInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uiCampusID;
	public String strCampusName;
	/**
	 * iDegree through strProvinceName, tags 2 to 6, form the one block read with false as the last
	 * argument.
	 */
	public int iDegree;
	public int iCity;
	/**
	 * This is one of two strings that writeTo checks for null; the other is strProvinceName at tag
	 * 6.
	 */
	public String strCityName;
	public int iProvinceID;
	public String strProvinceName;
	/**
	 * The area and zone pairs repeat the layout of AreaListInfo, but here they sit at tags 7 to 10
	 * rather than 0 to 3.
	 */
	public long uiAreaID;
	public String strAreaName;
	public long uiZoneID;
	public String strZoneName;
	public int iStatus;
	public long uiCreateTime;
	public long uiPlayerNum;

	/**
	 * Every string starts empty rather than null. As a result, the unguarded string tags 1, 8 and
	 * 10 in writeTo receive non-null values unless a longer constructor is given null.
	 */
	public CampusInfo()
	{
		this.uiCampusID = 0L;
		this.strCampusName = "";
		this.iDegree = 0;
		this.iCity = 0;
		this.strCityName = "";
		this.iProvinceID = 0;
		this.strProvinceName = "";
		this.uiAreaID = 0L;
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
	}

	/**
	 * Each overload defaults the trailing fields first and then assigns its parameters. The order
	 * inside the body differs from declaration order, but no field is set twice, so the result is
	 * the same.
	 */
	public CampusInfo(long uiCampusID)
	{
		this.strCampusName = "";
		this.iDegree = 0;
		this.iCity = 0;
		this.strCityName = "";
		this.iProvinceID = 0;
		this.strProvinceName = "";
		this.uiAreaID = 0L;
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
	}

	public CampusInfo(long uiCampusID, String strCampusName)
	{
		this.iDegree = 0;
		this.iCity = 0;
		this.strCityName = "";
		this.iProvinceID = 0;
		this.strProvinceName = "";
		this.uiAreaID = 0L;
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
	}

	public CampusInfo(long uiCampusID, String strCampusName, int iDegree)
	{
		this.iCity = 0;
		this.strCityName = "";
		this.iProvinceID = 0;
		this.strProvinceName = "";
		this.uiAreaID = 0L;
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
	}

	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity)
	{
		this.strCityName = "";
		this.iProvinceID = 0;
		this.strProvinceName = "";
		this.uiAreaID = 0L;
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
	}

	/**
	 * Suppose the call is given ID 7, a name, degree 2, city 3 and a city name. Fields from
	 * iProvinceID onward keep 0 or an empty string, so writeTo still emits 0 at tag 5 and an empty
	 * string at tag 6 rather than skipping them.
	 */
	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName)
	{
		this.iProvinceID = 0;
		this.strProvinceName = "";
		this.uiAreaID = 0L;
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
	}

	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName, int iProvinceID)
	{
		this.strProvinceName = "";
		this.uiAreaID = 0L;
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
		this.iProvinceID = iProvinceID;
	}

	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName, int iProvinceID, String strProvinceName)
	{
		this.uiAreaID = 0L;
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
		this.iProvinceID = iProvinceID;
		this.strProvinceName = strProvinceName;
	}

	/**
	 * In this overload a long, uiAreaID, follows the String strProvinceName. From here on each
	 * added parameter alternates between a numeric field and its name string.
	 */
	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName, int iProvinceID, String strProvinceName, long uiAreaID)
	{
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
		this.iProvinceID = iProvinceID;
		this.strProvinceName = strProvinceName;
		this.uiAreaID = uiAreaID;
	}

	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName, int iProvinceID, String strProvinceName, long uiAreaID, String strAreaName)
	{
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
		this.iProvinceID = iProvinceID;
		this.strProvinceName = strProvinceName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
	}

	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName, int iProvinceID, String strProvinceName, long uiAreaID, String strAreaName, long uiZoneID)
	{
		this.strZoneName = "";
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
		this.iProvinceID = iProvinceID;
		this.strProvinceName = strProvinceName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
	}

	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName, int iProvinceID, String strProvinceName, long uiAreaID, String strAreaName, long uiZoneID, String strZoneName)
	{
		this.iStatus = 0;
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
		this.iProvinceID = iProvinceID;
		this.strProvinceName = strProvinceName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
	}

	/**
	 * iStatus is first taken from an argument here; every shorter overload leaves it at 0.
	 */
	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName, int iProvinceID, String strProvinceName, long uiAreaID, String strAreaName, long uiZoneID, String strZoneName, int iStatus)
	{
		this.uiCreateTime = 0L;
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
		this.iProvinceID = iProvinceID;
		this.strProvinceName = strProvinceName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
		this.iStatus = iStatus;
	}

	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName, int iProvinceID, String strProvinceName, long uiAreaID, String strAreaName, long uiZoneID, String strZoneName, int iStatus, long uiCreateTime)
	{
		this.uiPlayerNum = 0L;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
		this.iProvinceID = iProvinceID;
		this.strProvinceName = strProvinceName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
		this.iStatus = iStatus;
		this.uiCreateTime = uiCreateTime;
	}

	/**
	 * This is the only constructor that sets uiPlayerNum from an argument; every shorter form
	 * leaves it at 0.
	 */
	public CampusInfo(long uiCampusID, String strCampusName, int iDegree, int iCity, String strCityName, int iProvinceID, String strProvinceName, long uiAreaID, String strAreaName, long uiZoneID, String strZoneName, int iStatus, long uiCreateTime, long uiPlayerNum)
	{
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.iDegree = iDegree;
		this.iCity = iCity;
		this.strCityName = strCityName;
		this.iProvinceID = iProvinceID;
		this.strProvinceName = strProvinceName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
		this.iStatus = iStatus;
		this.uiCreateTime = uiCreateTime;
		this.uiPlayerNum = uiPlayerNum;
	}

	@Override
	public void readFrom(c_2 input)
	{
		// Numeric reads hand the reader the field's current value besides the tag and flag. String
		// reads pass only the tag and flag.
		this.uiCampusID = input.f(this.uiCampusID, 0, true);
		this.strCampusName = input.y(1, true);
		// From this tag through tag 6 the flag is false; all other tags in this struct pass true.
		this.iDegree = input.e(this.iDegree, 2, false);
		this.iCity = input.e(this.iCity, 3, false);
		// writeTo's null checks cover this field and strProvinceName, the only two strings read
		// with false.
		this.strCityName = input.y(4, false);
		this.iProvinceID = input.e(this.iProvinceID, 5, false);
		this.strProvinceName = input.y(6, false);
		// From tag 7 the flag returns to true and stays true through tag 13.
		this.uiAreaID = input.f(this.uiAreaID, 7, true);
		this.strAreaName = input.y(8, true);
		this.uiZoneID = input.f(this.uiZoneID, 9, true);
		this.strZoneName = input.y(10, true);
		this.iStatus = input.e(this.iStatus, 11, true);
		this.uiCreateTime = input.f(this.uiCreateTime, 12, true);
		this.uiPlayerNum = input.f(this.uiPlayerNum, 13, true);
	}

	@Override
	public void writeTo(d_2 output)
	{
		// Writes follow the same tag order, 0 to 13, as readFrom. Any tag added, removed or
		// renumbered must change in both methods to keep them aligned.
		output.j(this.uiCampusID, 0);
		output.m(this.strCampusName, 1);
		// The integers at tags 2, 3 and 5 are written unconditionally even though they are read
		// with false. Only the two strings are skipped, and only when null.
		output.i(this.iDegree, 2);
		output.i(this.iCity, 3);
		// A null city name leaves tag 4 out of the output entirely instead of writing an empty
		// value.
		if (this.strCityName != null)
		{
			output.m(this.strCityName, 4);
		}
		output.i(this.iProvinceID, 5);
		if (this.strProvinceName != null)
		{
			output.m(this.strProvinceName, 6);
		}
		output.j(this.uiAreaID, 7);
		// The strings at tags 1, 8 and 10 have no null guard, unlike those at tags 4 and 6.
		output.m(this.strAreaName, 8);
		output.j(this.uiZoneID, 9);
		output.m(this.strZoneName, 10);
		output.i(this.iStatus, 11);
		output.j(this.uiCreateTime, 12);
		output.j(this.uiPlayerNum, 13);
	}
}
