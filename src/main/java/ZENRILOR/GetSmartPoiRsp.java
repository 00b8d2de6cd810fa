/*
 * Holds a smart-sort POI response: a POI list, a hit count, the user's GPS and an error-suggestion
 * struct. writeTo always passes the list and count, and passes the two structs only when they are
 * non-null, under numbers 0 to 3. readFrom reads the same numbers and passes true only for number
 * 0. Struct and list reads receive static cache_ objects, created at class initialization, as
 * their first arguments.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * LBS智能排序接口的返回参数
 */
public class GetSmartPoiRsp extends JceStruct 
{
    private static final long serialVersionUID = 0L;

    public ArrayList<PoiInfo> vPoiList = null;          //POI信息数组

    public int iTotalNum = 0;                           //命中POI数量

    public GPS stUserGps = null;                        //用户的当前gps信息

    /**
     * Null by default and in every constructor with fewer than four arguments; in those cases
     * writeTo leaves out number 3.
     */
    public ErrorSuggestion stErrorSuggestion = null;    //错误建议信息

    public GetSmartPoiRsp()
    {
    }

    public GetSmartPoiRsp(ArrayList<PoiInfo> vPoiList)
    {
        this.vPoiList = vPoiList;
    }

    public GetSmartPoiRsp(ArrayList<PoiInfo> vPoiList, int iTotalNum)
    {
        this.vPoiList = vPoiList;
        this.iTotalNum = iTotalNum;
    }

    public GetSmartPoiRsp(ArrayList<PoiInfo> vPoiList, int iTotalNum, GPS stUserGps)
    {
        this.vPoiList = vPoiList;
        this.iTotalNum = iTotalNum;
        this.stUserGps = stUserGps;
    }

    public GetSmartPoiRsp(ArrayList<PoiInfo> vPoiList, int iTotalNum, GPS stUserGps, ErrorSuggestion stErrorSuggestion)
    {
        this.vPoiList = vPoiList;
        this.iTotalNum = iTotalNum;
        this.stUserGps = stUserGps;
        this.stErrorSuggestion = stErrorSuggestion;
    }

    @Override
    public void writeTo(d_2 _os) 
    {
        _os.n(vPoiList, 0);
        _os.i(iTotalNum, 1);
        if(null != stUserGps)
        {
            _os.k(stUserGps, 2);
        }
        if(null != stErrorSuggestion)
        {
            _os.k(stErrorSuggestion, 3);
        }
    }

    
    /**
     * Holds one PoiInfo, added in the static block below during class initialization, so before
     * any readFrom call.
     */
    public static ArrayList<PoiInfo> cache_vPoiList = new ArrayList<PoiInfo>();
    static 
    {
        PoiInfo tmpPoiInfo = new PoiInfo();
        cache_vPoiList.add(tmpPoiInfo);
    }

    public static GPS cache_stUserGps = new GPS();
    /**
     * Public, static and mutable, and shared by the readFrom of every instance.
     */
    public static ErrorSuggestion cache_stErrorSuggestion = new ErrorSuggestion();
    
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
	public void readFrom(c_2 _is) 
    {
        // The numbers and their order match writeTo, so any renumbering must be made in both
        // methods.
        vPoiList = (ArrayList<PoiInfo>) _is.h(cache_vPoiList, 0, true);
        iTotalNum = _is.e(iTotalNum, 1, false);
        stUserGps = (GPS) _is.g(cache_stUserGps, 2, false);
        stErrorSuggestion = (ErrorSuggestion) _is.g(cache_stErrorSuggestion, 3, false);
    }
}
