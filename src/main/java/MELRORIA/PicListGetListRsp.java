/*
 * A response with a list of PicItem, a passback string and two longs, uTotal and uLimit, at tags 0
 * to 3. writeTo always emits the list and both longs, and omits passback when it is null. A static
 * list holding one default PicItem is built at class load and handed to the read of the list.
 */
package MELRORIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PicListGetListRsp
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static ArrayList<PicItem> cache_picList;
    public ArrayList<PicItem> picList;
    public String passback;
    public long uTotal;
    public long uLimit;

    /**
     * The list starts null here. writeTo passes it on with no null check, unlike passback.
     */
    public PicListGetListRsp()
    {
        this.picList = null;
        this.passback = "";
        this.uTotal = 0L;
        this.uLimit = 0L;
    }

    public PicListGetListRsp(ArrayList<PicItem> picList)
    {
        this.passback = "";
        this.uTotal = 0L;
        this.uLimit = 0L;
        this.picList = picList;
    }

    public PicListGetListRsp(ArrayList<PicItem> picList, String passback)
    {
        this.uTotal = 0L;
        this.uLimit = 0L;
        this.picList = picList;
        this.passback = passback;
    }

    public PicListGetListRsp(ArrayList<PicItem> picList, String passback, long uTotal)
    {
        this.uLimit = 0L;
        this.picList = picList;
        this.passback = passback;
        this.uTotal = uTotal;
    }

    public PicListGetListRsp(ArrayList<PicItem> picList, String passback, long uTotal, long uLimit)
    {
        this.picList = picList;
        this.passback = passback;
        this.uTotal = uTotal;
        this.uLimit = uLimit;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // Only the list read passes true. The passback, uTotal and uLimit reads pass false, and
        // the two long reads also pass in their current values.
        this.picList = ((ArrayList)jceInputStream.h(cache_picList, 0, true));

        this.passback = jceInputStream.y(1, false);

        this.uTotal = jceInputStream.f(this.uTotal, 2, false);

        this.uLimit = jceInputStream.f(this.uLimit, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.n(this.picList, 0);
        if (this.passback != null) {
            jceOutputStream.m(this.passback, 1);
        }
        jceOutputStream.j(this.uTotal, 2);

        jceOutputStream.j(this.uLimit, 3);
    }

    /**
     * This runs once when the class loads. The single PicItem carries PicItem's defaults: an empty
     * id, uid 0 and timestamp 0.
     */
    static
    {
        cache_picList = new ArrayList();

        PicItem picItem = new PicItem();
        cache_picList.add(picItem);
    }
}
