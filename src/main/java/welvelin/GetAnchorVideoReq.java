/*
 * Six long fields, numbered 0 to 5 in declaration order. Because all of them are primitives,
 * writeTo always emits all six, zeros included. readFrom passes each field's current value, with
 * its number, to the c_2 input.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetAnchorVideoReq extends JceStruct
{
    public long lOptUid = 0L;
    public long uOptAppId = 0L;
    public long lToUid = 0L;
    public long uToAppId = 0L;
    /**
     * lBeginTs and lEndTs, numbers 4 and 5, pass through readFrom and writeTo unchanged, with no
     * check of their order.
     */
    public long lBeginTs = 0L;
    public long lEndTs = 0L;

    public GetAnchorVideoReq()
    {
    }

    public GetAnchorVideoReq(long lOptUid, long uOptAppId, long lToUid, long uToAppId, long lBeginTs, long lEndTs)
    {
        this.lOptUid = lOptUid;
        this.uOptAppId = uOptAppId;
        this.lToUid = lToUid;
        this.uToAppId = uToAppId;
        this.lBeginTs = lBeginTs;
        this.lEndTs = lEndTs;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.lOptUid = _is.f(this.lOptUid, 0, false);
        this.uOptAppId = _is.f(this.uOptAppId, 1, false);
        this.lToUid = _is.f(this.lToUid, 2, false);
        this.uToAppId = _is.f(this.uToAppId, 3, false);
        this.lBeginTs = _is.f(this.lBeginTs, 4, false);
        this.lEndTs = _is.f(this.lEndTs, 5, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.lOptUid, 0);
        _os.j(this.uOptAppId, 1);
        _os.j(this.lToUid, 2);
        _os.j(this.uToAppId, 3);
        _os.j(this.lBeginTs, 4);
        _os.j(this.lEndTs, 5);
    }
}
