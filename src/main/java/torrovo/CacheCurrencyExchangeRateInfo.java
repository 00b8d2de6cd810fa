/*
 * Wraps a map from integer source country id to AssetExchangeRateItem as a JCE struct with one
 * field numbered 0. readFrom replaces the instance map, passing in the static sample map, and
 * writeTo emits the map only when it is non-null.
 */
package torrovo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CacheCurrencyExchangeRateInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public Map<Integer, AssetExchangeRateItem> mapSrcCountryIdToExchangeRate = null;

    /**
     * Shared across instances and filled once at class load with one entry, key 0 mapped to a
     * default AssetExchangeRateItem, which is passed to the reader each time readFrom runs.
     */
    public static Map<Integer, AssetExchangeRateItem> cache_mapSrcCountryIdToExchangeRate = new HashMap<>();

    static
    {
        Integer key = 0;
        AssetExchangeRateItem value = new AssetExchangeRateItem();
        cache_mapSrcCountryIdToExchangeRate.put(key, value);
    }

    public CacheCurrencyExchangeRateInfo()
    {
    }

    public CacheCurrencyExchangeRateInfo(Map<Integer, AssetExchangeRateItem> mapSrcCountryIdToExchangeRate)
    {
        this.mapSrcCountryIdToExchangeRate = mapSrcCountryIdToExchangeRate;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.mapSrcCountryIdToExchangeRate = (Map<Integer, AssetExchangeRateItem>) input.h(cache_mapSrcCountryIdToExchangeRate, 0, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // With a null map, the default, field 0 is skipped entirely.
        if (this.mapSrcCountryIdToExchangeRate != null)
        {
            output.o(this.mapSrcCountryIdToExchangeRate, 0);
        }
    }
}
