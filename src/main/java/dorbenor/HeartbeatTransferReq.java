/*
 * Defines a JCE request carrying a long at tag 0 and an int at tag 1. The fields are written and
 * read in tag order, and constructors that omit iBack set it to 0.
 */
package dorbenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HeartbeatTransferReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lUid;
    public int iBack;

    public HeartbeatTransferReq() {
        this.lUid = 0L;
        this.iBack = 0;
    }

    public HeartbeatTransferReq(long lUid) {
        this.iBack = 0;
        this.lUid = lUid;
    }

    public HeartbeatTransferReq(long lUid, int iBack) {
        this.lUid = lUid;
        this.iBack = iBack;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Both tags are optional, so a missing tag keeps the field's current value. For example, a
        // stream with only tag 0 leaves iBack at 0 on a new object.
        this.lUid = is.read(this.lUid, 0, false);
        this.iBack = is.read(this.iBack, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lUid, 0);
        os.write(this.iBack, 1);
    }
}
