/*
 * Holds one user's feeds as a JCE struct: a uid, a modify time and a map from Long keys to
 * FeedInfoInMem under tags 0, 1 and 2. The map is optional on write and is emitted only when
 * non-null, while both longs are always written. readFrom reads the same three tags back.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserFeedInfoInMem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public UserFeedInfoInMem()
    {
        uUid = 0L;
        uModifyTime = 0L;
        mapFeedInfo = null;
    }

    public UserFeedInfoInMem(long uUid)
    {
        uModifyTime = 0L;
        mapFeedInfo = null;
        this.uUid = uUid;
    }

    public UserFeedInfoInMem(long uUid, long uModifyTime)
    {
        mapFeedInfo = null;
        this.uUid = uUid;
        this.uModifyTime = uModifyTime;
    }

    public UserFeedInfoInMem(long uUid, long uModifyTime, Map<Long, FeedInfoInMem> mapFeedInfo)
    {
        this.uUid = uUid;
        this.uModifyTime = uModifyTime;
        this.mapFeedInfo = mapFeedInfo;
    }

    @Override
    public void readFrom(c_2 input)
    {
        uUid = input.f(uUid, 0, false);
        uModifyTime = input.f(uModifyTime, 1, false);
        mapFeedInfo = (Map)input.h(cache_mapFeedInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(uUid, 0);
        output.j(uModifyTime, 1);
        if(mapFeedInfo != null)
            output.o(mapFeedInfo, 2);
    }

    public long uUid;
    public long uModifyTime;
    public Map<Long, FeedInfoInMem> mapFeedInfo;
    /**
     * A static map created at class load with a single entry, key 0L mapped to a default
     * FeedInfoInMem. It is shared by all instances as the value handed to the reader for tag 2.
     */
    public static Map<Long, FeedInfoInMem> cache_mapFeedInfo;

    static 
    {
        cache_mapFeedInfo = new HashMap<>();
        FeedInfoInMem feedInfo = new FeedInfoInMem();
        cache_mapFeedInfo.put(Long.valueOf(0L), feedInfo);
    }
}
