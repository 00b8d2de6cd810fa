/*
 * Request struct that pairs an operating user id with a followed user id at tags 0 and 1. Both are
 * primitive longs, so writeTo always emits both, and readFrom keeps the existing value for any tag
 * that is missing.
 */
package evvatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UpdateSimilarRealTimeFriendReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uOpUid = 0;
    public long uFollowUid = 0;

    public UpdateSimilarRealTimeFriendReq() {
    }

    public UpdateSimilarRealTimeFriendReq(long uOpUid) {
        this.uOpUid = uOpUid;
    }

    /**
     * The argument order matches the tag order, with the operator first and then the followed
     * user.
     */
    public UpdateSimilarRealTimeFriendReq(long uOpUid, long uFollowUid) {
        this.uOpUid = uOpUid;
        this.uFollowUid = uFollowUid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uOpUid = inputStream.read(this.uOpUid, 0, false);
        this.uFollowUid = inputStream.read(this.uFollowUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uOpUid, 0);
        outputStream.write(this.uFollowUid, 1);
    }
}
