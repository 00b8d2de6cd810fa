/*
 * Request with no id field, so the tags move down by one: eType goes under tag 0 and the optional
 * mapRecords under tag 1. writeTo skips the map when it is null, and readFrom reads both tags back
 * in order, passing in the static cache_mapRecords.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class WebappAddRecordsReq extends JceStruct
{
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public static Map<Integer, String> cache_mapRecords;

    public int eType = 0;
    public Map<Integer, String> mapRecords = null;

    public WebappAddRecordsReq()
    {
    }
    public WebappAddRecordsReq(int var_eType)
    {
        this.eType = var_eType;
    }
    public WebappAddRecordsReq(int var_eType, Map<Integer, String> var_mapRecords)
    {
        this.eType = var_eType;
        this.mapRecords = var_mapRecords;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(eType, 0);
        if (null != mapRecords)
        {
            _os.o(mapRecords, 1);
        }
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // Tag 0 is read with the flag true, unlike the uin-based request classes, which read their
        // type with false.
        eType = _is.e(eType, 0, true);
        mapRecords = (Map<Integer, String>)_is.h(cache_mapRecords, 1, false);
    }

    static
    {
        // A shared map holding one entry of key 0 and an empty string, created once at class load.
        cache_mapRecords = new HashMap<Integer, String>();
        cache_mapRecords.put(0, "");

    }
}
