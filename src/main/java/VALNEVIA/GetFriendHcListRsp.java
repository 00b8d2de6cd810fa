/*
 * Carries a list of FriendHcUgcInfo entries, uLastFriendUid and bHashMore, numbered 0, 1 and 2 for
 * JceStruct's readFrom and writeTo. The list is written only when it is non-null, while the long
 * and the boolean are written every time. readFrom hands the stream a shared static list whose
 * single element is a default FriendHcUgcInfo.
 */
package VALNEVIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFriendHcListRsp extends JceStruct
{
    public static ArrayList<FriendHcUgcInfo> cache_vctFriendHcInfo;
    private static final long serialVersionUID = 0L;
    public boolean bHashMore;
    public long uLastFriendUid;
    public ArrayList<FriendHcUgcInfo> vctFriendHcInfo;
    
    /**
     * bHashMore defaults to true, not false, in each constructor that does not take it. A response
     * built without setting it therefore still writes true under number 2.
     */
    public GetFriendHcListRsp()
    {
        vctFriendHcInfo = null;
        uLastFriendUid = 0L;
        bHashMore = true;
    }
    
    public GetFriendHcListRsp(final ArrayList<FriendHcUgcInfo> vctFriendHcInfo)
    {
        uLastFriendUid = 0L;
        bHashMore = true;
        this.vctFriendHcInfo = vctFriendHcInfo;
    }
    
    public GetFriendHcListRsp(final ArrayList<FriendHcUgcInfo> vctFriendHcInfo, final long uLastFriendUid)
    {
        bHashMore = true;
        this.vctFriendHcInfo = vctFriendHcInfo;
        this.uLastFriendUid = uLastFriendUid;
    }
    
    public GetFriendHcListRsp(final ArrayList<FriendHcUgcInfo> vctFriendHcInfo, final long uLastFriendUid, final boolean bHashMore)
    {
        this.vctFriendHcInfo = vctFriendHcInfo;
        this.uLastFriendUid = uLastFriendUid;
        this.bHashMore = bHashMore;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        // The read order follows writeTo's numbering: 0 for the list, 1 for the long and 2 for the
        // boolean.
        vctFriendHcInfo = (ArrayList<FriendHcUgcInfo>)jceInputStream.h((ArrayList)GetFriendHcListRsp.cache_vctFriendHcInfo, 0, false);
        uLastFriendUid = jceInputStream.f(uLastFriendUid, 1, false);
        // The prior bHashMore value is what readFrom passes into the stream call, and that value
        // is true after default construction.
        bHashMore = jceInputStream.j(bHashMore, 2, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        if (vctFriendHcInfo != null) {
            jceOutputStream.n(vctFriendHcInfo, 0);
        }
        jceOutputStream.j(uLastFriendUid, 1);
        jceOutputStream.q(bHashMore, 2);
    }
    
    static {
        // Built once at class load: a one-element list holding a FriendHcUgcInfo with empty
        // strings and zero longs.
        GetFriendHcListRsp.cache_vctFriendHcInfo = new ArrayList<FriendHcUgcInfo>();
        GetFriendHcListRsp.cache_vctFriendHcInfo.add(new FriendHcUgcInfo());
    }
}
