/*
 * Holds one String-to-String map under number 0 for JceStruct's readFrom and writeTo. readFrom
 * passes a shared static map built at class load, which holds a single entry with an empty key and
 * an empty value. writeTo passes _map_data without a null check, and the no-argument constructor
 * leaves that field null.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class TLV_DATA extends JceStruct
{
    public static Map<String, String> cache__map_data;
    private static final long serialVersionUID = 0L;
    public Map<String, String> _map_data;
    
    public TLV_DATA()
    {
        _map_data = null;
    }
    
    public TLV_DATA(final Map<String, String> map_data)
    {
        _map_data = map_data;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        _map_data = (Map<String, String>)jceInputStream.h((Map)TLV_DATA.cache__map_data, 0, true);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        jceOutputStream.o(_map_data, 0);
    }
    
    static {
        (TLV_DATA.cache__map_data = new HashMap<String, String>()).put("", "");
    }
}
