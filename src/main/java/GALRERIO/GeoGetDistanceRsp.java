/*
 * Carries the result of a distance query as a map from target user id to GeoItem, read and written
 * under tag 0.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 获取相对距离
 */

public class GeoGetDistanceRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * 目标用户到位置节点的映射
     */
    public Map<Long, GeoItem> mGeoPosition = null;

    public GeoGetDistanceRsp()
    {
    }

    public GeoGetDistanceRsp(Map<Long, GeoItem> mGeoPosition)
    {
        this.mGeoPosition = mGeoPosition;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.mGeoPosition = (Map<Long, GeoItem>) _is.h(
                cache_mGeoPosition, 0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A null map is skipped, so tag 0 is written only when mGeoPosition is set.
        if (this.mGeoPosition != null)
        {
            _os.o(this.mGeoPosition, 0);
        }
    }

    /**
     * Shared static map that the static block seeds with one entry, key 0 mapped to an empty
     * GeoItem; readFrom passes it on every call.
     */
    public static Map<Long, GeoItem> cache_mGeoPosition = new HashMap<Long, GeoItem>();
    static
    {
        Long _k0 = Long.valueOf(0L);
        GeoItem _v0 = new GeoItem();
        cache_mGeoPosition.put(_k0, _v0);
    }
}
