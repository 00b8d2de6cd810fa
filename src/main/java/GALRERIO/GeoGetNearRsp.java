/*
 * Returns a page of nearby-user results as a list of GeoItem entries, a byte flag and a start
 * value, under tags 0, 1 and 2. Each list element is a full GeoItem with its own nested GPS.
 */
package GALRERIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 附近的人返回结构体
 */

public class GeoGetNearRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * 返回的坐标节点信息
     */
    public ArrayList<GeoItem> vecNode = null;

    /**
     * 是否有更多数据
     */
    public byte bHasMore = 0;

    /**
     * 起始位置
     */
    public long uStart = 0L;

    public GeoGetNearRsp()
    {
    }

    /**
     * Shorter constructors drop trailing arguments, leaving bHasMore and uStart at 0 when omitted.
     */
    public GeoGetNearRsp(ArrayList<GeoItem> vecNode,
            byte bHasMore, long uStart)
    {
        this.vecNode = vecNode;
        this.bHasMore = bHasMore;
        this.uStart = uStart;
    }

    public GeoGetNearRsp(ArrayList<GeoItem> vecNode,
            byte bHasMore)
    {
        this.vecNode = vecNode;
        this.bHasMore = bHasMore;
    }

    public GeoGetNearRsp(ArrayList<GeoItem> vecNode)
    {
        this.vecNode = vecNode;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // The list and flag reads pass true and uStart passes false; the list is read against
        // cache_vecNode and cast to ArrayList<GeoItem>.
        this.vecNode = (ArrayList<GeoItem>) _is.h(
                cache_vecNode, 0, true);
        this.bHasMore = _is.b(this.bHasMore, 1, true);
        this.uStart = _is.f(this.uStart, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // vecNode is written without a null check, unlike the map in GeoGetDistanceRsp.
        _os.n(this.vecNode, 0);
        _os.f(this.bHasMore, 1);
        _os.j(this.uStart, 2);
    }

    /**
     * Static list shared by all instances, seeded with one default GeoItem by the static block.
     */
    public static ArrayList<GeoItem> cache_vecNode = new ArrayList<GeoItem>();
    static
    {
        GeoItem _j0 = new GeoItem();
        cache_vecNode.add(_j0);
    }
}
