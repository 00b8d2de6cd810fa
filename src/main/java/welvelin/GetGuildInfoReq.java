/*
 * Two app id longs at numbers 0 and 1 and a Long list vctGuildList at 2. The longs are always
 * written, but the list only when it is non-null, so a default request omits field 2.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetGuildInfoReq extends JceStruct
{
    /**
     * Static list of one 0L, shared by every instance and passed to the read of field 2.
     */
    public static ArrayList<Long> cache_vctGuildList = new ArrayList<>();
    static {
        cache_vctGuildList.add(0L);
    }

    public long uOptAppId = 0L;
    public long uToAppId = 0L;
    public java.util.ArrayList<Long> vctGuildList = null;

    public GetGuildInfoReq()
    {
    }

    public GetGuildInfoReq(long uOptAppId, long uToAppId, java.util.ArrayList<Long> vctGuildList)
    {
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.vctGuildList = vctGuildList;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.uOptAppId = _is.f(this.uOptAppId, 0, false);
        this.uToAppId = _is.f(this.uToAppId, 1, false);
        this.vctGuildList = (java.util.ArrayList<Long>) _is.h(cache_vctGuildList,2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uOptAppId, 0);
        _os.j(this.uToAppId, 1);
        if (null != vctGuildList)
        {
            _os.n(vctGuildList, 2);
        }
    }
}
