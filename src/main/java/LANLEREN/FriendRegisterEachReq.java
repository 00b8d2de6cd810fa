package LANLEREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendRegisterEachReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long fUid;
    public long uUid;

    public FriendRegisterEachReq() {
        this.fUid = 0;
        this.uUid = 0;
    }

    /**
     * The one-argument form sets fUid and leaves uUid at 0.
     */
    public FriendRegisterEachReq(long fUid) {
        this.uUid = 0;
        this.fUid = fUid;
    }

    public FriendRegisterEachReq(long fUid, long uUid) {
        this.fUid = fUid;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Unlike the structs in VALNEVIA, both reads pass true as the last argument. fUid is
        // tag 0 and uUid is tag 1.
        this.fUid = jceInputStream.f(this.fUid, 0, true);
        this.uUid = jceInputStream.f(this.uUid, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.fUid, 0);
        jceOutputStream.j(this.uUid, 1);
    }
}
