/*
 * Carries one long, uUid, under JCE tag 0; writeTo and readFrom must keep using that same tag
 * number.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUid2UinReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;

    public TransUid2UinReq() {
    }

    public TransUid2UinReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tag 0 is required, so a stream without it fails to decode instead of leaving uUid at 0.
        this.uUid = inputStream.read(this.uUid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
    }
}
