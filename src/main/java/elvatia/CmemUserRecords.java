/*
 * Carries two maps and a timestamp through JCE serialization: writeTo hands mapRecords, mapMainVer
 * and uTimeStamp to the output object under tags 0, 1 and 2, and readFrom reads the same tags back
 * in the same order. The two static cache maps are built once and passed into each readFrom call.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CmemUserRecords extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Both cache maps are public, static and mutable, so they are shared by every instance;
     * readFrom passes them in as arguments but never stores the result back into them.
     */
    public static Map<Integer, String> cache_mapRecords;
    public static Map<String, Long> cache_mapMainVer;

    public Map<Integer, String> mapRecords = null;
    public Map<String, Long> mapMainVer = null;
    public long uTimeStamp = 0L;

    public CmemUserRecords()
    {
    }
    public CmemUserRecords(Map<Integer, String> var_mapRecords)
    {
        this.mapRecords = var_mapRecords;
    }
    public CmemUserRecords(Map<Integer, String> var_mapRecords, Map<String, Long> var_mapMainVer)
    {
        this.mapRecords = var_mapRecords;
        this.mapMainVer = var_mapMainVer;
    }
    public CmemUserRecords(Map<Integer, String> var_mapRecords, Map<String, Long> var_mapMainVer, long var_uTimeStamp)
    {
        this.mapRecords = var_mapRecords;
        this.mapMainVer = var_mapMainVer;
        this.uTimeStamp = var_uTimeStamp;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A null map is not passed at all. An instance built with the one-argument constructor has
        // mapMainVer null, so only tags 0 and 2 reach _os.
        if (null != mapRecords)
        {
            _os.o(mapRecords, 0);
        }
        if (null != mapMainVer)
        {
            _os.o(mapMainVer, 1);
        }
        _os.j(uTimeStamp, 2);
    }

    @Override
    public void readFrom(c_2 _is)
    {
        mapRecords = (Map<Integer, String>)_is.h(cache_mapRecords, 0, false);
        mapMainVer = (Map<String, Long>)_is.h(cache_mapMainVer, 1, false);
        // The timestamp read gets uTimeStamp's current value as its first argument, which is 0 on
        // a fresh instance, while the map reads get the shared caches instead.
        uTimeStamp = _is.f(uTimeStamp, 2, false);
    }

    static
    {
        // The static block runs at class load, before any readFrom can be called, so neither cache
        // is null when it is read.
        cache_mapRecords = new HashMap<Integer, String>();
        cache_mapRecords.put(0, "");
        cache_mapMainVer = new HashMap<String, Long>();
        cache_mapMainVer.put("", (long)(0));

    }
}
