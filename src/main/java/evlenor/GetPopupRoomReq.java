/*
 * Holds one long, uPlaceHold, as the whole popup-room request, exchanged under tag 255. It is
 * always written and stays 0 unless the one-argument constructor sets it.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 弹窗房间请求
 *
 */
public class GetPopupRoomReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uPlaceHold = 0L; /* !<占位 */


    public GetPopupRoomReq()
    {
    }

    public GetPopupRoomReq(long uPlaceHold)
    {
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uPlaceHold = jceInputStream.f(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uPlaceHold, 255);
    }
}
