/*
 * Holds a reply to a sub-key count request: a result code, error text, a bid, per-sub-key int
 * counts, per-sub-key last access and last write times as longs, a list of struStringCountCache
 * entries and an extra string map. writeTo always emits iRet under number 0 and emits each other
 * field under its number from 1 to 7 only when non-null; readFrom reads them back under the same
 * numbers. Five static samples, filled once in the static block, are passed to the collection
 * reads. The constructors each take one more field, in number order.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struGetCountWithSubKeyRsp extends JceStruct
{

    /**
     * With these defaults writeTo emits only numbers 0, 1 and 2, since all five collections start
     * null.
     */
    public struGetCountWithSubKeyRsp()
    {
        iRet = 0;
        strErr = "";
        strBid = "";
        mapSubKeyCount = null;
        mapLastAcsTime = null;
        vecStrCoutCache = null;
        mapEx = null;
        mapLastWriteTime = null;
    }

    public struGetCountWithSubKeyRsp(int iRet)
    {
        strErr = "";
        strBid = "";
        mapSubKeyCount = null;
        mapLastAcsTime = null;
        vecStrCoutCache = null;
        mapEx = null;
        mapLastWriteTime = null;
        this.iRet = iRet;
    }

    public struGetCountWithSubKeyRsp(int iRet, String strErr)
    {
        strBid = "";
        mapSubKeyCount = null;
        mapLastAcsTime = null;
        vecStrCoutCache = null;
        mapEx = null;
        mapLastWriteTime = null;
        this.iRet = iRet;
        this.strErr = strErr;
    }

    public struGetCountWithSubKeyRsp(int iRet, String strErr, String strBid)
    {
        mapSubKeyCount = null;
        mapLastAcsTime = null;
        vecStrCoutCache = null;
        mapEx = null;
        mapLastWriteTime = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
    }

    /**
     * mapSubKeyCount uses Integer values while mapLastAcsTime and mapLastWriteTime use Long.
     * Callers must supply maps of exactly these types, because readFrom fills the fields through
     * raw, unchecked casts.
     */
    public struGetCountWithSubKeyRsp(int iRet, String strErr, String strBid, Map<String, Integer> mapSubKeyCount)
    {
        mapLastAcsTime = null;
        vecStrCoutCache = null;
        mapEx = null;
        mapLastWriteTime = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
        this.mapSubKeyCount = mapSubKeyCount;
    }

    public struGetCountWithSubKeyRsp(int iRet, String strErr, String strBid, Map<String, Integer> mapSubKeyCount, Map<String, Long> mapLastAcsTime)
    {
        vecStrCoutCache = null;
        mapEx = null;
        mapLastWriteTime = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
        this.mapSubKeyCount = mapSubKeyCount;
        this.mapLastAcsTime = mapLastAcsTime;
    }

    public struGetCountWithSubKeyRsp(int iRet, String strErr, String strBid, Map<String, Integer> mapSubKeyCount, Map<String, Long> mapLastAcsTime, ArrayList<struStringCountCache> vecStrCoutCache)
    {
        mapEx = null;
        mapLastWriteTime = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
        this.mapSubKeyCount = mapSubKeyCount;
        this.mapLastAcsTime = mapLastAcsTime;
        this.vecStrCoutCache = vecStrCoutCache;
    }

    public struGetCountWithSubKeyRsp(int iRet, String strErr, String strBid, Map<String, Integer> mapSubKeyCount, Map<String, Long> mapLastAcsTime, ArrayList<struStringCountCache> vecStrCoutCache, Map<String, String> mapEx)
    {
        mapLastWriteTime = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
        this.mapSubKeyCount = mapSubKeyCount;
        this.mapLastAcsTime = mapLastAcsTime;
        this.vecStrCoutCache = vecStrCoutCache;
        this.mapEx = mapEx;
    }

    public struGetCountWithSubKeyRsp(int iRet, String strErr, String strBid, Map<String, Integer> mapSubKeyCount, Map<String, Long> mapLastAcsTime, ArrayList<struStringCountCache> vecStrCoutCache, Map<String, String> mapEx, Map<String, Long> mapLastWriteTime)
    {
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
        this.mapSubKeyCount = mapSubKeyCount;
        this.mapLastAcsTime = mapLastAcsTime;
        this.vecStrCoutCache = vecStrCoutCache;
        this.mapEx = mapEx;
        this.mapLastWriteTime = mapLastWriteTime;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        // iRet is the only primitive in this reply; its current value is passed along with number
        // 0, and every field uses a false flag.
        iRet = inputStream.e(iRet, 0, false);
        strErr = inputStream.y(1, false);
        strBid = inputStream.y(2, false);
        mapSubKeyCount = (Map)inputStream.h(cache_mapSubKeyCount, 3, false);
        mapLastAcsTime = (Map)inputStream.h(cache_mapLastAcsTime, 4, false);
        // vecStrCoutCache is read with a sample list that holds one default struStringCountCache,
        // the only nested struct among these fields.
        vecStrCoutCache = (ArrayList)inputStream.h(cache_vecStrCoutCache, 5, false);
        mapEx = (Map)inputStream.h(cache_mapEx, 6, false);
        mapLastWriteTime = (Map)inputStream.h(cache_mapLastWriteTime, 7, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        // Writes follow numbers 0 to 7; a new field needs a fresh number used identically in both
        // methods so that existing numbers keep mapping to the same fields.
        outputStream.i(iRet, 0);
        if(strErr != null)
            outputStream.m(strErr, 1);
        if(strBid != null)
            outputStream.m(strBid, 2);
        if(mapSubKeyCount != null)
            outputStream.o(mapSubKeyCount, 3);
        if(mapLastAcsTime != null)
            outputStream.o(mapLastAcsTime, 4);
        if(vecStrCoutCache != null)
            outputStream.n(vecStrCoutCache, 5);
        if(mapEx != null)
            outputStream.o(mapEx, 6);
        if(mapLastWriteTime != null)
            outputStream.o(mapLastWriteTime, 7);
    }

    public int iRet;
    public String strErr;
    public String strBid;
    public Map<String, Integer> mapSubKeyCount;
    public Map<String, Long> mapLastAcsTime;
    public ArrayList<struStringCountCache> vecStrCoutCache;
    public Map<String, String> mapEx;
    public Map<String, Long> mapLastWriteTime;
    public static Map<String, Integer> cache_mapSubKeyCount;
    public static Map<String, Long> cache_mapLastAcsTime;
    public static ArrayList<struStringCountCache> cache_vecStrCoutCache;
    public static Map<String, String> cache_mapEx;
    public static Map<String, Long> cache_mapLastWriteTime;
    private static final long serialVersionUID = 0L;

    static 
    {
        // The map samples pair a String key with Integer, Long, String and Long values in turn,
        // matching mapSubKeyCount, mapLastAcsTime, mapEx and mapLastWriteTime.
        cache_mapSubKeyCount = new HashMap<String, Integer>();
        Integer integer = Integer.valueOf(0);
        cache_mapSubKeyCount.put("", integer);
        cache_mapLastAcsTime = new HashMap<String, Long>();
        Long zeroAcsTime = Long.valueOf(0L);
        cache_mapLastAcsTime.put("", zeroAcsTime);
        cache_vecStrCoutCache = new ArrayList<struStringCountCache>();
        // struStringCountCache's no-arg constructor runs here once, during this class's static
        // initialization.
        struStringCountCache countCache = new struStringCountCache();
        cache_vecStrCoutCache.add(countCache);
        cache_mapEx = new HashMap<String, String>();
        cache_mapEx.put("", "");
        cache_mapLastWriteTime = new HashMap<String, Long>();
        Long zeroWriteTime = Long.valueOf(0L);
        cache_mapLastWriteTime.put("", zeroWriteTime);
    }
}
