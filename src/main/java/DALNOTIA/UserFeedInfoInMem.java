/*
 * Groups a user id, a modification time and a map from long keys to FeedInfoInMem, and converts
 * them to and from tags 0 to 2. The map is read with the static cache_mapFeedInfo as its first
 * argument, and it is skipped on write when null. The two longs are always written.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserFeedInfoInMem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public long uModifyTime = 0L;

    public Map<Long, FeedInfoInMem> mapFeedInfo = null;

    public UserFeedInfoInMem()
    {
    }

    public UserFeedInfoInMem( final long uUid)
    {
        this.uUid = uUid;
    }

    public UserFeedInfoInMem( final long uUid,  final long uModifyTime)
    {
        this.uUid = uUid;
        this.uModifyTime = uModifyTime;
    }

    public UserFeedInfoInMem( final long uUid,  final long uModifyTime,  final Map<Long, FeedInfoInMem> mapFeedInfo)
    {
        this.uUid = uUid;
        this.uModifyTime = uModifyTime;
        this.mapFeedInfo = mapFeedInfo;
    }

    @Override
    public void readFrom(final c_2 input)
    {
        this.uUid = input.f(this.uUid, 0, false);
        this.uModifyTime = input.f(this.uModifyTime, 1, false);
        // The raw Map cast drops the key and value types, and the result is stored as Map<Long,
        // FeedInfoInMem> with no check of its entries.
        this.mapFeedInfo = ((Map)input.h(cache_mapFeedInfo, 2, false));
    }

    @Override
    public void writeTo(final d_2 output)
    {
        output.j(this.uUid, 0);
        output.j(this.uModifyTime, 1);
        if (this.mapFeedInfo != null)
        {
            output.o(this.mapFeedInfo, 2);
        }
    }

    /**
     * One HashMap shared by all instances; the static block below adds a single entry before any
     * instance method can run.
     */
    public static Map<Long, FeedInfoInMem> cache_mapFeedInfo = new HashMap<Long, FeedInfoInMem>();

    static
    {
        // The key is boxed to Long so the seed entry's key matches the map's declared Long key
        // type.
        final Long key = 0L;
        final FeedInfoInMem info = new FeedInfoInMem();
        cache_mapFeedInfo.put(key, info);
    }
}
