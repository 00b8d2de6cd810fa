/*
 * Request pairing a follower's user id with a list of UserInfo entries to follow, encoded as
 * required JCE tags 0 and 1 and read back in that order. The constructors leave the list null
 * unless one is given, and readFrom decodes it against a static prototype list.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BatchFollowReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 关注者UID
     */
    public long uUid;

    /**
     * 被关注者列表
     */
    public ArrayList<UserInfo> vctFollowList;

    public BatchFollowReq() {
        this.uUid = 0L;
        this.vctFollowList = null;
    }

    public BatchFollowReq(long uUid) {
        this.vctFollowList = null;
        this.uUid = uUid;
    }

    public BatchFollowReq(long uUid, ArrayList<UserInfo> vctFollowList) {
        this.uUid = uUid;
        this.vctFollowList = vctFollowList;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, true);
        // cache_vctFollowList is only a type prototype: its one default UserInfo tells the decoder
        // what each element is, and the decoded list replaces the field.
        this.vctFollowList = (ArrayList) inputStream.read(cache_vctFollowList, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.vctFollowList, 1);
    }

    /**
     * Shared by all instances and filled once in the static block; its single element is what list
     * decoding uses to learn the element type.
     */
    public static ArrayList<UserInfo> cache_vctFollowList;

    static {
        cache_vctFollowList = new ArrayList<>();
        UserInfo userInfo = new UserInfo();
        cache_vctFollowList.add(userInfo);
    }
}
