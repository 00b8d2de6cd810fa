/*
 * Holds a string key, an optional Long-to-String map and an optional nested TLV_DATA, and moves
 * them through JceStruct's readFrom and writeTo. Both methods pair each field with the same number
 * (0 for _key, 1 for the map, 2 for the nested struct), so they must change together. For the two
 * container fields, readFrom hands the stream the static prototypes built once at class load.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MAP_DATA extends JceStruct
{
    /**
     * Shared by every instance and filled in the static block with a single entry mapping 0L to an
     * empty string.
     */
    public static Map<Long, String> cache__map_item;
    public static TLV_DATA cache__tlvdata;
    private static final long serialVersionUID = 0L;
    public String _key;
    public Map<Long, String> _map_item;
    public TLV_DATA _tlvdata;
    
    public MAP_DATA()
    {
        _key = "";
        _map_item = null;
        _tlvdata = null;
    }
    
    /**
     * The shorter constructors leave _map_item and _tlvdata null, so writeTo leaves those two
     * numbers out.
     */
    public MAP_DATA(final String key)
    {
        _map_item = null;
        _tlvdata = null;
        _key = key;
    }
    
    public MAP_DATA(final String key, final Map<Long, String> map_item)
    {
        _tlvdata = null;
        _key = key;
        _map_item = map_item;
    }
    
    public MAP_DATA(final String key, final Map<Long, String> map_item, final TLV_DATA tlvdata)
    {
        _key = key;
        _map_item = map_item;
        _tlvdata = tlvdata;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        _key = jceInputStream.y(0, true);
        _map_item = (Map<Long, String>)jceInputStream.h((Map)MAP_DATA.cache__map_item, 1, false);
        _tlvdata = (TLV_DATA)jceInputStream.g((JceStruct)MAP_DATA.cache__tlvdata, 2, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        jceOutputStream.m(_key, 0);
        // Only the map and the nested struct are checked for null; _key is passed on every write.
        if (_map_item != null) {
            jceOutputStream.o(_map_item, 1);
        }
        if (_tlvdata != null) {
            jceOutputStream.k(_tlvdata, 2);
        }
    }
    
    static {
        // Built once when the class loads, before any readFrom call can use these prototypes.
        MAP_DATA.cache__map_item = (Map<Long, String>)new HashMap();
        MAP_DATA.cache__map_item.put(0L, "");
        MAP_DATA.cache__tlvdata = new TLV_DATA();
    }
}
