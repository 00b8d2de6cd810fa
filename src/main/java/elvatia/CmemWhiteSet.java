/*
 * Wraps one integer-keyed string map for JCE serialization under tag 0. writeTo skips the map when
 * it is null, and readFrom reads tag 0 back, passing in the static cache_mapRecords map.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CmemWhiteSet extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<Integer, String> cache_mapRecords;

    public Map<Integer, String> mapRecords = null;

    public CmemWhiteSet()
    {
    }
    public CmemWhiteSet(Map<Integer, String> var_mapRecords)
    {
        this.mapRecords = var_mapRecords;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != mapRecords)
        {
            _os.o(mapRecords, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is)
    {
        mapRecords = (Map<Integer, String>)_is.h(cache_mapRecords, 0, false);
    }

    static
    {
        // This map is built once at class load with the single entry of key 0 and an empty string.
        // It is shared by all instances.
        cache_mapRecords = new HashMap<Integer, String>();
        cache_mapRecords.put(0, "");

    }
}
