/*
 * Wraps a single map from Integer keys to EachLangAnaSetItem values and reads and writes it at tag
 * 0. Reading relies on the shared static cache map, which the static block fills before any
 * instance can call readFrom.
 */
package PritaTra;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class EachLangAnaSet extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * Starts as null, and writeTo passes it as it stands, so a default-built instance hands null
     * to the output call.
     */
    public Map<Integer, EachLangAnaSetItem> mapEachLangAnaSet = null;
    public static Map<Integer, EachLangAnaSetItem> cache_mapEachLangAnaSet = new HashMap<Integer, EachLangAnaSetItem>();

    public EachLangAnaSet()
    {
    }

    public EachLangAnaSet(Map<Integer, EachLangAnaSetItem> mapEachLangAnaSet)
    {
        this.mapEachLangAnaSet = mapEachLangAnaSet;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.mapEachLangAnaSet = ((Map)inputStream.h(cache_mapEachLangAnaSet, 0, true));
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.o(this.mapEachLangAnaSet, 0);
    }

    // Prototype entry used to tell the reader the map's key and value types
    static
    {
        Integer key = Integer.valueOf(0);
        EachLangAnaSetItem item = new EachLangAnaSetItem();
        cache_mapEachLangAnaSet.put(key, item);
    }
}
