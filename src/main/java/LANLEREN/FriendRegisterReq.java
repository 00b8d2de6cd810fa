/*
 * JCE struct carrying one long, uUid, at tag 0. The no-argument constructor zeroes it, readFrom
 * passes true as the last argument, and writeTo always writes it.
 */
package LANLEREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendRegisterReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;

    public FriendRegisterReq() {
        this.uUid = 0;
    }

    public FriendRegisterReq(long uUid) {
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
