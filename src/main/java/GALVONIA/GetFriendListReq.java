/*
 * Encodes a long id at required tag 0 and a boolean, bOnlyQueryTotal, at optional tag 1 of a JCE
 * request.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriendListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public boolean bOnlyQueryTotal;

    public GetFriendListReq()
    {
        this.uUid = 0L;

        this.bOnlyQueryTotal = false; }

    public GetFriendListReq(long uUid)
    {
        // bOnlyQueryTotal is set to false here and in the no-argument constructor.
        this.bOnlyQueryTotal = false; this.uUid = uUid; } 
    public GetFriendListReq(long uUid, boolean bOnlyQueryTotal) { this.uUid = uUid; this.bOnlyQueryTotal = bOnlyQueryTotal;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uUid = _is.read(this.uUid, 0, true);
        // A stream without tag 1 leaves bOnlyQueryTotal as it was, which is false after default
        // construction.
        this.bOnlyQueryTotal = _is.read(this.bOnlyQueryTotal, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        _os.write(this.bOnlyQueryTotal, 1);
    }
}
