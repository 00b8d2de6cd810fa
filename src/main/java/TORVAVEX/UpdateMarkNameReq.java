/*
 * Carries only a user id as a JCE struct, written at index 0 and read back from index 0 with a
 * true flag, so both methods must keep that same index.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateMarkNameReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;

    public UpdateMarkNameReq() {
    }

    public UpdateMarkNameReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
    }
}
