/*
 * Carries uLastFriendUid and uLimit as longs under numbers 0 and 1, plus an optional FilterInfo
 * under number 2. writeTo always writes both longs but skips the filter when it is null. readFrom
 * hands the stream a shared static FilterInfo created at class load.
 */
package VALNEVIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFriendHcListReq extends JceStruct
{
    public static FilterInfo cache_stFilterInfo;
    private static final long serialVersionUID = 0L;
    public FilterInfo stFilterInfo;
    public long uLastFriendUid;
    public long uLimit;
    
    /**
     * The three constructors shorter than the full one all leave stFilterInfo null, so requests
     * built with them carry nothing under number 2.
     */
    public GetFriendHcListReq()
    {
        uLastFriendUid = 0L;
        uLimit = 0L;
        stFilterInfo = null;
    }
    
    public GetFriendHcListReq(final long uLastFriendUid)
    {
        uLimit = 0L;
        stFilterInfo = null;
        this.uLastFriendUid = uLastFriendUid;
    }
    
    public GetFriendHcListReq(final long uLastFriendUid, final long uLimit)
    {
        stFilterInfo = null;
        this.uLastFriendUid = uLastFriendUid;
        this.uLimit = uLimit;
    }
    
    public GetFriendHcListReq(final long uLastFriendUid, final long uLimit, final FilterInfo stFilterInfo)
    {
        this.uLastFriendUid = uLastFriendUid;
        this.uLimit = uLimit;
        this.stFilterInfo = stFilterInfo;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        uLastFriendUid = jceInputStream.f(uLastFriendUid, 0, false);
        uLimit = jceInputStream.f(uLimit, 1, false);
        // The last argument is false for all three reads, the same as in FriendHcUgcInfo.
        stFilterInfo = (FilterInfo)jceInputStream.g((JceStruct)GetFriendHcListReq.cache_stFilterInfo, 2, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        jceOutputStream.j(uLastFriendUid, 0);
        jceOutputStream.j(uLimit, 1);
        if (stFilterInfo != null) {
            jceOutputStream.k(stFilterInfo, 2);
        }
    }
    
    static {
        // The static FilterInfo prototype is built with a null list, using FilterInfo's
        // no-argument constructor.
        GetFriendHcListReq.cache_stFilterInfo = new FilterInfo();
    }
}
