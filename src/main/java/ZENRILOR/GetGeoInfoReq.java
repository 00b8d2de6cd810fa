/*
 * Request message that gathers a common header, the client IP string, a GPS position, lists of
 * Cell and Wifi samples, and three ints, numbered 0 to 7 in declaration order. readFrom passes
 * true for numbers 0 through 6 and false only for iLanguage at 7. Each object or list field is
 * read with its own shared static instance. The constructors telescope, leaving untouched fields
 * at null, the empty string or 0.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import java.util.ArrayList;

public class GetGeoInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ReqCommon stCommon = null;
	public String strClientIP = "";
	public GPS stGps = null;
	public ArrayList<Cell> vCellData = null;
	public ArrayList<Wifi> vWifiData = null;
	public int iAccuracy = 0;
	public int iLocateCostTime = 0;
	public int iLanguage = 0;

	public GetGeoInfoReq()
	{
	}
	public GetGeoInfoReq(ReqCommon stCommon)
	{
		this.stCommon = stCommon;
	}
	public GetGeoInfoReq(ReqCommon stCommon, String strClientIP)
	{
		this.stCommon = stCommon;
		this.strClientIP = strClientIP;
	}
	public GetGeoInfoReq(ReqCommon stCommon, String strClientIP, GPS stGps)
	{
		this.stCommon = stCommon;
		this.strClientIP = strClientIP;
		this.stGps = stGps;
	}
	public GetGeoInfoReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData)
	{
		this.stCommon = stCommon;
		this.strClientIP = strClientIP;
		this.stGps = stGps;
		this.vCellData = vCellData;
	}
	public GetGeoInfoReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData)
	{
		this.stCommon = stCommon;
		this.strClientIP = strClientIP;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
	}
	public GetGeoInfoReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, int iAccuracy)
	{
		this.stCommon = stCommon;
		this.strClientIP = strClientIP;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.iAccuracy = iAccuracy;
	}
	public GetGeoInfoReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, int iAccuracy, int iLocateCostTime)
	{
		this.stCommon = stCommon;
		this.strClientIP = strClientIP;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.iAccuracy = iAccuracy;
		this.iLocateCostTime = iLocateCostTime;
	}
	public GetGeoInfoReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, int iAccuracy, int iLocateCostTime, int iLanguage)
	{
		this.stCommon = stCommon;
		this.strClientIP = strClientIP;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.iAccuracy = iAccuracy;
		this.iLocateCostTime = iLocateCostTime;
		this.iLanguage = iLanguage;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.stCommon = (ReqCommon) input.g(cache_stCommon, 0, true);
		// This string read passes true, like every field up to number 6.
		this.strClientIP = input.y(1, true);
		this.stGps = (GPS) input.g(cache_stGps, 2, true);
		// The two list reads receive cache_vCellData and cache_vWifiData, each filled with one
		// default element by the static blocks at the end of the class.
		this.vCellData = (ArrayList<Cell>) input.h(cache_vCellData, 3, true);
		this.vWifiData = (ArrayList<Wifi>) input.h(cache_vWifiData, 4, true);
		this.iAccuracy = input.e(this.iAccuracy, 5, true);
		this.iLocateCostTime = input.e(this.iLocateCostTime, 6, true);
		this.iLanguage = input.e(this.iLanguage, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		// Every field, strClientIP and both lists included, is passed on with no null check, in
		// the same order and numbering that readFrom uses.
		output.k(this.stCommon, 0);
		output.m(this.strClientIP, 1);
		output.k(this.stGps, 2);
		output.n(this.vCellData, 3);
		output.n(this.vWifiData, 4);
		output.i(this.iAccuracy, 5);
		output.i(this.iLocateCostTime, 6);
		output.i(this.iLanguage, 7);
	}

	/**
	 * Shared instances used only as arguments to the object and list reads in readFrom; because
	 * they are public static, every GetGeoInfoReq uses the same four.
	 */
	public static ReqCommon cache_stCommon = new ReqCommon();
	public static GPS cache_stGps = new GPS();
	public static ArrayList<Cell> cache_vCellData = new ArrayList<Cell>();
	public static ArrayList<Wifi> cache_vWifiData = new ArrayList<Wifi>();
	static {
	cache_vCellData.add(new Cell());
	}
	static {
	cache_vWifiData.add(new Wifi());
	}
}
