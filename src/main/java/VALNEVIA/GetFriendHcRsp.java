/*
 * Carries bHasMore, strLastHcUgcId, uTs and a list of MemHcUgcInfo, numbered 0 to 3 for
 * JceStruct's readFrom and writeTo, in the same order the constructors take them. The string and
 * the list are skipped on write when null, while bHasMore and uTs are always written. readFrom
 * hands the stream a shared static list whose single element is a default MemHcUgcInfo, built at
 * class load.
 */
package VALNEVIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFriendHcRsp extends JceStruct
{
    public static ArrayList<MemHcUgcInfo> cache_vctFriendHc;
    private static final long serialVersionUID = 0L;
    public boolean bHasMore;
    public String strLastHcUgcId;
    public long uTs;
    public ArrayList<MemHcUgcInfo> vctFriendHc;
    
    /**
     * bHasMore starts true in each constructor that does not take it. vctFriendHc starts null, so
     * writeTo leaves it out until a caller assigns it.
     */
    public GetFriendHcRsp()
    {
        bHasMore = true;
        strLastHcUgcId = "";
        uTs = 0L;
        vctFriendHc = null;
    }
    
    public GetFriendHcRsp(final boolean bHasMore)
    {
        strLastHcUgcId = "";
        uTs = 0L;
        vctFriendHc = null;
        this.bHasMore = bHasMore;
    }
    
    public GetFriendHcRsp(final boolean bHasMore, final String strLastHcUgcId)
    {
        uTs = 0L;
        vctFriendHc = null;
        this.bHasMore = bHasMore;
        this.strLastHcUgcId = strLastHcUgcId;
    }
    
    public GetFriendHcRsp(final boolean bHasMore, final String strLastHcUgcId, final long uTs)
    {
        vctFriendHc = null;
        this.bHasMore = bHasMore;
        this.strLastHcUgcId = strLastHcUgcId;
        this.uTs = uTs;
    }
    
    public GetFriendHcRsp(final boolean bHasMore, final String strLastHcUgcId, final long uTs, final ArrayList<MemHcUgcInfo> vctFriendHc)
    {
        this.bHasMore = bHasMore;
        this.strLastHcUgcId = strLastHcUgcId;
        this.uTs = uTs;
        this.vctFriendHc = vctFriendHc;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        // The reads follow writeTo's numbering 0 to 3, and each passes false as its last argument.
        // Adding a field means choosing a new number and using it in both methods.
        bHasMore = jceInputStream.j(bHasMore, 0, false);
        strLastHcUgcId = jceInputStream.y(1, false);
        uTs = jceInputStream.f(uTs, 2, false);
        vctFriendHc = (ArrayList<MemHcUgcInfo>)jceInputStream.h((ArrayList)GetFriendHcRsp.cache_vctFriendHc, 3, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        // bHasMore is written first, under number 0, without any check; the boolean in
        // GetFriendHcListRsp is written under number 2 instead.
        jceOutputStream.q(bHasMore, 0);
        if (strLastHcUgcId != null) {
            jceOutputStream.m(strLastHcUgcId, 1);
        }
        jceOutputStream.j(uTs, 2);
        if (vctFriendHc != null) {
            jceOutputStream.n(vctFriendHc, 3);
        }
    }
    
    static {
        // The one-element prototype list is shared by every instance and is only handed to the
        // stream in readFrom.
        GetFriendHcRsp.cache_vctFriendHc = new ArrayList<MemHcUgcInfo>();
        GetFriendHcRsp.cache_vctFriendHc.add(new MemHcUgcInfo());
    }
}
