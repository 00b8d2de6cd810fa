package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request with strPriviNixMid at 0 and reqtime at 1. reqtime is always written, even when it is 0,
 * while a null strPriviNixMid is left out.
 */
public class Top3FriendReq
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strPriviNixMid = "";
    public long reqtime = 0L;

    public Top3FriendReq() {
    }

    public Top3FriendReq(String strPriviNixMid) {
        this.strPriviNixMid = strPriviNixMid;
    }

    public Top3FriendReq(String strPriviNixMid, long reqtime) {
        this.strPriviNixMid = strPriviNixMid;
        this.reqtime = reqtime;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.strPriviNixMid) {
            jceOutputStream.m(this.strPriviNixMid, 0);
        }
        jceOutputStream.j(this.reqtime, 1);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPriviNixMid = jceInputStream.y(0, false);
        this.reqtime = jceInputStream.f(this.reqtime, 1, false);
    }
}
