/*
 * Request carrying the follower's id (tag 0) and a list of user ids to check (tag 1), both
 * required on read. The list stays null unless a constructor or readFrom sets it.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CheckSpecialFollowReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 关注者UID
     */
    public long uUid;

    /**
     * 被关注者列表
     */
    public ArrayList<Long> vctUid;

    public CheckSpecialFollowReq() {
        this.uUid = 0L;
        this.vctUid = null;
    }

    public CheckSpecialFollowReq(long uUid) {
        this.vctUid = null;
        this.uUid = uUid;
    }

    public CheckSpecialFollowReq(long uUid, ArrayList<Long> vctUid) {
        this.uUid = uUid;
        this.vctUid = vctUid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, true);
        // The static cache_vctUid holds one 0L so the decoder can tell that the list elements are
        // longs; it is a prototype and not data sent on the wire.
        this.vctUid = (ArrayList) inputStream.read(cache_vctUid, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.vctUid, 1);
    }

    public static ArrayList<Long> cache_vctUid;

    static {
        cache_vctUid = new ArrayList<>();
        cache_vctUid.add(0L);
    }
}
