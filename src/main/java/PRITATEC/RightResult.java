/*
 * Per-user check result: a user id plus two one-byte result fields, encoded as JCE tags 0, 1 and
 * 2. ValidatePushRsp carries one of these and ValidateRightRsp carries a list of them.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RightResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public byte cResult = 0;
    public byte cResultinfo = 0;

    public RightResult() {
    }

    public RightResult(long uUid) {
        this.uUid = uUid;
    }

    public RightResult(long uUid, byte cResult) {
        this.uUid = uUid;
        this.cResult = cResult;
    }

    public RightResult(long uUid, byte cResult, byte cResultinfo) {
        this.uUid = uUid;
        this.cResult = cResult;
        this.cResultinfo = cResultinfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All three tags are required; a stream missing any of them fails the read instead of
        // keeping the defaults.
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        this.cResult = jceInputStream.read(this.cResult, 1, true);
        this.cResultinfo = jceInputStream.read(this.cResultinfo, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag numbers here must match readFrom so a peer can decode the bytes.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.cResult, 1);
        jceOutputStream.write(this.cResultinfo, 2);
    }
}
