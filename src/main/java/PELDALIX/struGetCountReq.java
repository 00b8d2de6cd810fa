/*
 * Represents a count request made of a long key, a command code, a list of long keys, a bid string
 * and a string map, encoded by writeTo and decoded by readFrom under numbers 0 to 4. Each field
 * uses the same number in both methods, so renumbering one side alone would mismatch fields on the
 * round trip. The static samples for the list and map reads are created once in the static block
 * and shared by every instance.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struGetCountReq extends JceStruct
{

    public struGetCountReq()
    {
        uKey = 0L;
        iCmd = 0;
        vecKeyList = null;
        strBid = "";
        mapEx = null;
    }

    /**
     * Constructors are telescoping: each assigns the parameters it takes and gives every remaining
     * field the same value the no-arg constructor uses.
     */
    public struGetCountReq(long uKey)
    {
        iCmd = 0;
        vecKeyList = null;
        strBid = "";
        mapEx = null;
        this.uKey = uKey;
    }

    public struGetCountReq(long uKey, int iCmd)
    {
        vecKeyList = null;
        strBid = "";
        mapEx = null;
        this.uKey = uKey;
        this.iCmd = iCmd;
    }

    public struGetCountReq(long uKey, int iCmd, ArrayList<Long> vecKeyList)
    {
        strBid = "";
        mapEx = null;
        this.uKey = uKey;
        this.iCmd = iCmd;
        this.vecKeyList = vecKeyList;
    }

    public struGetCountReq(long uKey, int iCmd, ArrayList<Long> vecKeyList, String strBid)
    {
        mapEx = null;
        this.uKey = uKey;
        this.iCmd = iCmd;
        this.vecKeyList = vecKeyList;
        this.strBid = strBid;
    }

    public struGetCountReq(long uKey, int iCmd, ArrayList<Long> vecKeyList, String strBid, Map<String, String> mapEx)
    {
        this.uKey = uKey;
        this.iCmd = iCmd;
        this.vecKeyList = vecKeyList;
        this.strBid = strBid;
        this.mapEx = mapEx;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        // Only uKey and iCmd are read with a true flag, and writeTo always writes these two
        // primitives whatever their value.
        uKey = inputStream.f(uKey, 0, true);
        iCmd = inputStream.e(iCmd, 1, true);
        vecKeyList = (ArrayList)inputStream.h(cache_vecKeyList, 2, false);
        strBid = inputStream.y(3, false);
        mapEx = (Map)inputStream.h(cache_mapEx, 4, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        // For example, new struGetCountReq(5L, 2) writes uKey 5 under 0, iCmd 2 under 1 and strBid
        // under 3, and skips the null list and map.
        outputStream.j(uKey, 0);
        outputStream.i(iCmd, 1);
        if(vecKeyList != null)
            outputStream.n(vecKeyList, 2);
        if(strBid != null)
            outputStream.m(strBid, 3);
        if(mapEx != null)
            outputStream.o(mapEx, 4);
    }

    public long uKey;
    public int iCmd;
    public ArrayList<Long> vecKeyList;
    public String strBid;
    public Map<String, String> mapEx;
    public static ArrayList<Long> cache_vecKeyList;
    public static Map<String, String> cache_mapEx;
    private static final long serialVersionUID = 0L;

    static 
    {
        // Each sample holds one entry of its field's declared types: a Long for vecKeyList and a
        // String pair for mapEx.
        cache_vecKeyList = new ArrayList<Long>();
        Long zero = Long.valueOf(0L);
        cache_vecKeyList.add(zero);
        cache_mapEx = new HashMap<String, String>();
        cache_mapEx.put("", "");
    }
}
