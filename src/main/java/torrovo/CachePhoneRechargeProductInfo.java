/*
 * Wraps a map from integer country id to a list of PhoneRechargeProductItem as a JCE struct with a
 * single field numbered 0. readFrom replaces the instance map, passing in the static sample map,
 * while writeTo emits the map only when it is set.
 */
package torrovo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CachePhoneRechargeProductInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public Map<Integer, ArrayList<PhoneRechargeProductItem>> mapCountryIdToVctProductInfo = null;

    /**
     * Shared by all instances; at class load it gets exactly one entry, key 0 mapped to a
     * one-element list holding a default item, and it is passed to the reader on each readFrom.
     */
    public static Map<Integer, ArrayList<PhoneRechargeProductItem>> cache_mapCountryIdToVctProductInfo = new HashMap<>();

    static
    {
        Integer key = 0;
        ArrayList<PhoneRechargeProductItem> value = new ArrayList<>();
        PhoneRechargeProductItem item = new PhoneRechargeProductItem();
        value.add(item);
        cache_mapCountryIdToVctProductInfo.put(key, value);
    }

    public CachePhoneRechargeProductInfo()
    {
    }

    public CachePhoneRechargeProductInfo(Map<Integer, ArrayList<PhoneRechargeProductItem>> mapCountryIdToVctProductInfo)
    {
        this.mapCountryIdToVctProductInfo = mapCountryIdToVctProductInfo;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // The unchecked cast trusts the reader to return a map of this exact key, list and item
        // shape.
        this.mapCountryIdToVctProductInfo = (Map<Integer, ArrayList<PhoneRechargeProductItem>>) input.h(cache_mapCountryIdToVctProductInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // A null map, the default after the no-argument constructor, writes nothing for field 0.
        if (this.mapCountryIdToVctProductInfo != null)
        {
            output.o(this.mapCountryIdToVctProductInfo, 0);
        }
    }
}
