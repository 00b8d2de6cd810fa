/*
 * Encodes a single long id, uiUid, as required tag 0 of a JCE request, with readFrom and writeTo
 * using the same tag.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCloseConcernUserListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uiUid;

    public GetCloseConcernUserListReq()
    {
        this.uiUid = 0L; }

    public GetCloseConcernUserListReq(long uiUid) {
        this.uiUid = uiUid;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // This read is required, so a stream without tag 0 fails instead of leaving 0.
        this.uiUid = _is.read(this.uiUid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiUid, 0);
    }
}
