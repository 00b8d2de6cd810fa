/*
 * Wraps one long, uUid, as a JCE struct. readFrom and writeTo both use tag 0 for it, and writeTo
 * passes it with no check, including the default 0.
 */
package lornetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;

    public GetReq() {
    }

    public GetReq(long uUid) {
        this.uUid = uUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
    }
}
