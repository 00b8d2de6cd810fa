/*
 * Carries a POI basic-info request as a JceStruct: location inputs (common parameters, GPS, cell
 * and Wifi lists, client IP) plus search inputs (keyword, range, paging, category filter, mixed
 * flag). writeTo passes each field to the output object under a fixed number from 0 to 14, and
 * readFrom reads them back under the same numbers, so the two methods must keep the same
 * field-to-number mapping. For struct and list fields, readFrom passes the static cache_ objects
 * as first arguments; these are filled once at class initialization and shared by all instances.
 * Constructors only assign fields.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * POI基础信息获取接口
 */
public class GetPoiInfoReq extends JceStruct 
{
    private static final long serialVersionUID = 0L;

    /**
     * Null until a constructor or readFrom sets it, and writeTo passes it under number 0 without a
     * null check.
     */
    public ReqCommon stCommon = null;                   //公共请求参数

    public GPS stGps = null;                            //gps信息

    /**
     * Constructors store the caller's list reference, not a copy, so later changes to that list
     * show up in what writeTo passes.
     */
    public ArrayList<Cell> vCellData = null;            //基站信息

    public ArrayList<Wifi> vWifiData = null;            //Wifi信息

    public String strClientIP = "";                     //用户ip

    public String strKeyWord = "";                      //关键词

    /**
     * Default 100 survives every constructor with fewer than seven arguments, and readFrom passes
     * the current value as its first argument when reading number 6.
     */
    public int iDistance = 100;                         //搜索范围

    /**
     * Defaults to 1, whereas GetSmartPoiReq.iPageNo defaults to 0, so the two request types start
     * from different page numbers.
     */
    public int iPage = 1;                               //页码，默认为第一页

    public int iNum = 10;                               //每页数量，默认为10个

    public int iAccuracy = 0;                           //GPS精度

    public int iLocateCostTime = 0;                     //定位耗时

    public int iIsOverseaGps = 0;                       //是否处于非大陆地区

    public int iStype = 0;                              //搜索词分类

    /**
     * The only field that writeTo skips when null; readFrom passes false for its number 13, as it
     * does for every number from 9 up.
     */
    public ArrayList<Integer> vClassfilter = null;      //类别过滤

    public int iMixedPoiFlag = 0;                       //混合POI标志

    /**
     * Leaves every field at its initializer: null structs and lists, empty strings, distance 100,
     * page 1, 10 per page and zero for the remaining ints.
     */
    public GetPoiInfoReq()
    {
    }

