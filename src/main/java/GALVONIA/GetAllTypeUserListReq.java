/*
 * Carries one request as a JCE struct: a long id at tag 0 and three int values at tags 1 to 3.
 * Callers fill the fields through a constructor or directly, and writeTo encodes them. On the
 * receiving side readFrom fills an instance from the stream. Only tag 0 is required when decoding,
 * so the three ints keep their present values when a peer omits them: 0, 0 and 1 after default
 * construction.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAllTypeUserListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public int iIgnoreCircleFriend;
    public int iIgnoreExternalFriend;
    public int iIgnoreSpecialFollow;

    public GetAllTypeUserListReq()
    {
        this.uUid = 0L;
        this.iIgnoreCircleFriend = 0;

        this.iIgnoreExternalFriend = 0;

        // iIgnoreSpecialFollow starts at 1, not 0, in every constructor that does not take it, so
        // new GetAllTypeUserListReq(42L, 1) yields 42, 1, 0 and 1.
        this.iIgnoreSpecialFollow = 1;
    }

    public GetAllTypeUserListReq(long uUid)
    {
        this.iIgnoreCircleFriend = 0;

        this.iIgnoreExternalFriend = 0;

        this.iIgnoreSpecialFollow = 1;this.uUid = uUid;
    }

    public GetAllTypeUserListReq(long uUid, int iIgnoreCircleFriend)
    {
        this.iIgnoreExternalFriend = 0;

        this.iIgnoreSpecialFollow = 1;this.uUid = uUid;
        this.iIgnoreCircleFriend = iIgnoreCircleFriend; } 
    public GetAllTypeUserListReq(long uUid, int iIgnoreCircleFriend, int iIgnoreExternalFriend) { this.iIgnoreSpecialFollow = 1;this.uUid = uUid;
        this.iIgnoreCircleFriend = iIgnoreCircleFriend;
        this.iIgnoreExternalFriend = iIgnoreExternalFriend; } 
    public GetAllTypeUserListReq(long uUid, int iIgnoreCircleFriend, int iIgnoreExternalFriend, int iIgnoreSpecialFollow) { this.uUid = uUid;
        this.iIgnoreCircleFriend = iIgnoreCircleFriend;
        this.iIgnoreExternalFriend = iIgnoreExternalFriend;
        this.iIgnoreSpecialFollow = iIgnoreSpecialFollow; }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Tag 0 is read as required, so decoding fails if it is absent; tags 1 to 3 are optional
        // and fall back to the value the field already holds.
        this.uUid = _is.read(this.uUid, 0, true);
        this.iIgnoreCircleFriend = _is.read(this.iIgnoreCircleFriend, 1, false);
        this.iIgnoreExternalFriend = _is.read(this.iIgnoreExternalFriend, 2, false);
        this.iIgnoreSpecialFollow = _is.read(this.iIgnoreSpecialFollow, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag numbers here must match readFrom, and all four fields are written even when they
        // hold the defaults.
        _os.write(this.uUid, 0);
        _os.write(this.iIgnoreCircleFriend, 1);
        _os.write(this.iIgnoreExternalFriend, 2);
        _os.write(this.iIgnoreSpecialFollow, 3);
    }
}
