/*
 * Reports a user's position into a given database and collection, with an optional QUA string,
 * under tags 0 to 3. The position travels as a nested GeoItem, which in turn nests a GPS.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 上报位置信息
 */

public class GeoReportReq extends JceStruct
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
     * 上报的位置节点
     */
    public GeoItem stItem = null;

    /**
     * QUA 字符串
     */
    public String strQua = "";

    public GeoReportReq()
    {
    }

    /**
     * Shorter constructors drop trailing arguments; strQua keeps its initialiser when omitted.
     */
    public GeoReportReq(String strDB, String strCollection, GeoItem stItem, String strQua)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.stItem = stItem;
        this.strQua = strQua;
    }

    public GeoReportReq(String strDB, String strCollection, GeoItem stItem)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
        this.stItem = stItem;
    }

    public GeoReportReq(String strDB, String strCollection)
    {
        this.strDB = strDB;
        this.strCollection = strCollection;
    }

    public GeoReportReq(String strDB)
    {
        this.strDB = strDB;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // The first three reads pass true and the strQua read passes false. strQua is also the
        // only field that writeTo may leave out.
        this.strDB = _is.y(0, true);
        this.strCollection = _is.y(1, true);
        this.stItem = (GeoItem) _is.g(cache_stItem, 2, true);
        this.strQua = _is.y(3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.m(this.strDB, 0);
        _os.m(this.strCollection, 1);
        _os.k(this.stItem, 2);
        // Only strQua is checked for null; the database, collection and item are always written.
        if (this.strQua != null)
        {
            _os.m(this.strQua, 3);
        }
    }

    /**
     * Static GeoItem shared by all instances; readFrom passes it for tag 2 and casts the result.
     */
    public static GeoItem cache_stItem = new GeoItem();
}
