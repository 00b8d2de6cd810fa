/*
 * Asks for one user's stored position by user id, database and collection. The id goes at tag 0
 * and the two strings at tags 1 and 2.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取位置
 */

public class GeoPositionReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * UIN
     */
    public long uUid = 0L;

    /**
     * MONGO　DB
     */
    public String strDB = "";

    /**
     * MONGO 集合
     */
    public String strCollection = "";

    public GeoPositionReq()
    {
    }

    /**
     * Unlike the other requests here, the id comes before the database and collection, which
     * matches the tag order.
     */
    public GeoPositionReq(long uUid, String strDB, String strCollection)
    {
        this.uUid = uUid;
        this.strDB = strDB;
        this.strCollection = strCollection;
    }

    public GeoPositionReq(long uUid, String strDB)
    {
        this.uUid = uUid;
        this.strDB = strDB;
    }

    public GeoPositionReq(long uUid)
    {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // All three reads pass true, in the same tag order that writeTo uses.
        this.uUid = _is.f(this.uUid, 0, true);
        this.strDB = _is.y(1, true);
        this.strCollection = _is.y(2, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uUid, 0);
        _os.m(this.strDB, 1);
        _os.m(this.strCollection, 2);
    }
}
