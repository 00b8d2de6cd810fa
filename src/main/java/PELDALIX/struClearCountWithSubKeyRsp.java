/*
 * Holds a reply with a numeric result, an error text, a bid string and an extra string map. It
 * moves these four fields to and from a stream by overriding readFrom and writeTo of JceStruct.
 * Each field is paired with a fixed number from 0 to 3, and each method uses the same number for
 * the same field, so a value written under a number is read back into the same field. The static
 * cache_mapEx is filled once when the class loads and is handed to the map read as a sample.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struClearCountWithSubKeyRsp extends JceStruct
{

    /**
     * Strings start non-null and mapEx starts null, so a default instance written out carries
     * iRet, strErr and strBid but no map.
     */
    public struClearCountWithSubKeyRsp()
    {
        iRet = 0;
        strErr = "";
        strBid = "";
        mapEx = null;
    }

    public struClearCountWithSubKeyRsp(int iRet)
    {
        strErr = "";
        strBid = "";
        mapEx = null;
        this.iRet = iRet;
    }

    public struClearCountWithSubKeyRsp(int iRet, String strErr)
    {
        strBid = "";
        mapEx = null;
        this.iRet = iRet;
        this.strErr = strErr;
    }

    public struClearCountWithSubKeyRsp(int iRet, String strErr, String strBid)
    {
        mapEx = null;
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
    }

    /**
     * Arguments are stored as given; a null strErr or strBid is not rejected here and is later
     * left out by writeTo.
     */
    public struClearCountWithSubKeyRsp(int iRet, String strErr, String strBid, Map<String, String> mapEx)
    {
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
        this.mapEx = mapEx;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        iRet = inputStream.e(iRet, 0, false);
        strErr = inputStream.y(1, false);
        strBid = inputStream.y(2, false);
        mapEx = (Map<String, String>) inputStream.h(cache_mapEx, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.i(iRet, 0);
        if(strErr != null)
            outputStream.m(strErr, 1);
        if(strBid != null)
            outputStream.m(strBid, 2);
        if(mapEx != null)
            outputStream.o(mapEx, 3);
    }

    public int iRet;
    public String strErr;
    public String strBid;
    public Map<String, String> mapEx;
    public static Map<String, String> cache_mapEx;
    private static final long serialVersionUID = 0L;

    static 
    {
        cache_mapEx = new HashMap<String, String>();
        cache_mapEx.put("", "");
    }
}
