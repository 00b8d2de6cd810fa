/*
 * Wraps a single map from Integer keys to cmem_item values at tag 0, read with the flag true and
 * written with no null check.
 */
package market;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class all_tips extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public static Map<Integer,cmem_item> cache_map_tipsitem;

    public Map<Integer,cmem_item> map_tipsitem = null;

    public all_tips()
    {
    }

    public all_tips(Map<Integer,cmem_item> map_tipsitem)
    {
        this.map_tipsitem = map_tipsitem;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.map_tipsitem = (Map<Integer, cmem_item>) _is.h(cache_map_tipsitem, 0, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.o(this.map_tipsitem, 0);
    }

    /**
     * Seeds the shared cache with one entry, key 0 mapped to a new cmem_item, before readFrom
     * passes it in.
     */
    static 
    {
        cache_map_tipsitem = new HashMap<>();
        Integer key = Integer.valueOf(0);
        cmem_item item = new cmem_item();
        cache_map_tipsitem.put(key, item);
    }
}
