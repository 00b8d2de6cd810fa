/*
 * Request to stop following, carrying the acting user's id as required tag 0 and the target's
 * UserInfo as required tag 1. Both are written and read in that tag order.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CancelFollowReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 取消关注操作人交互的UID信息
     */
    public long uUid;

    /**
     * 被关注者的UserInfo信息
     */
    public UserInfo stUser;

    public CancelFollowReq() {
        this.uUid = 0L;
        this.stUser = null;
    }

    public CancelFollowReq(long uUid) {
        this.stUser = null;
        this.uUid = uUid;
    }

    public CancelFollowReq(long uUid, UserInfo stUser) {
        this.uUid = uUid;
        this.stUser = stUser;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, true);
        // cache_stUser is a shared default UserInfo used as the struct prototype for decoding tag
        // 1; because the flag is true, a missing tag 1 raises a decode error.
        this.stUser = (UserInfo) inputStream.read(cache_stUser, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.stUser, 1);
    }

    public static UserInfo cache_stUser;

    static {
        cache_stUser = new UserInfo();
    }
}
