/*
 * Asks for distances from one source user to a list of target users within a database and
 * collection, with an int flag for permission checking. Fields go out under tags 0 to 4 in
 * declaration order. readFrom reads the same tags, and writeTo leaves out the two strings and the
 * target list when they are null, while it always writes the two numeric fields.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 获取相对距离
 */

public class GeoGetDistanceReq extends JceStruct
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
     * 源用户
     */
    public long uSourceUid = 0L;

    /**
     * 目标用户列表
     */
    public ArrayList<Long> vctTargtUid = null;

    /**
     * 是否检测查询权限
     */
    public int iCheckRight = 0;

    public GeoGetDistanceReq()
    {
    }

    /**
     * Each shorter constructor drops the last parameter of the one above; omitted fields keep
     * their initialisers, so a four-argument call leaves iCheckRight at 0.
     */
    public GeoGetDistanceReq(String strDB, String strCollection,
            long uSourceUid, ArrayList<Long> vctTargtUid,
            int iCheckRight)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.uSourceUid = uSourceUid;
        this.vctTargtUid = vctTargtUid;
        this.iCheckRight = iCheckRight;
    }

    public GeoGetDistanceReq(String strDB, String strCollection,
            long uSourceUid, ArrayList<Long> vctTargtUid)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.uSourceUid = uSourceUid;
        this.vctTargtUid = vctTargtUid;
    }

    public GeoGetDistanceReq(String strDB, String strCollection,
            long uSourceUid)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.uSourceUid = uSourceUid;
    }

    public GeoGetDistanceReq(String strDB, String strCollection)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
    }

    public GeoGetDistanceReq(String strDB)
    {
        this.strDB = strDB;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // Every read here passes false as the last argument, unlike the leading fields of
        // GeoDelReq or GeoGetNearReq.
        this.strDB = _is.y(0, false);
        this.strCollection = _is.y(1, false);
        this.uSourceUid = _is.f(this.uSourceUid, 2, false);
        // The target list is read by passing the static cache_vctTargtUid and casting the result
        // to ArrayList<Long>.
        this.vctTargtUid = (ArrayList<Long>) _is.h(
                cache_vctTargtUid, 3, false);
        this.iCheckRight = _is.e(this.iCheckRight, 4, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (this.strDB != null)
        {
            _os.m(this.strDB, 0);
        }
        if (this.strCollection != null)
        {
            _os.m(this.strCollection, 1);
        }
        _os.j(this.uSourceUid, 2);
        if (this.vctTargtUid != null)
        {
            _os.n(this.vctTargtUid, 3);
        }
        _os.i(this.iCheckRight, 4);
    }

    /**
     * Static and shared by all instances: the static block below seeds it with a single Long 0
     * element, and readFrom passes it on every call.
     */
    public static ArrayList<Long> cache_vctTargtUid = new ArrayList<Long>();
    static
    {
        cache_vctTargtUid.add(Long.valueOf(0L));
    }
}
