/*
 * Describes one user's point: a nested GPS position, a user id, a report timestamp and a distance,
 * serialised under tags 0 to 3. Other messages here reuse it as list elements, map values, a
 * single reply payload or a report body.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 某一坐标的用户节点信息
 */

public class GeoItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * 坐标
     */
    public GPS stGps = null;

    /**
     * wid | uin
     */
    public long uUid = 0L;

    /**
     * 上报时间戳
     */
    public long uReportTime = 0L;

    /**
     * 距离
     */
    public double fDistance = 0.0d;

    public GeoItem()
    {
    }

    /**
     * Shorter constructors drop trailing arguments, so omitted fields stay at their defaults: uUid
     * and uReportTime at 0 and fDistance at 0.0.
     */
    public GeoItem(GPS stGps, long uUid, long uReportTime,
            double fDistance)
    {
        this.stGps = stGps;
        this.uUid = uUid;
        this.uReportTime = uReportTime;
        this.fDistance = fDistance;
    }

    public GeoItem(GPS stGps, long uUid, long uReportTime)
    {
        this.stGps = stGps;
        this.uUid = uUid;
        this.uReportTime = uReportTime;
    }

    public GeoItem(GPS stGps, long uUid)
    {
        this.stGps = stGps;
        this.uUid = uUid;
    }

    public GeoItem(GPS stGps)
    {
        this.stGps = stGps;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // The stGps and uUid reads pass true, and the uReportTime and fDistance reads pass false.
        // stGps is read against the static cache_stGps and cast to GPS.
        this.stGps = (GPS) _is.g(cache_stGps, 0, true);
        this.uUid = _is.f(this.uUid, 1, true);
        this.uReportTime = _is.f(this.uReportTime, 2, false);
        this.fDistance = _is.c(this.fDistance, 3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.k(this.stGps, 0);
        _os.j(this.uUid, 1);
        _os.j(this.uReportTime, 2);
        _os.g(this.fDistance, 3);
    }

    /**
     * Static GPS shared by all instances, built with the GPS defaults; readFrom passes it for tag
     * 0.
     */
    public static GPS cache_stGps = new GPS();
}
