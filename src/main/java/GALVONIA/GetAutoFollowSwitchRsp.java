/*
 * Holds a map from long id to int value as a JCE response at tag 0. readFrom decodes it using the
 * one-entry static map as the key and value template, and writeTo writes the instance map.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAutoFollowSwitchRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public Map<Long, Integer> mapValue;
    public static Map<Long, Integer> cache_mapValue = new HashMap();
    // Sample entry tells the reader which key and value types to decode
    static {
        cache_mapValue.put(Long.valueOf(0L), Integer.valueOf(0));
    }

    public GetAutoFollowSwitchRsp()
    {
        this.mapValue = null; }

    public GetAutoFollowSwitchRsp(Map<Long, Integer> mapValue)
    {
        this.mapValue = mapValue;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The map is required, so decoding fails without tag 0; looking up an id absent from the
        // map gives null from Map.get, not 0.
        this.mapValue = ((Map)_is.read(cache_mapValue, 0, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.mapValue, 0);
    }
}
