/*
 * A list of Long values at field number 0, filled by readFrom from c_2 and passed by writeTo to
 * d_2 only when the list is non-null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetFriendRoomOnlineAnchorRsp extends JceStruct
{
    /**
     * Static list of one 0L, shared by every instance and passed to the read of field 0.
     */
    public static ArrayList<Long> cache_vecAnchorUid = new ArrayList<>();
    static {
        cache_vecAnchorUid.add(0L);
    }

    public java.util.ArrayList<Long> vecAnchorUid = null;

    public GetFriendRoomOnlineAnchorRsp()
    {
    }

    public GetFriendRoomOnlineAnchorRsp(java.util.ArrayList<Long> vecAnchorUid)
    {
        this.vecAnchorUid = vecAnchorUid;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.vecAnchorUid = (java.util.ArrayList<Long>) _is.h(cache_vecAnchorUid,0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != vecAnchorUid)
        {
            _os.n(vecAnchorUid, 0);
        }
    }
}
