/*
 * Holds one position as latitude, longitude, a coordinate-type code and altitude, and moves it
 * through JceStruct's readFrom and writeTo under tags 0 to 3 in field order. GeoItem and
 * GeoGetNearReq embed it as a nested struct.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * gps定位
 */

public class GPS extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * 纬度
     */
    public double dLat = 900.0d;

    /**
     * 经度
     */
    public double dLon = 900.0d;

    /**
     * 坐标系的类型
     */
    public int iType = 2;

    /**
     * 海拔高度
     */
    public int iAlt = -10000000;

    public GPS()
    {
    }

    public GPS(double dLat, double dLon, int iType, int iAlt)
    {
        this.dLat = dLat;
        this.dLon = dLon;
        this.iType = iType;
        this.iAlt = iAlt;
    }

    public GPS(double dLat, double dLon, int iType)
    {
        this.dLat = dLat;
        this.dLon = dLon;
        this.iType = iType;
    }

    /**
     * Fields that the shorter constructors leave out keep their initialisers, so GPS(lat, lon)
     * ends with iType 2 and iAlt -10000000.
     */
    public GPS(double dLat, double dLon)
    {
        this.dLat = dLat;
        this.dLon = dLon;
    }

    public GPS(double dLat)
    {
        this.dLat = dLat;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // Each read passes the field's current value and the same tag that writeTo uses for that
        // field; only the iAlt read passes false as the last argument.
        this.dLat = _is.c(this.dLat, 0, true);
        this.dLon = _is.c(this.dLon, 1, true);
        this.iType = _is.e(this.iType, 2, true);
        this.iAlt = _is.e(this.iAlt, 3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.g(this.dLat, 0);
        _os.g(this.dLon, 1);
        _os.i(this.iType, 2);
        _os.i(this.iAlt, 3);
    }
}
