/*
 * Carries one item as a JceStruct: a key string, a time, a type, an extension string, a
 * string-to-string map and a count. Constructors fill a leading run of these fields and leave the
 * rest at their defaults. writeTo hands the fields to a d_2 stream under numbers 0 to 5, and
 * readFrom asks a c_2 stream for the same numbers in the same order, so the two methods must
 * change together. Lists of this struct sit inside struStringCountCache, struWriteItemReq and
 * struWriteItemStrReq.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 详情
 */
public class struItemDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strItemKey = "";
    public long uTime = 0L;
    public int uType = 0;
    /**
     * 扩展信息
     */
    public String strBuffEx = "";
    public Map<String, String> mapEx = null;
    public long uCount = 0L;

    public struItemDetail() {
    }

    /**
     * Each longer constructor sets one more field in declaration order. Any field left out keeps
     * its initializer value, so mapEx stays null.
     */
    public struItemDetail(String strItemKey) {
        this.strItemKey = strItemKey;
    }

    public struItemDetail(String strItemKey, long uTime) {
        this.strItemKey = strItemKey;
        this.uTime = uTime;
    }

    public struItemDetail(String strItemKey, long uTime, int uType) {
        this.strItemKey = strItemKey;
        this.uTime = uTime;
        this.uType = uType;
    }

    public struItemDetail(String strItemKey, long uTime, int uType, String strBuffEx) {
        this.strItemKey = strItemKey;
        this.uTime = uTime;
        this.uType = uType;
        this.strBuffEx = strBuffEx;
    }

    public struItemDetail(String strItemKey, long uTime, int uType, String strBuffEx, Map<String, String> mapEx) {
        this.strItemKey = strItemKey;
        this.uTime = uTime;
        this.uType = uType;
        this.strBuffEx = strBuffEx;
        this.mapEx = mapEx;
    }

    public struItemDetail(String strItemKey, long uTime, int uType, String strBuffEx, Map<String, String> mapEx, long uCount) {
        this.strItemKey = strItemKey;
        this.uTime = uTime;
        this.uType = uType;
        this.strBuffEx = strBuffEx;
        this.mapEx = mapEx;
        this.uCount = uCount;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.m(this.strItemKey, 0);
        _os.j(this.uTime, 1);
        _os.i(this.uType, 2);
        // strBuffEx and mapEx are the only fields checked for null. When either is null, no call
        // is made for number 3 or 4, while the other four fields are always passed.
        if (null != this.strBuffEx) {
            _os.m(this.strBuffEx, 3);
        }
        if (null != this.mapEx) {
            _os.o(this.mapEx, 4);
        }
        _os.j(this.uCount, 5);
    }

    public static Map<String, String> cache_mapEx;

    static {
        cache_mapEx = new HashMap<String, String>();
        cache_mapEx.put("", "");
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strItemKey = _is.y(0, true);
        this.uTime = _is.f(this.uTime, 1, true);
        this.uType = _is.e(this.uType, 2, false);
        this.strBuffEx = _is.y(3, false);
        this.mapEx = (Map<String, String>) _is.h(cache_mapEx, 4, false);
        this.uCount = _is.f(this.uCount, 5, false);
    }
}
