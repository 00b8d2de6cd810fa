/*
 * Carries a POI lookup result: the POI list, a hit count and the user's position. writeTo passes
 * these under numbers 0 to 2 and readFrom reads them back under the same numbers; the GPS is left
 * out of the write when it is null.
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
public class GetPoiInfoRsp extends JceStruct 
{
    private static final long serialVersionUID = 0L;

    public ArrayList<PoiInfo> vPoiList = null;          //POI数组

    public int iTotalNum = 0;                           //命中POI数量

    public GPS stUserGps = null;                        //用户的当前位置

    public GetPoiInfoRsp()
    {
    }

    public GetPoiInfoRsp(ArrayList<PoiInfo> vPoiList)
    {
        this.vPoiList = vPoiList;
    }

    public GetPoiInfoRsp(ArrayList<PoiInfo> vPoiList, int iTotalNum)
    {
        this.vPoiList = vPoiList;
        this.iTotalNum = iTotalNum;
    }

    public GetPoiInfoRsp(ArrayList<PoiInfo> vPoiList, int iTotalNum, GPS stUserGps)
    {
        this.vPoiList = vPoiList;
        this.iTotalNum = iTotalNum;
        this.stUserGps = stUserGps;
    }

    @Override
    public void writeTo(d_2 _os) 
    {
        // The list is passed even when null, unlike stUserGps below.
        _os.n(vPoiList, 0);
        _os.i(iTotalNum, 1);
        if(null != stUserGps)
        {
            _os.k(stUserGps, 2);
        }
    }

    
    /**
     * A static one-element list built at class initialization and passed as the first argument of
     * every readFrom call for number 0; all instances share it.
     */
    public static ArrayList<PoiInfo> cache_vPoiList = new ArrayList<PoiInfo>();
    static 
    {
        PoiInfo tmpPoiInfo = new PoiInfo();
        cache_vPoiList.add(tmpPoiInfo);
    }

    public static GPS cache_stUserGps = new GPS();
    
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
	public void readFrom(c_2 _is) 
    {
        // Only number 0 gets true; iTotalNum and stUserGps get false, which matches the null check
        // on stUserGps in writeTo.
        vPoiList = (ArrayList<PoiInfo>) _is.h(cache_vPoiList, 0, true);
        iTotalNum = _is.e(iTotalNum, 1, false);
        stUserGps = (GPS) _is.g(cache_stUserGps, 2, false);
    }
}
