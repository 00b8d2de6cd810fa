/*
 * Encodes a count request keyed by sub-keys: a long key, a command code, a list of string
 * sub-keys, a bid and a string map, read and written under numbers 0 to 4. Its layout matches
 * struGetCountReq except that number 2 carries strings instead of longs. Static samples for the
 * list and map are built once when the class loads and passed to the collection reads in readFrom.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struGetCountWithSubKeyReq extends JceStruct
{

    public struGetCountWithSubKeyReq()
    {
        uKey = 0L;
        iCmd = 0;
        vecSubKeyList = null;
        strBid = "";
        mapEx = null;
    }

    /**
     * The defaults are assigned first and the parameter last; every field not taken gets the same
     * value as in the no-arg constructor.
     */
    public struGetCountWithSubKeyReq(long uKey)
    {
        iCmd = 0;
        vecSubKeyList = null;
        strBid = "";
        mapEx = null;
        this.uKey = uKey;
    }

    public struGetCountWithSubKeyReq(long uKey, int iCmd)
    {
        vecSubKeyList = null;
        strBid = "";
        mapEx = null;
        this.uKey = uKey;
        this.iCmd = iCmd;
    }

    public struGetCountWithSubKeyReq(long uKey, int iCmd, ArrayList<String> vecSubKeyList)
    {
        strBid = "";
        mapEx = null;
        this.uKey = uKey;
        this.iCmd = iCmd;
        this.vecSubKeyList = vecSubKeyList;
    }

    public struGetCountWithSubKeyReq(long uKey, int iCmd, ArrayList<String> vecSubKeyList, String strBid)
    {
        mapEx = null;
        this.uKey = uKey;
        this.iCmd = iCmd;
        this.vecSubKeyList = vecSubKeyList;
        this.strBid = strBid;
    }

    public struGetCountWithSubKeyReq(long uKey, int iCmd, ArrayList<String> vecSubKeyList, String strBid, Map<String, String> mapEx)
    {
        this.uKey = uKey;
        this.iCmd = iCmd;
        this.vecSubKeyList = vecSubKeyList;
        this.strBid = strBid;
        this.mapEx = mapEx;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        // uKey and iCmd are the two fields read with a true flag, and they are also the two fields
        // that writeTo emits unconditionally.
        uKey = inputStream.f(uKey, 0, true);
        iCmd = inputStream.e(iCmd, 1, true);
        vecSubKeyList = (ArrayList)inputStream.h(cache_vecSubKeyList, 2, false);
        strBid = inputStream.y(3, false);
        mapEx = (Map)inputStream.h(cache_mapEx, 4, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        // A null vecSubKeyList, strBid or mapEx is left out, but an empty list is still passed to
        // the writer, since only null is tested.
        outputStream.j(uKey, 0);
        outputStream.i(iCmd, 1);
        if(vecSubKeyList != null)
            outputStream.n(vecSubKeyList, 2);
        if(strBid != null)
            outputStream.m(strBid, 3);
        if(mapEx != null)
            outputStream.o(mapEx, 4);
    }

    public long uKey;
    public int iCmd;
    public ArrayList<String> vecSubKeyList;
    public String strBid;
    public Map<String, String> mapEx;
    public static ArrayList<String> cache_vecSubKeyList;
    public static Map<String, String> cache_mapEx;
    private static final long serialVersionUID = 0L;

    static 
    {
        // The list sample holds one String to match ArrayList<String>, where struGetCountReq uses
        // a Long sample.
        cache_vecSubKeyList = new ArrayList<String>();
        cache_vecSubKeyList.add("");
        cache_mapEx = new HashMap<String, String>();
        cache_mapEx.put("", "");
    }
}
