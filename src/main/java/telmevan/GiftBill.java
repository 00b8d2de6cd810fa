/*
 * Records one gift-sending event as JCE tags 0 to 6: sender, app platform, gift, receiving anchor,
 * time and a long-to-long map. It nests a GiftInfo at tag 3 and an AnchorInfo at tag 4, and those
 * nest their own maps, so one bill carries a whole tree of structs.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GiftBill extends JceStruct
{

	/**
	 * The three static samples are built once when the class loads and are shared by every
	 * GiftBill. readFrom passes them for tags 3, 4 and 6.
	 */
	public static GiftInfo cache_stGiftInfo;
	public static AnchorInfo cache_stAnchorInfo;
	public static Map<Long, Long> cache_mapRate;

	//礼物流水号
    public String strSeqID;
    //送出礼物用户uid
    public long lUID;
    //用户App平台
    public long uSourcePlatApp;
    //礼物信息详情
    public GiftInfo stGiftInfo;
    //主播信息
    public AnchorInfo stAnchorInfo;
    //该行为发生的时间 秒
    public long lTimestamp;
    //其他扩展数据
    public Map<Long, Long> mapRate;

    public GiftBill()
    {
        strSeqID = "";
        lUID = 0L;
        uSourcePlatApp = 0L;
        stGiftInfo = null;
        stAnchorInfo = null;
        lTimestamp = 0L;
        mapRate = null;
    }

    public GiftBill(String strSeqID, long lUID, long uSourcePlatApp, GiftInfo stGiftInfo, AnchorInfo stAnchorInfo, long lTimestamp, Map<Long, Long> mapRate)
    {
        this.strSeqID = strSeqID;
        this.lUID = lUID;
        this.uSourcePlatApp = uSourcePlatApp;
        this.stGiftInfo = stGiftInfo;
        this.stAnchorInfo = stAnchorInfo;
        this.lTimestamp = lTimestamp;
        this.mapRate = mapRate;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // Each long read passes the field's current value beside its tag; after the no-arg
        // constructor those values are all 0.
        this.strSeqID = _is.y(0, false);
        this.lUID = _is.f(this.lUID, 1, false);
        this.uSourcePlatApp = _is.f(this.uSourcePlatApp, 2, false);
        this.stGiftInfo = (GiftInfo)_is.g(cache_stGiftInfo, 3, false);
        this.stAnchorInfo = (AnchorInfo)_is.g(cache_stAnchorInfo, 4, false);
        this.lTimestamp = _is.f(this.lTimestamp, 5, false);
        this.mapRate = (Map)_is.h(cache_mapRate, 6, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A default-built bill has a null gift, anchor and map, so it writes only tags 0, 1, 2 and
        // 5. strSeqID starts as an empty string rather than null and is therefore written.
        if (null != strSeqID) {
            _os.m(strSeqID, 0);
        }
        _os.j(lUID, 1);
        _os.j(uSourcePlatApp, 2);
        if (null != stGiftInfo) {
            _os.k(stGiftInfo, 3);
        }
        if (null != stAnchorInfo) {
            _os.k(stAnchorInfo, 4);
        }
        _os.j(lTimestamp, 5);
        if (null != mapRate) {
            _os.o(mapRate, 6);
        }
    }

    static
    {
        cache_stGiftInfo = new GiftInfo();
        cache_stAnchorInfo = new AnchorInfo();
        cache_mapRate = new HashMap<Long, Long>();
        // The mapRate sample holds one entry, 0 mapped to 0, built from boxed Longs to match the
        // map's type.
        Long key = Long.valueOf(0);
        Long value = Long.valueOf(0);
        cache_mapRate.put(key, value);
    }
}
