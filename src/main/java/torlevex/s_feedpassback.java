/*
 * Bundles a base time, an optional GPS record and an operation value under tags 0 to 2. readFrom
 * fills them in that order and uses the static cache_stGps as the argument for tag 1. writeTo
 * always writes both longs but writes the GPS record only when it is set.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class s_feedpassback extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static GPS cache_stGps = new GPS();
    public long uBaseTime = 0L;
    /**
     * Stays null unless the two- or three-argument constructor or readFrom sets it, and while null
     * it is not written.
     */
    public GPS stGps = null;
    public long uOperationFeedPassback = 0L;

    public s_feedpassback()
    {
    }

    public s_feedpassback(long uBaseTime)
    {
        this.uBaseTime = uBaseTime;
    }

    public s_feedpassback(long uBaseTime, GPS stGps)
    {
        this.uBaseTime = uBaseTime;
        this.stGps = stGps;
    }

    public s_feedpassback(long uBaseTime, GPS stGps, long uOperationFeedPassback)
    {
        this.uBaseTime = uBaseTime;
        this.stGps = stGps;
        this.uOperationFeedPassback = uOperationFeedPassback;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uBaseTime = _os.f(this.uBaseTime, 0, false);
        this.stGps = (GPS)_os.g(cache_stGps, 1, false);
        this.uOperationFeedPassback = _os.f(this.uOperationFeedPassback, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uBaseTime, 0);

        if (this.stGps != null)
        {
            _os.k(this.stGps, 1);
        }

        _os.j(this.uOperationFeedPassback, 2);
    }
}
