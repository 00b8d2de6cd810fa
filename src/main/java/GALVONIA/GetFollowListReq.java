/*
 * Encodes a long id at required tag 0 and an int, iNeedFollowSource, at optional tag 1 of a JCE
 * request.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFollowListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public int iNeedFollowSource;

    public GetFollowListReq()
    {
        this.uUid = 0L;

        this.iNeedFollowSource = 0;
    }

    public GetFollowListReq(long uUid) {
        // Sets iNeedFollowSource to 0, the same value the no-argument constructor uses.
        this.iNeedFollowSource = 0;this.uUid = uUid; } 
    public GetFollowListReq(long uUid, int iNeedFollowSource) { this.uUid = uUid; this.iNeedFollowSource = iNeedFollowSource;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uUid = _is.read(this.uUid, 0, true);
        // If tag 1 is absent, the field keeps its value, which is 0 for an instance from the
        // no-argument constructor.
        this.iNeedFollowSource = _is.read(this.iNeedFollowSource, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        _os.write(this.iNeedFollowSource, 1);
    }
}
