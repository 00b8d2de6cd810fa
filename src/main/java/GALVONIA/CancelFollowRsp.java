/*
 * Response to a cancel-follow that echoes the acting id (tag 0) and the target UserInfo (tag 1),
 * both required. It also carries an optional safety result (tag 2) and an optional FollowSafety
 * prompt (tag 3). Each shorter constructor fills the later fields with 0 or null. On write, tag 3
 * is emitted only when followsafety is non-null, while tag 2 is always written.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CancelFollowRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 取消关注操作人交互的UID信息
     */
    public long uUid;

    /**
     * 被取消关注者信息
     */
    public UserInfo stUser;

    /**
     * 安全规则结果
     */
    public int iSafetyResult;

    /**
     * 未关注的安全提示
     */
    public FollowSafety followsafety;

    public CancelFollowRsp() {
        this.uUid = 0L;
        this.stUser = null;
        this.iSafetyResult = 0;
        this.followsafety = null;
    }

    public CancelFollowRsp(long uUid) {
        this.stUser = null;
        this.iSafetyResult = 0;
        this.followsafety = null;
        this.uUid = uUid;
    }

    public CancelFollowRsp(long uUid, UserInfo stUser) {
        this.iSafetyResult = 0;
        this.followsafety = null;
        this.uUid = uUid;
        this.stUser = stUser;
    }

    public CancelFollowRsp(long uUid, UserInfo stUser, int iSafetyResult) {
        this.followsafety = null;
        this.uUid = uUid;
        this.stUser = stUser;
        this.iSafetyResult = iSafetyResult;
    }

    public CancelFollowRsp(long uUid, UserInfo stUser, int iSafetyResult, FollowSafety followsafety) {
        this.uUid = uUid;
        this.stUser = stUser;
        this.iSafetyResult = iSafetyResult;
        this.followsafety = followsafety;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, true);
        this.stUser = (UserInfo) inputStream.read(cache_stUser, 1, true);
        // Tags 2 and 3 are optional, so responses lacking them still decode; an absent tag 2 keeps
        // the current iSafetyResult.
        this.iSafetyResult = inputStream.read(this.iSafetyResult, 2, false);
        this.followsafety = (FollowSafety) inputStream.read(cache_followsafety, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.stUser, 1);
        outputStream.write(this.iSafetyResult, 2);
        // The field is copied into a local before the null check; when it is null, tag 3 is left
        // out of the stream entirely.
        FollowSafety followSafety = this.followsafety;
        if (followSafety != null) {
            outputStream.write(followSafety, 3);
        }
    }

    /**
     * Shared decode prototypes for tags 1 and 3, created once in the static block and used by
     * every instance.
     */
    public static UserInfo cache_stUser;
    public static FollowSafety cache_followsafety;

    static {
        cache_stUser = new UserInfo();
        cache_followsafety = new FollowSafety();
    }
}
