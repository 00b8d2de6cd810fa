/*
 * Holds a list of BatchSetRoomRightRspItem as a JceStruct. readFrom fills vecRes from the c_2
 * input at field number 0, and writeTo passes it to the d_2 output under the same number, but only
 * when it is non-null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.BatchSetRoomRightRspItem;

public final class BatchSetRoomRightRsp extends JceStruct
{
    /**
     * Static list with one blank item, shared by every instance and passed to the read of field 0.
     */
    public static ArrayList<BatchSetRoomRightRspItem> cache_vecRes = new ArrayList<>();
    static {
        cache_vecRes.add(new BatchSetRoomRightRspItem());
    }

    public java.util.ArrayList<BatchSetRoomRightRspItem> vecRes = null;

    public BatchSetRoomRightRsp()
    {
    }

    public BatchSetRoomRightRsp(java.util.ArrayList<BatchSetRoomRightRspItem> vecRes)
    {
        this.vecRes = vecRes;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.vecRes = (java.util.ArrayList<BatchSetRoomRightRspItem>) _is.h(cache_vecRes,0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != vecRes)
        {
            _os.n(vecRes, 0);
        }
    }
}
