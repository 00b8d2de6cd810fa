/*
 * Encodes a long id at required tag 0 and an int, iIgnoreExternalFriend, at optional tag 1.
 * writeTo always emits both.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriendAndFollowListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public int iIgnoreExternalFriend;

    public GetFriendAndFollowListReq()
    {
        this.uUid = 0L;

        this.iIgnoreExternalFriend = 0;
    }

    public GetFriendAndFollowListReq(long uUid) {
        // Sets iIgnoreExternalFriend to 0, so new GetFriendAndFollowListReq(5L) writes 5 at tag 0
        // and 0 at tag 1.
        this.iIgnoreExternalFriend = 0;this.uUid = uUid; } 
    public GetFriendAndFollowListReq(long uUid, int iIgnoreExternalFriend) { this.uUid = uUid; this.iIgnoreExternalFriend = iIgnoreExternalFriend;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uUid = _is.read(this.uUid, 0, true);
        // A missing tag 1 leaves the field unchanged rather than making decoding fail.
        this.iIgnoreExternalFriend = _is.read(this.iIgnoreExternalFriend, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        _os.write(this.iIgnoreExternalFriend, 1);
    }
}
