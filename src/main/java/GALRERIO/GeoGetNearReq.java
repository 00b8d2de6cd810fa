/*
 * Describes a nearby-users query. It holds the database and collection to search, the caller's GPS
 * position as a nested GPS struct, and count, index, maximum-distance, limit, user-id and start
 * values. readFrom and writeTo map the nine fields to tags 0 through 8 in declaration order. The
 * nested position reuses GPS's own readFrom and writeTo, so its tags 0 to 3 sit inside tag 2 here.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取附近的人协议结构体
 */

public class GeoGetNearReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * MONGO　DB
     */
    public String strDB = "";

    /**
     * MONGO 集合
     */
    public String strCollection = "";

    /**
     * 用户提交的GPS信息
     */
    public GPS stGps = null;

    /**
     * 请求个数
     */
    public int iMaxNum = 0;

    /**
     * 起始位置
     */
    public long iIndex = 0L;

    /**
     * 最大距离
     */
    public long uMaxDistance = 0L;

    /**
     * 限制
     */
    public long uLimit = 0L;

    /**
     * 用户的uin
     */
    public long uUid = 0L;

    /**
     * 起始位置
     */
    public long uStart = 0L;

    public GeoGetNearReq() {}

    /**
     * Each constructor below drops the last parameter of the one above. Omitted fields keep their
     * initialisers, so new GeoGetNearReq(db, coll, gps) leaves iMaxNum and all five long fields at
     * 0.
     */
    public GeoGetNearReq(String strDB, String strCollection, GPS stGps,
            int iMaxNum, long iIndex, long uMaxDistance,
            long uLimit, long uUid, long uStart)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.stGps = stGps;
        this.iMaxNum = iMaxNum;
        this.iIndex = iIndex;
        this.uMaxDistance = uMaxDistance;
        this.uLimit = uLimit;
        this.uUid = uUid;
        this.uStart = uStart;
    }

    public GeoGetNearReq(String strDB, String strCollection, GPS stGps,
            int iMaxNum, long iIndex, long uMaxDistance,
            long uLimit, long uUid)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.stGps = stGps;
        this.iMaxNum = iMaxNum;
        this.iIndex = iIndex;
        this.uMaxDistance = uMaxDistance;
        this.uLimit = uLimit;
        this.uUid = uUid;
    }

    public GeoGetNearReq(String strDB, String strCollection, GPS stGps,
            int iMaxNum, long iIndex, long uMaxDistance,
            long uLimit)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.stGps = stGps;
        this.iMaxNum = iMaxNum;
        this.iIndex = iIndex;
        this.uMaxDistance = uMaxDistance;
        this.uLimit = uLimit;
    }

    public GeoGetNearReq(String strDB, String strCollection, GPS stGps,
            int iMaxNum, long iIndex, long uMaxDistance)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.stGps = stGps;
        this.iMaxNum = iMaxNum;
        this.iIndex = iIndex;
        this.uMaxDistance = uMaxDistance;
    }

    public GeoGetNearReq(String strDB, String strCollection, GPS stGps,
            int iMaxNum, long iIndex)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.stGps = stGps;
        this.iMaxNum = iMaxNum;
        this.iIndex = iIndex;
    }

    public GeoGetNearReq(String strDB, String strCollection, GPS stGps,
            int iMaxNum)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.stGps = stGps;
        this.iMaxNum = iMaxNum;
    }

    public GeoGetNearReq(String strDB, String strCollection, GPS stGps)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.stGps = stGps;
    }

    public GeoGetNearReq(String strDB, String strCollection)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
    }

    public GeoGetNearReq(String strDB)
    {
        this.strDB = strDB;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // The first three reads pass true and the remaining six pass false. Each tag matches the
        // writeTo call for the same field.
        this.strDB = _is.y(0, true);
        this.strCollection = _is.y(1, true);
        // The position is read by passing the static cache_stGps and casting the result to GPS.
        this.stGps = (GPS) _is.g(cache_stGps, 2, true);
        // iMaxNum is the only int among the paging fields. The five longs that follow each pass
        // their current value, which is 0 on a freshly built instance.
        this.iMaxNum = _is.e(this.iMaxNum, 3, false);
        this.iIndex = _is.f(this.iIndex, 4, false);
        this.uMaxDistance = _is.f(this.uMaxDistance, 5, false);
        this.uLimit = _is.f(this.uLimit, 6, false);
        this.uUid = _is.f(this.uUid, 7, false);
        this.uStart = _is.f(this.uStart, 8, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Writes all nine fields in tag order with no null checks, unlike GeoGetDistanceReq and
        // the strQua field of GeoReportReq.
        _os.m(this.strDB, 0);
        _os.m(this.strCollection, 1);
        _os.k(this.stGps, 2);
        _os.i(this.iMaxNum, 3);
        _os.j(this.iIndex, 4);
        _os.j(this.uMaxDistance, 5);
        _os.j(this.uLimit, 6);
        _os.j(this.uUid, 7);
        _os.j(this.uStart, 8);
    }

    /**
     * Static GPS shared by all instances, built with the GPS field defaults; readFrom passes it
     * for tag 2.
     */
    public static GPS cache_stGps = new GPS();
}
