/*
 * Wraps a single GeoItem as the answer to a position lookup, read and written under tag 0.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取位置
 */

public class GeoPositionRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * 该wid 的经纬信息
     */
    public GeoItem stGeoPosition = null;

    public GeoPositionRsp()
    {
    }

    public GeoPositionRsp(GeoItem stGeoPosition)
    {
        this.stGeoPosition = stGeoPosition;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // Read against the static cache_stGeoPosition with true as the last argument, then cast to
        // GeoItem.
        this.stGeoPosition = (GeoItem) _is.g(cache_stGeoPosition,
                0, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.k(this.stGeoPosition, 0);
    }

    /**
     * Shared by all instances of the class.
     */
    public static GeoItem cache_stGeoPosition = new GeoItem();
}
