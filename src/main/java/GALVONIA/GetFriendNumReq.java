/*
 * Encodes one long id at required JCE tag 0, with readFrom and writeTo using the same tag.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriendNumReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetFriendNumReq()
    {
        this.uUid = 0L; }

    public GetFriendNumReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // When tag 0 is missing, decoding fails rather than defaulting to 0.
        this.uUid = _is.read(this.uUid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
    }
}
