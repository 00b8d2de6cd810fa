/*
 * Wraps one FeedInfoInMem that is read from and written to tag 0; readFrom passes a shared static
 * FeedInfoInMem that is created once when the class loads.
 */
package GARVORO;

import DALNOTIA.FeedInfoInMem;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 查看用户动态Jce定义
 *
 */
public class GetOneFeedRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public FeedInfoInMem feed_in_mem;
    public static FeedInfoInMem cache_feed_in_mem;

    static {
        cache_feed_in_mem = new FeedInfoInMem();
    }

    /**
     * feed_in_mem stays null until a constructor argument or readFrom sets it.
     */
    public GetOneFeedRsp() {
        this.feed_in_mem = null;
    }

    public GetOneFeedRsp(FeedInfoInMem feed_in_mem) {
        this.feed_in_mem = null;
        this.feed_in_mem = feed_in_mem;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // The cast throws ClassCastException if the returned object is not a FeedInfoInMem.
        this.feed_in_mem = (FeedInfoInMem)in.g(cache_feed_in_mem, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.k(this.feed_in_mem, 0);
    }
}
