/*
 * Names a stored point to delete by database, collection and key, all strings, and serialises them
 * under tags 0, 1 and 2 through readFrom and writeTo.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 删除位置
 */

public class GeoDelReq extends JceStruct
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
     * 点的标志
     */
    public String strKey = "";

    public GeoDelReq()
    {
    }

    public GeoDelReq(String strDB, String strCollection,
            String strKey)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.strKey = strKey;
    }

    public GeoDelReq(String strDB, String strCollection)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
    }

    public GeoDelReq(String strDB)
    {
        this.strDB = strDB;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // All three reads pass true as the last argument. Their tags line up with the writes
        // below, so reordering either side alone breaks the pairing.
        this.strDB = _is.y(0, true);
        this.strCollection = _is.y(1, true);
        this.strKey = _is.y(2, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.m(this.strDB, 0);
        _os.m(this.strCollection, 1);
        _os.m(this.strKey, 2);
    }
}
