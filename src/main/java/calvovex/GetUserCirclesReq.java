/*
 * A JCE request struct with a single long uUid under tag 0. It is always written, and is read back
 * as optional with the current value as the fallback.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserCirclesReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0L;

    public GetUserCirclesReq() {
    }

    public GetUserCirclesReq(long uUid) {
        this.uUid = uUid;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
