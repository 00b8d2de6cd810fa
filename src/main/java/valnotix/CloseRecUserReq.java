/*
 * Wraps a single user id in a JCE struct. writeTo always puts it at tag 0, and readFrom takes it
 * back from tag 0, passing the current value along.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CloseRecUserReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid = 0L;

    public CloseRecUserReq() {
    }

    public CloseRecUserReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
    }
}
