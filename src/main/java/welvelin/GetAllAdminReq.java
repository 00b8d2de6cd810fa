/*
 * Holds lAnchorUid, uPlat and strRoomId as a JceStruct with field numbers 0, 1 and 2, and readFrom
 * and writeTo use the same numbers. The two longs are always written, while strRoomId is written
 * only when it is non-null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetAllAdminReq extends JceStruct
{
    public long lAnchorUid = 0L;
    public long uPlat = 0L;
    public String strRoomId = "";

    public GetAllAdminReq()
    {
    }

    public GetAllAdminReq(long lAnchorUid, long uPlat, String strRoomId)
    {
        this.lAnchorUid = lAnchorUid;
        this.uPlat = uPlat;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.lAnchorUid = _is.f(this.lAnchorUid, 0, false);
        this.uPlat = _is.f(this.uPlat, 1, false);
        this.strRoomId = _is.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.lAnchorUid, 0);
        _os.j(this.uPlat, 1);
        if (null != strRoomId)
        {
            _os.m(strRoomId, 2);
        }
    }
}
