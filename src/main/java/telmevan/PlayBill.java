/*
 * Records one event as JCE tags 0 to 4: a sequence id, a long type id, a string parameter map, a
 * timestamp and the source app. It is the only bill here with no AnchorInfo, so it nests no
 * struct, only a map.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class PlayBill extends JceStruct
{

	/**
	 * One-entry map shared by all instances, passed by readFrom as the sample for tag 2.
	 */
	public static Map<String, String> cache_mapParam;

	//放量流水号
    public String strSeqID;
    // 放量id
    public long uPlayType;
    // 扩展参数
    public Map<String, String> mapParam;
    //放量平台时间戳
    public long llTs;
    //放量平台APP
    public long uSourcePlatApp;

    public PlayBill()
    {
        strSeqID = "";
        uPlayType = 0L;
        mapParam = null;
        llTs = 0L;
        uSourcePlatApp = 0L;
    }

    public PlayBill(String strSeqID, long uPlayType, Map<String, String> mapParam, long llTs, long uSourcePlatApp)
    {
        this.strSeqID = strSeqID;
        this.uPlayType = uPlayType;
        this.mapParam = mapParam;
        this.llTs = llTs;
        this.uSourcePlatApp = uSourcePlatApp;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.strSeqID = _is.y(0, false);
        // Each long is read with its current value passed beside the tag, and on a fresh instance
        // that value is 0.
        this.uPlayType = _is.f(this.uPlayType, 1, false);
        this.mapParam = (Map)_is.h(cache_mapParam, 2, false);
        this.llTs = _is.f(this.llTs, 3, false);
        this.uSourcePlatApp = _is.f(this.uSourcePlatApp, 4, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != strSeqID) {
            _os.m(strSeqID, 0);
        }
        _os.j(uPlayType, 1);
        // mapParam sits at tag 2, between two longs, so the write order follows tag numbers rather
        // than grouping fields by type.
        if (null != mapParam) {
            _os.o(mapParam, 2);
        }
        _os.j(llTs, 3);
        _os.j(uSourcePlatApp, 4);
    }

    static
    {
        cache_mapParam = new HashMap<String, String>();
        cache_mapParam.put("", "");
    }
}
