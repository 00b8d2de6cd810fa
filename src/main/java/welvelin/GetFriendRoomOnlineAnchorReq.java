/*
 * Two longs, lRoomOwnAnchorId and uPlatform, at field numbers 0 and 1. Both are always written, so
 * a default instance emits two zeros.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetFriendRoomOnlineAnchorReq extends JceStruct
{
    public long lRoomOwnAnchorId = 0L;
    public long uPlatform = 0L;

    public GetFriendRoomOnlineAnchorReq()
    {
    }

    public GetFriendRoomOnlineAnchorReq(long lRoomOwnAnchorId, long uPlatform)
    {
        this.lRoomOwnAnchorId = lRoomOwnAnchorId;
        this.uPlatform = uPlatform;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.lRoomOwnAnchorId = _is.f(this.lRoomOwnAnchorId, 0, false);
        this.uPlatform = _is.f(this.uPlatform, 1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.lRoomOwnAnchorId, 0);
        _os.j(this.uPlatform, 1);
    }
}
