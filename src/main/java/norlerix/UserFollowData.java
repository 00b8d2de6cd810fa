/*
 * Holds a follow relation as two longs in a JCE struct: uUid under tag 0 and uFollowUid under tag
 * 1. Both tags are always written, and both are optional on read.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserFollowData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;           // 用户id
    public long uFollowUid = 0;     // 被关注id

    public UserFollowData() {

    }

    public UserFollowData(long uUid) {
        this.uUid = uUid;
    }

    public UserFollowData(long uUid, long uFollowUid) {
        this.uUid = uUid;
        this.uFollowUid = uFollowUid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
        // A missing tag 1 leaves uFollowUid at its prior value, which is 0 on a fresh object.
        this.uFollowUid = _os.read(this.uFollowUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        _os.write(this.uFollowUid, 1);
    }
}
