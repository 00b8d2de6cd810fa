/*
 * Holds a long, a string and an int and maps them to tags 0, 1 and 2 in the JceStruct writeTo and
 * readFrom overrides; both methods must keep the same tag for each field.
 */
package bravovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MicInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uUid = 0;
    public String strRoomId = "";
    public int iClientConnMicRes = 0;

    public MicInfo()
    {
    }

    public MicInfo(long uUid)
    {
        this.uUid = uUid;
    }

    public MicInfo(long uUid, String strRoomId)
    {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public MicInfo(long uUid, String strRoomId, int iClientConnMicRes)
    {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.iClientConnMicRes = iClientConnMicRes;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uUid, 0);
        // strRoomId is the only field with a null check. It defaults to an empty string, so tag 1
        // is skipped only when it is set to null.
        if (null != strRoomId) {
            _os.m(strRoomId, 1);
        }
        _os.i(iClientConnMicRes, 2);
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.uUid = _is.f(this.uUid, 0, false);
        this.strRoomId = _is.y(1, false);
        this.iClientConnMicRes = _is.e(this.iClientConnMicRes, 2, false);
    }
}
