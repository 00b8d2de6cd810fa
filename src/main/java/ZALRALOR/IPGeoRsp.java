/*
 * Pairs an IP string with an optional GeoInfo under numbers 0 and 1. stGeoInfo stays null unless
 * the two-argument constructor or readFrom supplies it, and writeTo skips either field when it is
 * null. The static cache_stGeoInfo, one default GeoInfo shared by all instances, is passed into
 * each read of field 1.
 */
package ZALRALOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IPGeoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static GeoInfo cache_stGeoInfo = new GeoInfo();
    public String strIP;
    public GeoInfo stGeoInfo;

    public IPGeoRsp() {
        this.strIP = "";
        this.stGeoInfo = null;
    }

    public IPGeoRsp(String strIP) {
        this.stGeoInfo = null;
        this.strIP = strIP;
    }

    public IPGeoRsp(String strIP, GeoInfo stGeoInfo) {
        this.strIP = strIP;
        this.stGeoInfo = stGeoInfo;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strIP = _is.y(0, false);
        this.stGeoInfo = (GeoInfo)_is.g(cache_stGeoInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.strIP != null) {
            _os.m(this.strIP, 0);
        }

        if (this.stGeoInfo != null) {
            // The nested record is written as field 1 only when present, so a reply without it
            // carries just the IP.
            _os.k(this.stGeoInfo, 1);
        }

    }
}
