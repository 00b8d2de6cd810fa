/*
 * Holds a list of GroupFeedItem entries under tag 0; readFrom passes a shared static list seeded
 * when the class loads with one default GroupFeedItem.
 */
package TELDEREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupTopFeed extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<GroupFeedItem> vec_group_top_feed = null;
    public static ArrayList<GroupFeedItem> cache_vec_group_top_feed = new ArrayList<>();

    public GroupTopFeed() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, while the no-argument constructor
     * leaves the list null.
     */
    public GroupTopFeed(ArrayList<GroupFeedItem> vec_group_top_feed) {
        this.vec_group_top_feed = vec_group_top_feed;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vec_group_top_feed = (ArrayList)in.h(cache_vec_group_top_feed, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.n(this.vec_group_top_feed, 0);
    }

    static {
        GroupFeedItem item = new GroupFeedItem();
        cache_vec_group_top_feed.add(item);
    }
}
