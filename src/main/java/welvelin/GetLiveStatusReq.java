/*
 * lOptUid and uOptAppId at numbers 0 and 1, the Long list vctAnchorId at 2, and uToAppId at 3.
 * writeTo skips only the list when it is null, so the other three fields are always emitted, even
 * as zeros.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetLiveStatusReq extends JceStruct
{
    /**
     * Static list with one 0L, shared by all instances and passed to the read of field 2.
     */
    public static ArrayList<Long> cache_vctAnchorId = new ArrayList<>();
    static {
        cache_vctAnchorId.add(0L);
    }

    public long lOptUid = 0L;
    public long uOptAppId = 0L;
    public ArrayList<Long> vctAnchorId = null;
    public long uToAppId = 0L;

    public GetLiveStatusReq()
    {
    }

    public GetLiveStatusReq(long lOptUid, long uOptAppId, ArrayList<Long> vctAnchorId, long uToAppId)
    {
        this.lOptUid = lOptUid;
        this.uOptAppId = uOptAppId;
        this.vctAnchorId = vctAnchorId;
        this.uToAppId = uToAppId;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.lOptUid = _is.f(this.lOptUid, 0, false);
        this.uOptAppId = _is.f(this.uOptAppId, 1, false);
        this.vctAnchorId = (ArrayList<Long>) _is.h(cache_vctAnchorId,2, false);
        this.uToAppId = _is.f(this.uToAppId, 3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.lOptUid, 0);
        _os.j(this.uOptAppId, 1);
        if (null != vctAnchorId)
        {
            _os.n(vctAnchorId, 2);
        }
        _os.j(this.uToAppId, 3);
    }
}
