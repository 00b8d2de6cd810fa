/*
 * Holds a single list of BatchSetRoomRightRspItem results under tag 0. It is read by passing a
 * shared static one-element list to the reader, and written only when the list is non-null.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.BatchSetRoomRightRspItem;

public final class BatchSetRoomRightRsp extends JceStruct
{
    public static ArrayList<BatchSetRoomRightRspItem> cache_vecRes;
    public ArrayList<BatchSetRoomRightRspItem> vecRes = null;

    static
    {
        // A single default-constructed item is placed in the cache at class load. The list is
        // public and static, so altering it changes what every later readFrom passes.
        cache_vecRes = new ArrayList();
        BatchSetRoomRightRspItem item = new BatchSetRoomRightRspItem();
        cache_vecRes.add(item);
    }

    public BatchSetRoomRightRsp()
    {
    }

    public BatchSetRoomRightRsp(ArrayList<BatchSetRoomRightRspItem> vecRes)
    {
        this.vecRes = vecRes;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.vecRes = (ArrayList)in.h(cache_vecRes, 0, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        if (null != this.vecRes)
        {
            out.n(this.vecRes, 0);
        }
    }
}
