/*
 * Request carrying the user's id (required tag 0), an auth type (tag 1), a list of friend ids (tag
 * 2) and a special-follow flag (tag 3), with the last three optional. Every constructor that does
 * not take the flag sets it to true, so it defaults on. writeTo skips tag 2 when the list is null
 * and always writes the other three.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FriendAutoFollowReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 当前用户UID
     */
    public long uUid;

    /**
     * 认证类型
     */
    public int iAuthType;

    /**
     * 好友列表
     */
    public ArrayList<Long> vctFriendUid;

    /**
     * 是否需要特别关注
     */
    public boolean bSpecialFollow;

    public FriendAutoFollowReq() {
        this.uUid = 0L;
        this.iAuthType = 0;
        this.vctFriendUid = null;
        this.bSpecialFollow = true;
    }

    public FriendAutoFollowReq(long uUid) {
        this.iAuthType = 0;
        this.vctFriendUid = null;
        this.bSpecialFollow = true;
        this.uUid = uUid;
    }

    public FriendAutoFollowReq(long uUid, int iAuthType) {
        this.vctFriendUid = null;
        this.bSpecialFollow = true;
        this.uUid = uUid;
        this.iAuthType = iAuthType;
    }

    public FriendAutoFollowReq(long uUid, int iAuthType, ArrayList<Long> vctFriendUid) {
        this.bSpecialFollow = true;
        this.uUid = uUid;
        this.iAuthType = iAuthType;
        this.vctFriendUid = vctFriendUid;
    }

    public FriendAutoFollowReq(long uUid, int iAuthType, ArrayList<Long> vctFriendUid, boolean bSpecialFollow) {
        this.uUid = uUid;
        this.iAuthType = iAuthType;
        this.vctFriendUid = vctFriendUid;
        this.bSpecialFollow = bSpecialFollow;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, true);
        this.iAuthType = inputStream.read(this.iAuthType, 1, false);
        this.vctFriendUid = (ArrayList) inputStream.read(cache_vctFriendUid, 2, false);
        // An absent optional tag keeps the field's current value. Decoding a message with only tag
        // 0 into a new instance therefore yields iAuthType 0 and bSpecialFollow true, since those
        // constructor defaults are passed in.
        this.bSpecialFollow = inputStream.read(this.bSpecialFollow, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.iAuthType, 1);
        // The friend list is written only when it is non-null, so a null list reaches the reader
        // as an absent optional tag.
        ArrayList<Long> arrayList = this.vctFriendUid;
        if (arrayList != null) {
            outputStream.write(arrayList, 2);
        }
        outputStream.write(this.bSpecialFollow, 3);
    }

    public static ArrayList<Long> cache_vctFriendUid;

    static {
        // One 0L element tells the decoder that the list holds longs.
        cache_vctFriendUid = new ArrayList<>();
        cache_vctFriendUid.add(0L);
    }
}
