/*
 * Carries a count reply made of a result code, error text, an int count, a bid, a list of updated
 * long keys, a map from long key to long time, an extra string map and a map from string names to
 * long counts. readFrom and writeTo exchange these eight fields under numbers 0 to 7, and each
 * field keeps the same number in both methods. The four collection reads get static samples, built
 * once in the static block with one entry each. The eight constructors take one more field each,
 * in number order, and any field a constructor does not take keeps the no-arg default.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struGetCountRsp extends JceStruct
{

    /**
     * With these defaults (iRet and iCount 0, both strings non-null, all four collections null),
     * writeTo emits only numbers 0 to 3 for a fresh instance.
     */
    public struGetCountRsp()
    {
        iRet = 0;
        strErr = "";
        iCount = 0;
        strBid = "";
        vecUpdatedKeyList = null;
        mapUpdatedKeyTimeList = null;
        mapEx = null;
        mapItemCount = null;
    }

    public struGetCountRsp(int iRet)
    {
        strErr = "";
        iCount = 0;
        strBid = "";
        vecUpdatedKeyList = null;
        mapUpdatedKeyTimeList = null;
        mapEx = null;
        mapItemCount = null;
        this.iRet = iRet;
    }

    public struGetCountRsp(int iRet, String strErr)
    {
        iCount = 0;
        strBid = "";
        vecUpdatedKeyList = null;
        mapUpdatedKeyTimeList = null;
        mapEx = null;
        mapItemCount = null;
        this.iRet = iRet;
        this.strErr = strErr;
    }

    public struGetCountRsp(int iRet, String strErr, int iCount)
    {
        strBid = "";
        vecUpdatedKeyList = null;
        mapUpdatedKeyTimeList = null;
        mapEx = null;
        mapItemCount = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.iCount = iCount;
    }

    public struGetCountRsp(int iRet, String strErr, int iCount, String strBid)
    {
        vecUpdatedKeyList = null;
        mapUpdatedKeyTimeList = null;
        mapEx = null;
        mapItemCount = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.iCount = iCount;
        this.strBid = strBid;
    }

    public struGetCountRsp(int iRet, String strErr, int iCount, String strBid, ArrayList<Long> vecUpdatedKeyList)
    {
        mapUpdatedKeyTimeList = null;
        mapEx = null;
        mapItemCount = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.iCount = iCount;
        this.strBid = strBid;
        this.vecUpdatedKeyList = vecUpdatedKeyList;
    }

    public struGetCountRsp(int iRet, String strErr, int iCount, String strBid, ArrayList<Long> vecUpdatedKeyList, Map<Long, Long> mapUpdatedKeyTimeList)
    {
        mapEx = null;
        mapItemCount = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.iCount = iCount;
        this.strBid = strBid;
        this.vecUpdatedKeyList = vecUpdatedKeyList;
        this.mapUpdatedKeyTimeList = mapUpdatedKeyTimeList;
    }

    public struGetCountRsp(int iRet, String strErr, int iCount, String strBid, ArrayList<Long> vecUpdatedKeyList, Map<Long, Long> mapUpdatedKeyTimeList, Map<String, String> mapEx)
    {
        mapItemCount = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.iCount = iCount;
        this.strBid = strBid;
        this.vecUpdatedKeyList = vecUpdatedKeyList;
        this.mapUpdatedKeyTimeList = mapUpdatedKeyTimeList;
        this.mapEx = mapEx;
    }

    /**
     * Maps and lists are stored by reference, so changes the caller makes to them afterwards show
     * up in the next writeTo.
     */
    public struGetCountRsp(int iRet, String strErr, int iCount, String strBid, ArrayList<Long> vecUpdatedKeyList, Map<Long, Long> mapUpdatedKeyTimeList, Map<String, String> mapEx, Map<String, Long> mapItemCount)
    {
        this.iRet = iRet;
        this.strErr = strErr;
        this.iCount = iCount;
        this.strBid = strBid;
        this.vecUpdatedKeyList = vecUpdatedKeyList;
        this.mapUpdatedKeyTimeList = mapUpdatedKeyTimeList;
        this.mapEx = mapEx;
        this.mapItemCount = mapItemCount;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        // Every field here is read with a false flag, unlike the requests, where uKey and iCmd
        // pass true.
        iRet = inputStream.e(iRet, 0, false);
        strErr = inputStream.y(1, false);
        iCount = inputStream.e(iCount, 2, false);
        strBid = inputStream.y(3, false);
        // The raw casts are unchecked, so the compiler does not verify that the returned entries
        // match the field's generic types; the sample passed with each read has entries of exactly
        // those types.
        vecUpdatedKeyList = (ArrayList)inputStream.h(cache_vecUpdatedKeyList, 4, false);
        mapUpdatedKeyTimeList = (Map)inputStream.h(cache_mapUpdatedKeyTimeList, 5, false);
        mapEx = (Map)inputStream.h(cache_mapEx, 6, false);
        mapItemCount = (Map)inputStream.h(cache_mapItemCount, 7, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        // iRet and iCount are ints and are always written. For example, a reply with iRet 0,
        // iCount 3 and a null strErr writes 0 under number 0, skips number 1, writes 3 under
        // number 2, then adds whichever later fields are non-null.
        outputStream.i(iRet, 0);
        if(strErr != null)
            outputStream.m(strErr, 1);
        outputStream.i(iCount, 2);
        if(strBid != null)
            outputStream.m(strBid, 3);
        if(vecUpdatedKeyList != null)
            outputStream.n(vecUpdatedKeyList, 4);
        if(mapUpdatedKeyTimeList != null)
            outputStream.o(mapUpdatedKeyTimeList, 5);
        if(mapEx != null)
            outputStream.o(mapEx, 6);
        if(mapItemCount != null)
            outputStream.o(mapItemCount, 7);
    }

    public int iRet;
    public String strErr;
    public int iCount;
    public String strBid;
    public ArrayList<Long> vecUpdatedKeyList;
    public Map<Long, Long> mapUpdatedKeyTimeList;
    public Map<String, String> mapEx;
    public Map<String, Long> mapItemCount;
    public static ArrayList<Long> cache_vecUpdatedKeyList;
    public static Map<Long, Long> cache_mapUpdatedKeyTimeList;
    public static Map<String, String> cache_mapEx;
    public static Map<String, Long> cache_mapItemCount;
    private static final long serialVersionUID = 0L;

    static 
    {
        // The mapUpdatedKeyTimeList sample pairs a Long key with a Long value and the mapItemCount
        // sample pairs a String key with a Long value; each sample must keep the same types as the
        // field it serves.
        cache_vecUpdatedKeyList = new ArrayList<Long>();
        Long zero = Long.valueOf(0L);
        cache_vecUpdatedKeyList.add(zero);
        cache_mapUpdatedKeyTimeList = new HashMap<Long, Long>();
        Long zeroKey = Long.valueOf(0L);
        Long zeroTime = Long.valueOf(0L);
        cache_mapUpdatedKeyTimeList.put(zeroKey, zeroTime);
        cache_mapEx = new HashMap<String, String>();
        cache_mapEx.put("", "");
        cache_mapItemCount = new HashMap<String, Long>();
        Long zeroCount = Long.valueOf(0L);
        cache_mapItemCount.put("", zeroCount);
    }
}