    /**
     * The constructors form a telescoping series: each takes the first N fields in declaration
     * order and leaves the rest at their initializers. For example, the seven-argument form sets
     * iDistance but keeps iPage at 1 and iNum at 10.
     */
    public GetPoiInfoReq(ReqCommon stCommon)
    {
        this.stCommon = stCommon;
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps)
    {
        this.stCommon = stCommon;
        this.stGps = stGps;
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData)
    {
        this.stCommon = stCommon;
        this.stGps = stGps;
        this.vCellData = vCellData;
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData)
    {
        this.stCommon = stCommon;
        this.stGps = stGps;
        this.vCellData = vCellData;
        this.vWifiData = vWifiData;
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP)
    {
        this.stCommon = stCommon;
        this.stGps = stGps;
        this.vCellData = vCellData;
        this.vWifiData = vWifiData;
        this.strClientIP = strClientIP;
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord)
    {
        this.stCommon = stCommon;
        this.stGps = stGps;
        this.vCellData = vCellData;
        this.vWifiData = vWifiData;
        this.strClientIP = strClientIP;
        this.strKeyWord = strKeyWord;
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance)
    {
        this.stCommon = stCommon;
        this.stGps = stGps;
        this.vCellData = vCellData;
        this.vWifiData = vWifiData;
        this.strClientIP = strClientIP;
        this.strKeyWord = strKeyWord;
        this.iDistance = iDistance;
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage)
    {
        this.stCommon = stCommon;
        this.stGps = stGps;
        this.vCellData = vCellData;
        this.vWifiData = vWifiData;
        this.strClientIP = strClientIP;
        this.strKeyWord = strKeyWord;
        this.iDistance = iDistance;
        this.iPage = iPage;
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum)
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
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy)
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
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy, int iLocateCostTime)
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
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy, int iLocateCostTime, int iIsOverseaGps)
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
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy, int iLocateCostTime, int iIsOverseaGps, int iStype)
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
    }

    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy, int iLocateCostTime, int iIsOverseaGps, int iStype, ArrayList<Integer> vClassfilter)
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

    /**
     * Sets all fifteen fields, which line up with numbers 0 to 14 in writeTo.
     */
    public GetPoiInfoReq(ReqCommon stCommon, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, String strClientIP, String strKeyWord, int iDistance, int iPage, int iNum, int iAccuracy, int iLocateCostTime, int iIsOverseaGps, int iStype, ArrayList<Integer> vClassfilter, int iMixedPoiFlag)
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
        this.iMixedPoiFlag = iMixedPoiFlag;
    }

    /**
     * Passes fields in ascending number order from 0 to 14. Each number must match the one
     * readFrom uses for the same field, because readFrom looks each field up by that number.
     */
    @Override
    public void writeTo(d_2 _os) 
    {
        _os.k(stCommon, 0);
        _os.k(stGps, 1);
        _os.n(vCellData, 2);
        _os.n(vWifiData, 3);
        _os.m(strClientIP, 4);
        _os.m(strKeyWord, 5);
        _os.i(iDistance, 6);
        _os.i(iPage, 7);
        _os.i(iNum, 8);
        _os.i(iAccuracy, 9);
        _os.i(iLocateCostTime, 10);
        _os.i(iIsOverseaGps, 11);
        _os.i(iStype, 12);
        
        // Skipped when null, so a request built with fewer than fourteen constructor arguments
        // writes nothing under number 13.
        if(vClassfilter != null)
        {
        	_os.n(vClassfilter, 13);
        }
        
        // Still passed after the optional number 13, keeping the numbers ascending.
        _os.i(iMixedPoiFlag, 14);
    }

    /**
     * These are public, static and mutable: every instance and every readFrom call receives these
     * same objects as first arguments, so changing one affects all of them.
     */
    static public ReqCommon cache_stCommon = new ReqCommon();
    static public GPS cache_stGps = new GPS();
    static public ArrayList<Cell> cache_vCellData = new ArrayList<Cell>();
    static public ArrayList<Wifi> cache_vWifiData = new ArrayList<Wifi>();
    static public ArrayList<Integer> cache_vClassfilter = new ArrayList<Integer>();
    /**
     * Gives each cache list exactly one element, and runs during class initialization, before any
     * instance can call readFrom. It must stay below the declarations it uses, because reading
     * those fields by simple name before they are declared does not compile.
     */
    static
    {
        Cell tmpCell = new Cell();
        cache_vCellData.add(tmpCell);

        Wifi tmpWifi = new Wifi();
        cache_vWifiData.add(tmpWifi);
        // Autoboxes 0 into the list's single Integer element.
        cache_vClassfilter.add(0);
    }
    
    /**
     * Reads numbers 0 to 14 in the order writeTo passed them and overwrites every field with the
     * result, including fields set earlier by a constructor.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
	public void readFrom(c_2 _is) 
    {
        // Passes true as the third argument for numbers 0 through 8 and false from 9 on, which
        // splits the first nine fields from the last six.
        stCommon = (ReqCommon) _is.g(cache_stCommon, 0, true);
        stGps = (GPS) _is.g(cache_stGps, 1, true);
        vCellData = (ArrayList<Cell>) _is.h(cache_vCellData, 2, true);
        vWifiData = (ArrayList<Wifi>) _is.h(cache_vWifiData, 3, true);
        strClientIP = _is.y(4, true);
        strKeyWord =_is.y(5, true);
        // For int fields the current value is passed as the first argument, so on a fresh object
        // this is 100 here, 1 for iPage and 10 for iNum.
        iDistance = _is.e(iDistance, 6, true);
        iPage = _is.e(iPage, 7, true);
        iNum = _is.e(iNum, 8, true);
        iAccuracy = _is.e(iAccuracy, 9, false);
        iLocateCostTime = _is.e(iLocateCostTime, 10, false);
        iIsOverseaGps =_is.e(iIsOverseaGps, 11, false);
        iStype = _is.e(iStype, 12, false);
        // Casts to a raw ArrayList and assigns it to ArrayList<Integer>, which is why rawtypes is
        // suppressed alongside unchecked.
        vClassfilter = (ArrayList)_is.h(cache_vClassfilter, 13, false);
        iMixedPoiFlag = _is.e(iMixedPoiFlag, 14, false);
        
    }
}
