/*
 * Carries strLastHcUgcId, uTs, uLimit and bGetNewNomalUgc, numbered 0 to 3 for JceStruct's
 * readFrom and writeTo. writeTo skips only the string when it is null; the two longs and the
 * boolean are written every time. The constructors grow left to right in that numbering and
 * default the rest to an empty string, 0 and false. GetFriendHcRsp has fields with the same names,
 * strLastHcUgcId and uTs.
 */
package VALNEVIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFriendHcReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public boolean bGetNewNomalUgc;
    public String strLastHcUgcId;
    public long uLimit;
    public long uTs;
    
    public GetFriendHcReq()
    {
        strLastHcUgcId = "";
        uTs = 0L;
        uLimit = 0L;
        bGetNewNomalUgc = false;
    }
    
    /**
     * For example, new GetFriendHcReq("u1") sets strLastHcUgcId to "u1", with uTs and uLimit at 0
     * and bGetNewNomalUgc false.
     */
    public GetFriendHcReq(final String strLastHcUgcId)
    {
        uTs = 0L;
        uLimit = 0L;
        bGetNewNomalUgc = false;
        this.strLastHcUgcId = strLastHcUgcId;
    }
    
    public GetFriendHcReq(final String strLastHcUgcId, final long uTs)
    {
        uLimit = 0L;
        bGetNewNomalUgc = false;
        this.strLastHcUgcId = strLastHcUgcId;
        this.uTs = uTs;
    }
    
    public GetFriendHcReq(final String strLastHcUgcId, final long uTs, final long uLimit)
    {
        bGetNewNomalUgc = false;
        this.strLastHcUgcId = strLastHcUgcId;
        this.uTs = uTs;
        this.uLimit = uLimit;
    }
    
    public GetFriendHcReq(final String strLastHcUgcId, final long uTs, final long uLimit, final boolean bGetNewNomalUgc)
    {
        this.strLastHcUgcId = strLastHcUgcId;
        this.uTs = uTs;
        this.uLimit = uLimit;
        this.bGetNewNomalUgc = bGetNewNomalUgc;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        strLastHcUgcId = jceInputStream.y(0, false);
        uTs = jceInputStream.f(uTs, 1, false);
        uLimit = jceInputStream.f(uLimit, 2, false);
        // bGetNewNomalUgc starts false, unlike bHasMore in GetFriendHcRsp, so a fresh object
        // passes false into this read.
        bGetNewNomalUgc = jceInputStream.j(bGetNewNomalUgc, 3, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        if (strLastHcUgcId != null) {
            jceOutputStream.m(strLastHcUgcId, 0);
        }
        jceOutputStream.j(uTs, 1);
        jceOutputStream.j(uLimit, 2);
        jceOutputStream.q(bGetNewNomalUgc, 3);
    }
}
