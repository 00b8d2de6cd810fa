package velrivel;

import com.qq.taf.jce.JceStruct;
import ZENRILOR.Cell;
import pelvinix.GPS;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Fields are tagged 0 to 13 in declaration order. Each field must keep the same tag in readFrom
 * and writeTo, and any new field needs an unused tag.
 */
public class GetPoiInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	// Prototype instances the decoder uses to read nested structs and lists
	public static ReqCommon cache_stCommon;
	public static GPS cache_stGps;
	public static ArrayList<Cell> cache_vCellData;
	public static ArrayList<Wifi> cache_vWifiData;
	public static ArrayList<Integer> cache_vClassfilter;
	
	public ReqCommon stCommon;
	public GPS stGps;
	public ArrayList<Cell> vCellData;
	public ArrayList<Wifi> vWifiData;
	public String strClientIP;
	public String strKeyWord;
	public int iDistance;
	public int iPage;
	public int iNum;
	public int iAccuracy;
	public int iLocateCostTime;
	public int iIsOverseaGps;
	public int iStype;
	public ArrayList<Integer> vClassfilter;
	
	/**
	 * Defaults are empty strings, iDistance 100, iPage 1, iNum 10, all other ints 0, and structs
	 * and lists null. The shorter constructors repeat these literals. A changed default must
	 * therefore be changed in every constructor that sets that field.
	 */
	public GetPoiInfoReq()
	{
		stCommon = null;
		stGps = null;
		vCellData = null;
		vWifiData = null;
		strClientIP = "";
		strKeyWord = "";
		iDistance = 100;
		iPage = 1;
		iNum = 10;
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
	}
	
	/**
	 * Each constructor takes a prefix of the fields in tag order and gives the rest the no-arg
	 * defaults. For example, passing three arguments (stCommon, stGps, vCellData) leaves iDistance
	 * 100, iPage 1, iNum 10 and vClassfilter null.
	 */
	public GetPoiInfoReq( ReqCommon stCommon )
	{
		stGps = null;
		vCellData = null;
		vWifiData = null;
		strClientIP = "";
		strKeyWord = "";
		iDistance = 100;
		iPage = 1;
		iNum = 10;
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps )
	{
		vCellData = null;
		vWifiData = null;
		strClientIP = "";
		strKeyWord = "";
		iDistance = 100;
		iPage = 1;
		iNum = 10;
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData )
	{
		vWifiData = null;
		strClientIP = "";
		strKeyWord = "";
		iDistance = 100;
		iPage = 1;
		iNum = 10;
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData )
	{
		strClientIP = "";
		strKeyWord = "";
		iDistance = 100;
		iPage = 1;
		iNum = 10;
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP )
	{
		strKeyWord = "";
		iDistance = 100;
		iPage = 1;
		iNum = 10;
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord )
	{
		iDistance = 100;
		iPage = 1;
		iNum = 10;
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
		this.strKeyWord = strKeyWord;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance )
	{
		iPage = 1;
		iNum = 10;
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
		this.strKeyWord = strKeyWord;
		this.iDistance = iDistance;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage )
	{
		iNum = 10;
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
		this.strKeyWord = strKeyWord;
		this.iDistance = iDistance;
		this.iPage = iPage;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum )
	{
		iAccuracy = 0;
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
		this.strKeyWord = strKeyWord;
		this.iDistance = iDistance;
		this.iPage = iPage;
		this.iNum = iNum;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy )
	{
		iLocateCostTime = 0;
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
		this.strKeyWord = strKeyWord;
		this.iDistance = iDistance;
		this.iPage = iPage;
		this.iNum = iNum;
		this.iAccuracy = iAccuracy;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy, int iLocateCostTime )
	{
		iIsOverseaGps = 0;
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
		this.strKeyWord = strKeyWord;
		this.iDistance = iDistance;
		this.iPage = iPage;
		this.iNum = iNum;
		this.iAccuracy = iAccuracy;
		this.iLocateCostTime = iLocateCostTime;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy, int iLocateCostTime, int iIsOverseaGps )
	{
		iStype = 0;
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
		this.strKeyWord = strKeyWord;
		this.iDistance = iDistance;
		this.iPage = iPage;
		this.iNum = iNum;
		this.iAccuracy = iAccuracy;
		this.iLocateCostTime = iLocateCostTime;
		this.iIsOverseaGps = iIsOverseaGps;
	}
	
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy, int iLocateCostTime, int iIsOverseaGps, int iStype )
	{
		vClassfilter = null;
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
		this.strKeyWord = strKeyWord;
		this.iDistance = iDistance;
		this.iPage = iPage;
		this.iNum = iNum;
		this.iAccuracy = iAccuracy;
		this.iLocateCostTime = iLocateCostTime;
		this.iIsOverseaGps = iIsOverseaGps;
		this.iStype = iStype;
	}
	
	/**
	 * Sets every field from its argument, including nulls. Passing null for vClassfilter makes
	 * writeTo skip tag 13.
	 */
	public GetPoiInfoReq( ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy, int iLocateCostTime, int iIsOverseaGps, int iStype, ArrayList<Integer> vClassfilter )
	{
		this.stCommon = stCommon;
		this.stGps = stGps;
		this.vCellData = vCellData;
		this.vWifiData = vWifiData;
		this.strClientIP = strClientIP;
		this.strKeyWord = strKeyWord;
		this.iDistance = iDistance;
		this.iPage = iPage;
		this.iNum = iNum;
		this.iAccuracy = iAccuracy;
		this.iLocateCostTime = iLocateCostTime;
		this.iIsOverseaGps = iIsOverseaGps;
		this.iStype = iStype;
		this.vClassfilter = vClassfilter;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		// Reads in ascending tag order, the same order writeTo writes.
		stCommon = (ReqCommon) _is.g( cache_stCommon, 0, true );
		stGps = (GPS) _is.g( cache_stGps, 1, true );
		vCellData = (ArrayList<Cell>) _is.h( cache_vCellData, 2, true );
		vWifiData = (ArrayList<Wifi>) _is.h( cache_vWifiData, 3, true );
		strClientIP = _is.y( 4, true );
		strKeyWord = _is.y( 5, true );
		iDistance = _is.e( iDistance, 6, true );
		iPage = _is.e( iPage, 7, true );
		iNum = _is.e( iNum, 8, true );
		// From tag 9 onward the third argument is false rather than true.
		iAccuracy = _is.e( iAccuracy, 9, false );
		iLocateCostTime = _is.e( iLocateCostTime, 10, false );
		iIsOverseaGps = _is.e( iIsOverseaGps, 11, false );
		iStype = _is.e( iStype, 12, false );
		vClassfilter = (ArrayList<Integer>) _is.h( cache_vClassfilter, 13, false );
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Only tag 13 has a null guard. stCommon, stGps, vCellData, vWifiData and both strings are
		// written unconditionally. The no-arg constructor leaves the first four of these null.
		_os.k( stCommon, 0 );
		_os.k( stGps, 1 );
		_os.n( vCellData, 2 );
		_os.n( vWifiData, 3 );
		_os.m( strClientIP, 4 );
		_os.m( strKeyWord, 5 );
		_os.i( iDistance, 6 );
		_os.i( iPage, 7 );
		_os.i( iNum, 8 );
		_os.i( iAccuracy, 9 );
		_os.i( iLocateCostTime, 10 );
		_os.i( iIsOverseaGps, 11 );
		_os.i( iStype, 12 );
		// A null vClassfilter leaves tag 13 out of the output entirely.
		if( null != vClassfilter )
		{
			_os.n( vClassfilter, 13 );
		}
	}
	
	/**
	 * Runs once when the class initializes, so every cache_ field is non-null before any readFrom
	 * runs. These prototypes are static and shared by all instances and calls, so do not reassign
	 * or mutate them. Each list prototype holds one default element (a Cell, a Wifi, the Integer
	 * 0) that stands for its element type, so keep the lists non-empty.
	 */
	static
	{
		cache_stCommon = new ReqCommon();	
		cache_stGps = new GPS();
		cache_vCellData = new ArrayList<Cell>();
		Cell cell = new Cell();
		cache_vCellData.add(cell);
		cache_vWifiData = new ArrayList<Wifi>();
		Wifi wifi = new Wifi();
		cache_vWifiData.add(wifi);
		cache_vClassfilter = new ArrayList<Integer>();
		Integer classfilter = 0;
		cache_vClassfilter.add( classfilter );
	}
}
