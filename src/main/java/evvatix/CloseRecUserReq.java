/*
 * Request struct carrying one user id, always written under JCE tag 0 and read back from that tag,
 * keeping the current value when the tag is missing.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CloseRecUserReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;

    public CloseRecUserReq() {
    }

    public CloseRecUserReq(long _uUid) {
        this.uUid = _uUid;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.uUid = _ios.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        _ios.write(this.uUid, 0);
    }
}
