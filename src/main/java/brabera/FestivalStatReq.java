/*
 * Two-field JCE request record: a long iUid under tag 0 and an int iTime under tag 1, both always
 * written and both optional on read.
 */
package brabera;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FestivalStatReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long iUid;

    public int iTime;

    public FestivalStatReq() {
        this.iUid = 0L;
        this.iTime = 0;
    }

    public FestivalStatReq(long iUid) {
        this.iTime = 0;
        this.iUid = iUid;
    }

    public FestivalStatReq(long iUid, int iTime) {
        this.iUid = iUid;
        this.iTime = iTime;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iUid, 0);
        _os.write(this.iTime, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing tag leaves the field at its current value, which the stream returns as the
        // default.
        this.iUid = _is.read(this.iUid, 0, false);
        this.iTime = _is.read(this.iTime, 1, false);
    }
}
