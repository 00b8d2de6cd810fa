/*
 * Wraps a map from source asset type to AssetExchangeRateItem as a JCE struct with a single field
 * numbered 0. readFrom replaces the instance map, passing in the shared static sample map, and
 * writeTo emits the map only when it is set.
 */
package torrovo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CacheAssetExchangeRateInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public Map<Long, AssetExchangeRateItem> mapSrcAssetTypeToExchangeRate = null;

    /**
     * Static and shared by every instance; it is filled once at class load with a single key-0
     * entry holding a default item, then handed to the reader on each readFrom call.
     */
    public static Map<Long, AssetExchangeRateItem> cache_mapSrcAssetTypeToExchangeRate = new HashMap<>();

    static
    {
        Long key = 0L;
        AssetExchangeRateItem value = new AssetExchangeRateItem();
        cache_mapSrcAssetTypeToExchangeRate.put(key, value);
    }

    public CacheAssetExchangeRateInfo()
    {
    }

    public CacheAssetExchangeRateInfo(Map<Long, AssetExchangeRateItem> mapSrcAssetTypeToExchangeRate)
    {
        this.mapSrcAssetTypeToExchangeRate = mapSrcAssetTypeToExchangeRate;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.mapSrcAssetTypeToExchangeRate = (Map<Long, AssetExchangeRateItem>) input.h(cache_mapSrcAssetTypeToExchangeRate, 0, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // A null map, the state after the no-argument constructor, writes nothing for field 0.
        if (this.mapSrcAssetTypeToExchangeRate != null)
        {
            output.o(this.mapSrcAssetTypeToExchangeRate, 0);
        }
    }
}
