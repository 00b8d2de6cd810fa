/*
 * Carries twelve values: three longs, three ints, five strings, and a map from Long to String.
 * readFrom reads them under numbers 0 to 11, and writeTo writes them under the same numbers. The
 * six numeric fields are always written, and the six reference fields are written only when
 * non-null. The static map cache is created once and supplied to readFrom for number 4.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class PkInfo extends JceStruct
{
    /**
     * Static and shared. It holds a single entry, 0L mapped to "", and is passed to input.h when
     * reading number 4.
     */
    public static Map<Long, String> cache_mapCdnURL;
    public String strID;
    public long lSingerID;
    public String strSingerName;
    public String strSongID;
    public long uCdnCombineStatus;
    public java.util.Map<Long, String> mapCdnURL;
    public long lStartTs;
    public int iPlayinterval;
    public int iCdnPlayTimeoutSec;
    public int iCdnDelaySec;
    public String strSongPic;
    public String strSongName;

    /**
     * Every string defaults to "" and the map to null. A default object therefore writes every
     * number except 4.
     */
    public PkInfo()
    {
        this.lStartTs = 0L;
        this.lSingerID = 0L;
        this.strSongID = "";
        this.strID = "";
        this.mapCdnURL = null;
        this.strSongName = "";
        this.strSongPic = "";
        this.iPlayinterval = 0;
        this.strSingerName = "";
        this.iCdnDelaySec = 0;
        this.uCdnCombineStatus = 0L;
        this.iCdnPlayTimeoutSec = 0;
    }

    /**
     * Parameters come in the same order as the numbers 0 to 11 that readFrom and writeTo use, not
     * in the order the fields are declared. Keep these aligned when adding a value.
     */
    public PkInfo(long lStartTs, long lSingerID, String strSongID, String strID, Map<Long, String> mapCdnURL, String strSongName, String strSongPic, int iPlayinterval, String strSingerName, int iCdnDelaySec, long uCdnCombineStatus, int iCdnPlayTimeoutSec)
    {
        this.lStartTs = lStartTs;
        this.lSingerID = lSingerID;
        this.strSongID = strSongID;
        this.strID = strID;
        this.mapCdnURL = mapCdnURL;
        this.strSongName = strSongName;
        this.strSongPic = strSongPic;
        this.iPlayinterval = iPlayinterval;
        this.strSingerName = strSingerName;
        this.iCdnDelaySec = iCdnDelaySec;
        this.uCdnCombineStatus = uCdnCombineStatus;
        this.iCdnPlayTimeoutSec = iCdnPlayTimeoutSec;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // Longs go through input.f and ints through input.e, each passing the field's current
        // value first. Strings use input.y and the map uses input.h with the cache.
        this.lStartTs = input.f(this.lStartTs, 0, false);
        this.lSingerID = input.f(this.lSingerID, 1, false);
        this.strSongID = input.y(2, false);
        this.strID = input.y(3, false);
        this.mapCdnURL = (Map<Long, String>) input.h(cache_mapCdnURL, 4, false);
        this.strSongName = input.y(5, false);
        this.strSongPic = input.y(6, false);
        this.iPlayinterval = input.e(this.iPlayinterval, 7, false);
        this.strSingerName = input.y(8, false);
        this.iCdnDelaySec = input.e(this.iCdnDelaySec, 9, false);
        this.uCdnCombineStatus = input.f(this.uCdnCombineStatus, 10, false);
        this.iCdnPlayTimeoutSec = input.e(this.iCdnPlayTimeoutSec, 11, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // Write order follows the numbers 0 to 11. When adding a field, give it the same number
        // here and in readFrom.
        output.j(this.lStartTs, 0);
        output.j(this.lSingerID, 1);
        if (this.strSongID != null)
        {
            output.m(this.strSongID, 2);
        }
        if (this.strID != null)
        {
            output.m(this.strID, 3);
        }
        if (this.mapCdnURL != null)
        {
            output.o(this.mapCdnURL, 4);
        }
        if (this.strSongName != null)
        {
            output.m(this.strSongName, 5);
        }
        if (this.strSongPic != null)
        {
            output.m(this.strSongPic, 6);
        }
        output.i(this.iPlayinterval, 7);
        if (this.strSingerName != null)
        {
            output.m(this.strSingerName, 8);
        }
        output.i(this.iCdnDelaySec, 9);
        // Although this field is prefixed u, it is a long and is written with j, the same call
        // used for the other long fields at 0 and 1.
        output.j(this.uCdnCombineStatus, 10);
        output.i(this.iCdnPlayTimeoutSec, 11);
    }

    static
    {
        // Runs once at class load, before any readFrom can use the cache.
        PkInfo.cache_mapCdnURL = new HashMap<Long, String>();
        final String emptyUrl = "";
        PkInfo.cache_mapCdnURL.put(0L, emptyUrl);
    }
}
