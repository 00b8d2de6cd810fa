/*
 * Holds two counters, the following count in tag 0 and the follower count in tag 1. Both are
 * required longs, written and read in the same order.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FollowCount extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 正在关注人数
     */
    public long uFollowingCount;

    /**
     * 被关注人数
     */
    public long uFollowerCount;

    public FollowCount() {
        this.uFollowingCount = 0L;
        this.uFollowerCount = 0L;
    }

    /**
     * Sets only the following count and leaves the follower count at 0. For example, new
     * FollowCount(5) writes 5 under tag 0 and 0 under tag 1.
     */
    public FollowCount(long uFollowingCount) {
        this.uFollowerCount = 0L;
        this.uFollowingCount = uFollowingCount;
    }

    public FollowCount(long uFollowingCount, long uFollowerCount) {
        this.uFollowingCount = uFollowingCount;
        this.uFollowerCount = uFollowerCount;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uFollowingCount = inputStream.read(this.uFollowingCount, 0, true);
        this.uFollowerCount = inputStream.read(this.uFollowerCount, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uFollowingCount, 0);
        outputStream.write(this.uFollowerCount, 1);
    }
}
