/*
 * Request carrying a single user id, encoded as a JCE struct under tag 0; writeTo always writes
 * the id, and readFrom keeps the current value when tag 0 is absent.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFastPlayKtvListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;

    public GetFastPlayKtvListReq() {
    }

    public GetFastPlayKtvListReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
