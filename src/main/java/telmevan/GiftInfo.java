/*
 * Describes a gift as JCE tags 0 to 6 in declaration order: name, image address, id, count, unit
 * price, an int type code and a string map. iGiftType is the only int field and goes through its
 * own read and write calls (e and i, not f and j), so changing its Java type means changing both
 * methods.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GiftInfo extends JceStruct
{

	/**
	 * One-entry sample shared by all instances, passed by readFrom for tag 6.
	 */
	public static Map<String, String> cache_mapExt;

	//礼物名称
    public String strGiftName;
    //礼物图片地址
    public String strGiftURL;
    //礼物ID
    public long lGiftID;
    //礼物数量
    public long uGiftNum;
    //礼物单价
    public long lPrice;
    //送礼物类型
    public int iGiftType;
    //扩展数据
    public Map<String, String> mapExt;

    /**
     * Strings default to empty rather than null, so a fresh instance still writes tags 0 and 1;
     * only mapExt is left null and skipped.
     */
    public GiftInfo()
    {
        strGiftName = "";
        strGiftURL = "";
        lGiftID = 0L;
        uGiftNum = 0L;
        lPrice = 0L;
        iGiftType = 0;
        mapExt = null;
    }

    public GiftInfo(String strGiftName, String strGiftURL, long lGiftID, long uGiftNum, long lPrice, int iGiftType, Map<String, String> mapExt)
    {
        this.strGiftName = strGiftName;
        this.strGiftURL = strGiftURL;
        this.lGiftID = lGiftID;
        this.uGiftNum = uGiftNum;
        this.lPrice = lPrice;
        this.iGiftType = iGiftType;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.strGiftName = _is.y(0, false);
        this.strGiftURL = _is.y(1, false);
        this.lGiftID = _is.f(this.lGiftID, 2, false);
        this.uGiftNum = _is.f(this.uGiftNum, 3, false);
        this.lPrice = _is.f(this.lPrice, 4, false);
        this.iGiftType = _is.e(this.iGiftType, 5, false);
        this.mapExt = (Map)_is.h(cache_mapExt, 6, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != strGiftName) {
            _os.m(strGiftName, 0);
        }
        if (null != strGiftURL) {
            _os.m(strGiftURL, 1);
        }
        // Count and unit price are stored as separate fields and this struct holds no total; for
        // example 3 gifts at 10 each would need 3 times 10 to give 30.
        _os.j(lGiftID, 2);
        _os.j(uGiftNum, 3);
        _os.j(lPrice, 4);
        _os.i(iGiftType, 5);
        if (null != mapExt) {
            _os.o(mapExt, 6);
        }
    }

    static
    {
        cache_mapExt = new HashMap<String, String>();
        cache_mapExt.put("", "");
    }
}
