/*
 * Holds a map of long keys to GroupFeedItem values under tag 0; readFrom passes a shared static
 * map seeded with one default GroupFeedItem under key 0.
 */
package TELDEREL;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupFeedIndex extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, GroupFeedItem> mapGroupFeed = null;
    public static Map<Long, GroupFeedItem> cache_mapGroupFeed = new HashMap<>();

    public GroupFeedIndex() {
    }

    public GroupFeedIndex(Map<Long, GroupFeedItem> mapGroupFeed) {
        this.mapGroupFeed = mapGroupFeed;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // The raw Map cast is unchecked, so entry types are checked only when a key or value is
        // later used as a Long or a GroupFeedItem.
        this.mapGroupFeed = (Map)in.h(cache_mapGroupFeed, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.o(this.mapGroupFeed, 0);
    }

    static {
        GroupFeedItem item = new GroupFeedItem();
        cache_mapGroupFeed.put(0L, item);
    }
}
